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
import torlatro.yongche.util.LocationFetcher_;

/**
 * Binds views and injects the location helper for NearOrderMapPatternActivity. createBuilder
 * returns a NearOrderIntent for this class.
 */
public final class NearOrderMapPatternActivity_ extends NearOrderMapPatternActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {
   private final m.a.a.b.c_2 bindingHelper = new m.a.a.b.c_2();

   public static NearOrderIntent createBuilder(Context context) {
      return new NearOrderIntent(context);
   }

   private void initInjection(Bundle bundle) {
      m.a.a.b.c_2.a((m.a.a.b.b_2) this);
      // The location helper is assigned before super.onCreate, so it exists before any view setup
      // runs.
      this.locationHelper = LocationFetcher_.getInstance_(this);
   }

   @Override
   public void a(m.a.a.b.a_2 views) {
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

      this.dismissAllDialogs();
   }

   @Override
   public void navigateToOrder(OrderSession session) {
      m.a.a.a_2.a(new OrderAcceptTask(this, "", 0, "", session));
   }

   @Override
   public void onCreate(Bundle bundle) {
      // The previous value is saved and restored around injection and super.onCreate. The layout
      // is set only after that.
      m.a.a.b.c_2 previousNotifier = m.a.a.b.c_2.a(this.bindingHelper);
      this.initInjection(bundle);
      super.onCreate(bundle);
      m.a.a.b.c_2.a(previousNotifier);
      this.setContentView(2130903096);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Only when m.a.a.e_2.a() is below 5 does the first back press (key code 4) call
      // onBackPressed. The key still goes on to super.onKeyDown in every case.
      if(m.a.a.e_2.a() < 5) {
         if(keyCode == 4 && event.getRepeatCount() == 0) {
            this.onBackPressed();
         }
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public void setContentView(int layoutResId) {
      super.setContentView(layoutResId);
      // Every setContentView variant passes this to bindingHelper once the content is in place.
      this.bindingHelper.a((m.a.a.b.a_2)this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.bindingHelper.a((m.a.a.b.a_2)this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.bindingHelper.a((m.a.a.b.a_2)this);
   }
}
