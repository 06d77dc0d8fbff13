/*
 * Fills in DriverOrderDetailBottomView's colors and views. Every constructor calls init, which
 * reads four colors from resources and registers this view on its own binder, and onFinishInflate
 * inflates the bar layout into this view once and lets onViewChanged look up the TextViews.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;

public final class DriverOrderDetailBottomView_ extends DriverOrderDetailBottomView
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private boolean inflated = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DriverOrderDetailBottomView_(Context context) {
        super(context);
        init();
    }

    public DriverOrderDetailBottomView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DriverOrderDetailBottomView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DriverOrderDetailBottomView_(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        org.androidannotations.api.view.OnViewChangedNotifier __previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        // Registration lands on binder because it was made the current notifier one line above;
        // the previous notifier is restored at the end.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Resources resources = getContext().getResources();
        // Colors are read here, before any inflation, so they are ready by the first bind.
        defaultColor = resources.getColor(2131624084);
        waitPayColor = resources.getColor(2131624083);
        cancelColor = resources.getColor(2131623980);
        secondaryColor = resources.getColor(2131624053);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(__previous);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        waitPayText = ((TextView) finder.findViewById(R.id.waitPayText));
        tipView = ((TextView) finder.findViewById(R.id.tipView));
        infoView = ((TextView) finder.findViewById(R.id.infoView));
        cancelReasonText = ((TextView) finder.findViewById(R.id.cancelReasonText));
        callView = ((TextView) finder.findViewById(R.id.callView));
        priceView = ((TextView) finder.findViewById(R.id.priceView));
        actionButton = ((TextView) finder.findViewById(R.id.actionButton));
        // Views missing from the inflated layout stay null and get no listener; actionButton's
        // listener is set per status in bind instead.
        if (cancelReasonText!= null) {
            cancelReasonText.setOnClickListener(new BottomViewDelegateClickListener(this));
        }
        if (callView!= null) {
            callView.setOnClickListener(new BottomViewRetryClickListener(this));
        }
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag stops a second onFinishInflate from adding the layout's children
        // twice.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903265, this);
            // Views stay null until this point, which runs after the framework inflates this view
            // from XML, so bind must wait until then.
            binder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
