/*
 * Extends the home fragment to bind its view fields and click handlers, supply its injected
 * helpers, and move two methods off the calling thread. onCreate registers this fragment with its
 * own OnViewChangedNotifier and sets snapThreshold, dataLoader and sessionStore before the base
 * onCreate runs. onViewCreated fires that notifier, which calls onViewChanged to look up every
 * view, attach listeners and finally call initViews. showSessions is re-posted to the main looper,
 * and loadNotification runs on BackgroundExecutor under the id that the base onDestroy cancels.
 */
package torlatro.yongche.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.TouchInterceptionFrameLayout;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.ui.comm.CircleBorderView;
import torlatro.yongche.ui.comm.IndicatorViewPager;
import torlatro.yongche.ui.view.HomeNotificationView;
import torlatro.yongche.util.ActiveHelper;
import torlatro.yongche.util.ContextSessionManager;

public final class NewDriverHomeFragment_ extends NewDriverHomeFragment implements HasViews, OnViewChangedListener {

    private View rootView;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posts from background threads land on the UI thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fills the injected fields, which base code such as setupBanner and loadNotification uses,
     * before any view exists.
     */
    private void initInjected(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        snapThreshold = getActivity().getResources().getDimensionPixelSize(torlatro.yongche.R.dimen.pager_snap_distince);
        dataLoader = ActiveHelper.create(getActivity());
        sessionStore = ContextSessionManager.create(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the duration of base onCreate, so the registration
        // in initInjected lands on this fragment's injector, and the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injector);
        initInjected(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base view if one is returned, otherwise inflates driver_home_fragment without
        // attaching it, leaving attachment to the fragment manager.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(torlatro.yongche.R.layout.driver_home_fragment, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared so findViewById returns null once the view is gone.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void showSessions(final List sessions) {
        // The list is handed to the main thread, so the background notification task can deliver
        // sessions without touching views itself.
        mainHandler.post(new NewDriverHomeListUpdater(this, sessions));
    }

    /**
     * Gives posted work access to the base view update, bypassing the re-posting override.
     */
    void showSessionsNow(List sessions) {
        super.showSessions(sessions);
    }

    /**
     * Gives the background task access to the base loading logic, bypassing the executor override.
     */
    void loadNotificationNow() {
        super.loadNotification();
    }

    @Override
    public void loadNotification() {
        // Each call queues a task with id "loadHomeNotificationTask". That id lets onDestroy
        // cancel a pending load.
        org.androidannotations.api.BackgroundExecutor.execute(new NewDriverHomeTask(this, "loadHomeNotificationTask", 0, ""));
    }

    @Override
    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public static NewDriverHomeFragmentFactory builder() {
        return new NewDriverHomeFragmentFactory();
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each field is looked up in the finder's view tree. A missing view leaves its field null,
        // and the listener blocks below skip null views.
        loginPanel = (View) finder.findViewById(2131690390);
        alertView = (View) finder.findViewById(2131689903);
        thirdTab = (TabView) finder.findViewById(2131690187);
        secondTab = (TabView) finder.findViewById(2131690186);
        emptyView = (View) finder.findViewById(2131690179);
        topPanel = (View) finder.findViewById(2131690174);
        arrowView = (View) finder.findViewById(2131690392);
        connectPanel = (View) finder.findViewById(2131689607);
        viewPager = (ViewPager) finder.findViewById(2131690176);
        headerView = (View) finder.findViewById(2131689649);
        circleBorder = (CircleBorderView) finder.findViewById(2131690181);
        filterContainer = (FrameLayout) finder.findViewById(2131690188);
        bannerPager = (IndicatorViewPager) finder.findViewById(2131690178);
        notificationView = (HomeNotificationView) finder.findViewById(2131690190);
        firstTab = (TabView) finder.findViewById(2131690185);
        interceptLayout = (TouchInterceptionFrameLayout) finder.findViewById(2131689636);
        nameView = (TextView) finder.findViewById(2131690393);
        footerView = (View) finder.findViewById(2131689538);
        tabGroup = (RadioGroup) finder.findViewById(2131690184);
        refreshLayout = (SwipeRefreshLayout) finder.findViewById(2131690175);
        titleView = (TextView) finder.findViewById(2131690391);
        refreshIcon = (ImageView) finder.findViewById(2131690189);
        {
            View view = finder.findViewById(2131689782);
            if (view != null) {
                view.setOnClickListener(new NewDriverHomeLoginClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131690183);
            if (view != null) {
                view.setOnClickListener(new NewDriverHomeMessageClickListener(this));
            }
        }
        {
            if (refreshIcon != null) {
                refreshIcon.setOnClickListener(new NewDriverHomeRefreshIconClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131690191);
            if (view != null) {
                view.setOnClickListener(new NewDriverHomeRegisterClickListener(this));
            }
        }
        {
            if (titleView != null) {
                titleView.setOnClickListener(new NewDriverHomeArrowClickListener(this));
            }
        }
        {
            if (arrowView != null) {
                arrowView.setOnClickListener(new NewDriverHomeArrowAltClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131690180);
            if (view != null) {
                view.setOnClickListener(new NewDriverHomeOrderListClickListener(this));
            }
        }
        {
            if (nameView != null) {
                nameView.setOnClickListener(new NewDriverHomeCityClickListener(this));
            }
        }
        {
            if (loginPanel != null) {
                loginPanel.setOnClickListener(new NewDriverHomeRefreshClickListener(this));
            }
        }
        {
            View view = finder.findViewById(2131690182);
            if (view != null) {
                view.setOnClickListener(new NewDriverHomeCommentsClickListener(this));
            }
        }
        // Runs last, after every field is bound, because initViews and the setup methods it calls
        // read these views.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, which binds the views and starts initViews once
        // the base view setup is done.
        injector.notifyViewChanged((HasViews) this);
    }

}
