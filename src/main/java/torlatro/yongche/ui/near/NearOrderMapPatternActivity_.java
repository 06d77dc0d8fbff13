/*
 * Subclass generated by AndroidAnnotations that injects the location fetcher, binds views and
 * click listeners, and moves local order deletion onto a background thread. onCreate installs its
 * own notifier, injects fields, runs the base onCreate, restores the previous notifier and then
 * sets the layout. Each setContentView overload sends a change notice, which reaches
 * onViewChanged; that binds every field and finally calls setupViews.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.MultiFragmentViewPager;
import torlatro.yongche.util.SharedLocationFetcher_;

public final class NearOrderMapPatternActivity_ extends NearOrderMapPatternActivity implements org.androidannotations.api.view.OnViewChangedListener {
   /**
    * Receives this activity's registration in initInjection and tells it when the content view
    * changes.
    */
   private final org.androidannotations.api.view.OnViewChangedNotifier bindingHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

   /**
    * Returns NearOrderIntent for this activity.
    */
   public static NearOrderIntent createBuilder(Context context) {
      return new NearOrderIntent(context);
   }

   private void initInjection(Bundle bundle) {
      // Registers this activity on the notifier that onCreate installed, so bindingHelper calls
      // onViewChanged.
      org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
      this.locationHelper = SharedLocationFetcher_.getInstance_(this);
   }

   @Override
   public void onViewChanged(org.androidannotations.api.view.HasViews views) {
      // Each view is looked up by id; a click listener is attached only when the view exists in
      // the layout.
      this.bottomPanel = views.findViewById(2131689746);
      this.orderListView = views.findViewById(2131689744);
      this.orderPager = (MultiFragmentViewPager)views.findViewById(2131689726);
      this.cancelledText = (TextView)views.findViewById(2131689723);
      this.bottomBar = (LinearLayout)views.findViewById(2131689503);
      this.actionButton = (TextView)views.findViewById(2131689724);
      this.mapView = (MapView)views.findViewById(2131689727);
      this.waitingText = (TextView)views.findViewById(2131689722);
      this.moreButton = views.findViewById(2131689747);
      this.rootView = views.findViewById(2131689611);
      if(this.moreButton != null) {
         this.moreButton.setOnClickListener(new MissedOrderRefreshClickListener(this));
      }

      if(this.actionButton != null) {
         this.actionButton.setOnClickListener(new ShowDetailClickListener(this));
      }

      View reloadView = views.findViewById(2131689641);
      if(reloadView != null) {
         reloadView.setOnClickListener(new ReloadClickListener(this));
      }

      if(this.waitingText != null) {
         this.waitingText.setOnClickListener(new CallDriverClickListener(this));
      }

      View navigateView = views.findViewById(2131689745);
      if(navigateView != null) {
         navigateView.setOnClickListener(new NavigateClickListener(this));
      }

      // setupViews runs last, after all fields it uses (the map, pager and panel views) are bound.
      this.setupViews();
   }

   @Override
   public void navigateToOrder(OrderSession session) {
      // The session goes to OrderAcceptTask on BackgroundExecutor, so the OrderDao deletion does
      // not run on the calling thread.
      org.androidannotations.api.BackgroundExecutor.execute(new OrderAcceptTask(this, "", 0, "", session));
   }

   // Run by OrderAcceptTask off the main thread: the base method deletes the local order.
   void acceptOrder(OrderSession session) {
      super.navigateToOrder(session);
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Swaps in bindingHelper just for the injection step, then restores the previous notifier
      // after the base onCreate.
      org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.bindingHelper);
      this.initInjection(bundle);
      super.onCreate(bundle);
      org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
      // Setting the layout here sends the change notice, so setupViews runs inside onCreate, after
      // the base onCreate and its access-log request.
      this.setContentView(2130903096);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only when SdkVersionHelper.getSdkInt() is below 5 does the first back press (key code 4) call
      // onBackPressed. The key still goes on to super.onKeyDown in every case.
      if(org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
         if(keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void setContentView(int layoutResId) {
      super.setContentView(layoutResId);
      // The lambda resolves ids through this activity's findViewById, so bound fields point to the
      // views just set.
      this.bindingHelper.notifyViewChanged(id -> findViewById(id));
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.bindingHelper.notifyViewChanged(id -> findViewById(id));
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.bindingHelper.notifyViewChanged(id -> findViewById(id));
   }
}
