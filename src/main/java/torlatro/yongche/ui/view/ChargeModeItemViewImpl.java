/*
 * Creates ChargeModeItemView instances styled from resources. The constructor's init loads the
 * minimum height and text color and registers the view for a view-changed callback;
 * onFinishInflate fires that callback, which calls applyStyle. create runs both steps, while the
 * constructor alone leaves the item unstyled until onFinishInflate is called.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class ChargeModeItemViewImpl extends ChargeModeItemView
        implements
            OnViewChangedListener {

    /**
     * Guards the notification, so repeated onFinishInflate calls style the view only once.
     */
    private boolean inflated = false;

    private final OnViewChangedNotifier hookHelper = new OnViewChangedNotifier();

    public ChargeModeItemViewImpl(Context context) {
        super(context);

        init();
    }

    public static ChargeModeItemView create(Context context) {
        ChargeModeItemViewImpl crt = new ChargeModeItemViewImpl(context);
        crt.onFinishInflate();
        return crt;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;

            // The lambda lets registered listeners look up child views by id on this view.
            hookHelper.notifyViewChanged(id -> findViewById(id));
        }

        super.onFinishInflate();
    }

    private void init() {
        // The registration at 355 goes to hookHelper only while it is swapped in as the current
        // notifier; restoring the previous one afterward leaves other views' notifiers as they
        // were.
        OnViewChangedNotifier oldHelper = OnViewChangedNotifier.replaceNotifier(hookHelper);
        Resources resources = getContext().getResources();
        {
            minHeight = resources.getDimensionPixelSize(R.dimen.charge_mode_height);

            textColor = resources.getColor(R.color.text_color_inputBlack);

            OnViewChangedNotifier.registerOnViewChangedListener(this);
        }

        OnViewChangedNotifier.replaceNotifier(oldHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        applyStyle();
    }
}
