/*
 * Binds PassengerHomeOrderCard to its layout through the AndroidAnnotations view API. Each
 * constructor registers this instance as a view-changed listener. The first onFinishInflate
 * inflates the layout into the card and notifies the holder, which calls onViewChanged to look up
 * all twelve view fields by id. Until then the card's view fields are null, so no session may be
 * bound before inflation finishes.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.ui.comm.CircleBorderView;

public final class PassengerHomeOrderCard_
    extends PassengerHomeOrderCard
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private boolean inflated = false;

    private final org.androidannotations.api.view.OnViewChangedNotifier holder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public PassengerHomeOrderCard_(Context context) {
        super(context);
        registerCallbacks();
    }

    public PassengerHomeOrderCard_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    public PassengerHomeOrderCard_(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        registerCallbacks();
    }

    private void registerCallbacks() {
        // The static notifier is swapped to this instance's holder only for the registration and
        // then restored. The listener therefore lands on this card's own holder, not on whatever
        // notifier was current.
        org.androidannotations.api.view.OnViewChangedNotifier holder2 = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.holder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder2);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each lookup is cast to the field's type, so a layout view of another type throws
        // ClassCastException here.
        this.countText = ((TextView) finder.findViewById(2131690429));
        this.ongoingLayout = ((RelativeLayout) finder.findViewById(2131690426));
        this.priceHint = ((TextView) finder.findViewById(2131690335));
        this.idleLayout = ((RelativeLayout) finder.findViewById(2131690422));
        this.fareText = ((TextView) finder.findViewById(2131689621));
        this.statusText = ((TextView) finder.findViewById(2131690423));
        this.unreadBadge = ((TextView) finder.findViewById(2131690428));
        this.ongoingTag = ((TextView) finder.findViewById(2131690427));
        this.badgeView = ((CircleBorderView) finder.findViewById(2131690425));
        this.toText = ((TextView) finder.findViewById(2131689623));
        this.fromText = ((TextView) finder.findViewById(2131689622));
        this.badgeContainer = ((FrameLayout) finder.findViewById(2131690424));
    }

    @Override
    public void onFinishInflate() {
        // The flag limits inflation and view lookup to one pass per instance, even if
        // onFinishInflate is called again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903293, this);
            holder.notifyViewChanged(id -> findViewById(id));
        }
        super.onFinishInflate();
    }

}
