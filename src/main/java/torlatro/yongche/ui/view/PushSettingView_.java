/*
 * Inflates the PushSettingView layout into the view on the first onFinishInflate. Through the
 * AndroidAnnotations notifier, it then binds the three icons, labels and hints by id. Click
 * listeners go only on the three icons, and each only if its view was found, so labels and hints
 * do not react to taps. Every constructor, including the four-argument one for API 21, registers
 * the callback.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

public final class PushSettingView_
    extends PushSettingView
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private boolean inflated = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier holder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PushSettingView_(Context context) {
        super(context);
        registerCallbacks();
    }

    public PushSettingView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    public PushSettingView_(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        registerCallbacks();
    }

    public PushSettingView_(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        registerCallbacks();
    }

    private void registerCallbacks() {
        // Swaps in this instance's holder only for the registration, then restores the previous
        // notifier.
        org.androidannotations.api.view.OnViewChangedNotifier holder2 = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.holder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder2);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.labelSecond = ((TextView) finder.findViewById(2131690439));
        this.iconSecond = ((ImageView) finder.findViewById(2131690436));
        this.iconThird = ((ImageView) finder.findViewById(2131690437));
        this.hintSecond = ((TextView) finder.findViewById(2131690442));
        this.iconFirst = ((ImageView) finder.findViewById(2131690435));
        this.hintThird = ((TextView) finder.findViewById(2131690443));
        this.labelFirst = ((TextView) finder.findViewById(2131690438));
        this.hintFirst = ((TextView) finder.findViewById(2131690441));
        this.labelThird = ((TextView) finder.findViewById(2131690440));
        // A missing icon is skipped rather than throwing, which leaves that option without a tap
        // handler.
        if (iconThird != null) {
            iconThird.setOnClickListener(new PushSettingThirdClickListener(this));
        }
        if (iconSecond != null) {
            iconSecond.setOnClickListener(new PushSettingSecondClickListener(this));
        }
        if (iconFirst != null) {
            iconFirst.setOnClickListener(new PushSettingFirstClickListener(this));
        }
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation and view binding to one pass per instance.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903299, this);
            holder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
