/*
 * Order detail fragment that inflates its layout, looks up its views by id once the view exists,
 * and attaches three click handlers. During onCreate this fragment's own notifier is installed so
 * that the listener registration lands on it; onViewCreated then fires that notifier, which calls
 * onViewChanged with this fragment as the view finder. findViewById searches only the view
 * returned by onCreateView, so any lookup before creation or after onDestroyView returns null.
 */
package torlatro.yongche.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;

public final class OrderDetailFragment extends OrderBaseFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * One notifier per fragment instance; it holds the listener registered during onCreate and is
     * fired once the view exists.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View rootView;

    private void bindPresenter(Bundle bundle)
    {
        // Registers with whichever notifier is current, which onCreate has just set to
        // bindingHelper.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        setHasOptionsMenu(true);
    }

    /**
     * Returns a builder whose build() gives a new OrderDetailFragment the collected arguments.
     */
    public static OrderDetailFragmentBuilder newInstance()
    {
        return new OrderDetailFragmentBuilder();
    }

    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        // An id missing from the layout leaves its field null; only the three click targets are
        // null-checked before listeners are set.
        starCountView = (TextView)viewfinder.findViewById(2131690160);
        callIconView = (NetworkImageView)viewfinder.findViewById(2131689667);
        startPointView = (TextView)viewfinder.findViewById(2131689621);
        ratingView = (TextView)viewfinder.findViewById(2131690159);
        avatarView = (CircleNetWorkImageView)viewfinder.findViewById(2131689778);
        startNameView = (TextView)viewfinder.findViewById(2131689622);
        rewardView = (TextView)viewfinder.findViewById(2131690158);
        endNameView = (TextView)viewfinder.findViewById(2131689623);
        priceLabelView = (TextView)viewfinder.findViewById(2131689625);
        medalNameView = (MedalNameView)viewfinder.findViewById(2131689779);
        priceView = (TextView)viewfinder.findViewById(2131689626);
        actionButton = (Button)viewfinder.findViewById(2131690162);
        View view = viewfinder.findViewById(2131690161);
        if(view != null)
            view.setOnClickListener(new HeaderClickListener(this));
        if(avatarView != null)
            avatarView.setOnClickListener(new AvatarClickListener(this));
        View view1 = viewfinder.findViewById(2131690157);
        if(view1 != null)
            view1.setOnClickListener(new CallClickListener(this));
    }

    public View findViewById(int i)
    {
        View view;
        // rootView is null before onCreateView and again after onDestroyView.
        if(rootView == null)
            view = null;
        else
            view = rootView.findViewById(i);
        return view;
    }

    public void onCreate(Bundle bundle)
    {
        // use this fragment's notifier while the base class is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier bindinghelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingHelper);
        bindPresenter(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindinghelper);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A view supplied by the base class wins; the fixed layout is inflated only when it
        // returns null, with attach set to false because the fragment manager adds the view
        // itself.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
            rootView = layoutinflater.inflate(0x7f030097, viewgroup, false);
        return rootView;
    }

    public void onDestroyView()
    {
        // Clearing the root first makes later lookups return null rather than views from the
        // destroyed hierarchy.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Runs after the base call so rootView is already set when onViewChanged looks up views.
        bindingHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
