/*
 * Binds HomeHintView's fields by inflating view_home_hints into this view on the first
 * onFinishInflate and looking up each child by id. It then wires the driver panel and the publish
 * and dismiss buttons to listener objects that hold this view. Each constructor runs init_, which
 * registers the view with its own notifier and loads textColor. The later notifyViewChanged on
 * that notifier is what calls onViewChanged.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import torlatro.yongche.R;

public final class HomeHintView_
    extends HomeHintView
    implements org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Guards onFinishInflate so the layout is inflated and bound only once, even if the method
     * runs again.
     */
    private boolean injected = false;
    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public HomeHintView_(Context context) {
        super(context);
        init_();
    }

    public HomeHintView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public HomeHintView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    private void init_() {
        // The static current notifier is swapped to injectionHelper so the registration below
        // lands on it, then restored so other views' injection keeps its own notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.textColor = getContext().getResources().getColor(R.color.theme_blue);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        this.passengerPanel = hasViews.findViewById(R.id.passenger_panel);
        this.headlineView = ((TextView) hasViews.findViewById(R.id.hint_headline));
        this.tipTwoView = ((TextView) hasViews.findViewById(R.id.hint_tip_two));
        this.tipThreeView = ((TextView) hasViews.findViewById(R.id.hint_tip_three));
        this.tipFiveView = ((TextView) hasViews.findViewById(R.id.hint_tip_five));
        this.driverPanel = hasViews.findViewById(R.id.driver_panel);
        this.loginLinkView = ((TextView) hasViews.findViewById(R.id.hint_link_login));
        this.tipFourView = ((TextView) hasViews.findViewById(R.id.hint_tip_four));
        // A lookup that finds no view leaves the field null and skips the listener, here and for
        // the two buttons below.
        if (driverPanel!= null) {
            driverPanel.setOnClickListener(new PanelClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.hint_btn_publish);
            if (view!= null) {
                view.setOnClickListener(new NextClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.hint_btn_dismiss);
            if (view!= null) {
                view.setOnClickListener(new ActionClickListener(this));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!injected) {
            injected = true;
            // Inflating with this as the root attaches the children to the view itself, so the ids
            // looked up in onViewChanged resolve inside it.
            inflate(getContext(), R.layout.view_home_hints, this);
            injectionHelper.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
