/*
 * Inflates the commute row layout into the view on the first onFinishInflate. It binds the four
 * text views by id through the AndroidAnnotations notifier and then applies the font.
 * createInstance builds a row in code and calls onFinishInflate itself, so the views are bound
 * before bind is used.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class RouteListCommuteItemView_
    extends RouteListCommuteItemView
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private boolean inflated = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier holder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public RouteListCommuteItemView_(Context context) {
        super(context);
        registerCallbacks();
    }

    public RouteListCommuteItemView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    public RouteListCommuteItemView_(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        registerCallbacks();
    }

    public static RouteListCommuteItemView createInstance(Context context) {
        RouteListCommuteItemView_ instance = new RouteListCommuteItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerCallbacks() {
        // Registers this instance on its own holder by swapping the static notifier in, then
        // restoring the previous one.
        org.androidannotations.api.view.OnViewChangedNotifier holder2 = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.holder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder2);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.subtitleText = ((TextView) finder.findViewById(2131689803));
        this.fromText = ((TextView) finder.findViewById(2131689805));
        this.titleText = ((TextView) finder.findViewById(2131689801));
        this.toText = ((TextView) finder.findViewById(2131689807));
        // Runs after all four lookups, so the font is applied once the inflated views are in
        // place.
        applyStyle();
    }

    @Override
    public void onFinishInflate() {
        // The inflated flag limits inflation and binding to one pass, so a second onFinishInflate
        // call does not add the layout again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903303, this);
            holder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
