/*
 * Binds PassengerHomeFragment's view fields and click handlers through an AndroidAnnotations view
 * notifier. onCreate swaps in this fragment's own notifier only while the base onCreate runs, so
 * that registerInjector registers this fragment on it, and then restores the previous notifier.
 * onCreateView inflates the layout when the base returns none. onViewCreated notifies, which runs
 * onViewChanged: it looks up each view, attaches a listener to each one it finds, and ends with
 * initView.
 */
package torlatro.yongche.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.ui.comm.IndicatorViewPager;
import torlatro.yongche.ui.view.BoomView;
import torlatro.yongche.ui.view.PassengerHomeOrderCard;
import torlatro.yongche.util.ActiveHelper;

public final class PassengerHomeFragment_ extends PassengerHomeFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier annotationHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private View contentView;

    public PassengerHomeFragment_()
    {
    }

    private void registerInjector(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Created in onCreate, before initView calls reset on it.
        locationManager = ActiveHelper.create(getActivity());
    }

    public static PassengerHomeFragmentFactory builder()
    {
        return new PassengerHomeFragmentFactory();
    }

    /**
     * A view missing from the layout leaves its field null and gets no listener. initView runs
     * last because it uses the fields set above.
     */
    public void onViewChanged(org.androidannotations.api.view.HasViews viewfinder)
    {
        bannerPager = (IndicatorViewPager)viewfinder.findViewById(2131690178);
        messageDot = viewfinder.findViewById(2131689903);
        orderCard = (PassengerHomeOrderCard)viewfinder.findViewById(2131690203);
        loadingView = viewfinder.findViewById(2131689607);
        arrowView = viewfinder.findViewById(2131690392);
        emptyView = viewfinder.findViewById(2131690179);
        orderHintText = (TextView)viewfinder.findViewById(2131690200);
        avatarView = (ImageView)viewfinder.findViewById(2131690201);
        headerBackground = viewfinder.findViewById(2131690199);
        switchContainer = viewfinder.findViewById(2131690390);
        titleView = (TextView)viewfinder.findViewById(2131690391);
        boomView = (BoomView)viewfinder.findViewById(2131690202);
        subtitleView = (TextView)viewfinder.findViewById(2131690393);
        View view = viewfinder.findViewById(2131690182);
        if(view != null)
            view.setOnClickListener(new PassengerHomeCommentsClickListener(this));
        View view1 = viewfinder.findViewById(2131689782);
        if(view1 != null)
            view1.setOnClickListener(new PassengerHomeLoginClickListener(this));
        View view2 = viewfinder.findViewById(2131690191);
        if(view2 != null)
            view2.setOnClickListener(new PassengerHomeRegisterClickListener(this));
        View view3 = viewfinder.findViewById(2131690198);
        if(view3 != null)
            view3.setOnClickListener(new PassengerHomeMessageClickListener(this));
        if(titleView != null)
            titleView.setOnClickListener(new PassengerHomeArrowClickListener(this));
        if(arrowView != null)
            arrowView.setOnClickListener(new PassengerHomeArrowAltClickListener(this));
        View view4 = viewfinder.findViewById(2131690197);
        if(view4 != null)
            view4.setOnClickListener(new PassengerHomeOrderListClickListener(this));
        if(subtitleView != null)
            subtitleView.setOnClickListener(new PassengerHomeCityClickListener(this));
        if(switchContainer != null)
            switchContainer.setOnClickListener(new PassengerHomeRefreshClickListener(this));
        if(avatarView != null)
            avatarView.setOnClickListener(new PassengerHomeResetBoomClickListener(this));
        initView();
    }

    /**
     * Searches only the inflated content view. Before onCreateView and after onDestroyView there
     * is none, so every lookup returns null.
     */
    public View findViewById(int i)
    {
        if(contentView == null)
            return null;
        else
            return contentView.findViewById(i);
    }

    /**
     * Replacing, registering and then restoring keeps the registration on this fragment's notifier
     * and puts back whatever notifier was current before.
     */
    public void onCreate(Bundle bundle)
    {
        org.androidannotations.api.view.OnViewChangedNotifier bindinghelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(annotationHelper);
        registerInjector(bundle);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindinghelper);
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        contentView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(contentView == null)
            contentView = layoutinflater.inflate(2130903197, viewgroup, false);
        return contentView;
    }

    public void onDestroyView()
    {
        // Clearing the reference makes findViewById return null until a new view exists.
        contentView = null;
        super.onDestroyView();
    }

    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged, and through it initView, once per created view.
        annotationHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
}
