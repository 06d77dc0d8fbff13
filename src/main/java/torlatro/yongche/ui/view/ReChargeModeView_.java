/*
 * Inflates the ReChargeModeView layout into the view, binds the option group and action text by
 * id, and attaches the action text's click listener. It then applies the font. createInstance
 * builds one in code and calls onFinishInflate itself, since nothing else will call it for such a
 * view.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class ReChargeModeView_
    extends ReChargeModeView
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private boolean inflated = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier holder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ReChargeModeView_(Context context) {
        super(context);
        registerCallbacks();
    }

    public ReChargeModeView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    public static ReChargeModeView createInstance(Context context) {
        ReChargeModeView_ instance = new ReChargeModeView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerCallbacks() {
        // The notifier is swapped to this instance's holder for the registration and then
        // restored.
        org.androidannotations.api.view.OnViewChangedNotifier holder2 = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.holder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder2);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.optionGroup = ((RadioGroup) finder.findViewById(2131689774));
        this.actionText = ((TextView) finder.findViewById(2131690444));
        if (actionText != null) {
            actionText.setOnClickListener(new ReChargeModeViewClickListener(this));
        }
        // Runs after the lookups, so the inflated children exist when the font is applied.
        applyTheme();
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation and binding to a single pass per instance.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903301, this);
            holder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
