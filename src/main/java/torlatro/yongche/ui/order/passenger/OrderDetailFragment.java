package torlatro.yongche.ui.order.passenger;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.DriverCardView;

/**
 * Order detail page; its resources and views are bound before the base class uses them.
 */
public final class OrderDetailFragment extends PassengerOrderDetailFragment
    implements m.a.a.b.a_2, m.a.a.b.b_2 {

  public static CommentFragmentBuilder createBuilder() {
    return new CommentFragmentBuilder();
  }

  private View rootView;

  private final m.a.a.b.c_2 viewInjector = new m.a.a.b.c_2();

  private void registerInjector(Bundle paramBundle) {
    m.a.a.b.c_2.a((m.a.a.b.b_2) this);
    // Runs in onCreate, so the fragment must already be attached to an activity.
    Resources localResources = getActivity().getResources();
    lastState = localResources.getDimensionPixelSize(R.dimen.spendWaitSize);
    // PhoneCallSpan reads this to color the customer-service link.
    highlightColor = localResources.getColor(R.color.gray_dark);
  }

  @Override
  public void a(m.a.a.b.a_2 viewFinder) {
    departTimeView = (TextView) viewFinder.findViewById(R.id.order_date);
    routeRow = viewFinder.findViewById(R.id.order_route);
    serviceTipView = (TextView) viewFinder.findViewById(R.id.order_service_tip);
    shieldButton = (TextView) viewFinder.findViewById(R.id.order_shield);
    waitingPanel = viewFinder.findViewById(R.id.order_waiting_container);
    priceRow = viewFinder.findViewById(R.id.order_price_row);
    priceView = (TextView) viewFinder.findViewById(R.id.order_price_value);
    startAddressView = (TextView) viewFinder.findViewById(R.id.order_start_address);
    normalInfoView = (TextView) viewFinder.findViewById(R.id.order_info);
    driverCard = (DriverCardView) viewFinder.findViewById(R.id.order_driver_card);
    remarkText = (TextView) viewFinder.findViewById(R.id.order_remark_text);
    endAddressView = (TextView) viewFinder.findViewById(R.id.order_end_address);
    remarkPanel = viewFinder.findViewById(R.id.order_remark);
    payHintView = (TextView) viewFinder.findViewById(R.id.order_price);
    // The route click handler is set only if the layout has the route row.
    if (routeRow != null) {
      routeRow.setOnClickListener(new DetailActionClickListener(this));
    }
    // Runs after every view is bound, because refreshDetail reads them.
    refreshDetail();
  }

  @Override
  public View findViewById(int paramInt) {
    return (rootView == null) ? null : rootView.findViewById(paramInt);
  }

  @Override
  public void loadCommentList() {
    // The comment list loads inside the task handed to m.a.a.a_2.a; any failure goes to the
    // default uncaught exception handler.
    m.a.a.a_2.a(new m.a.a.c_2("", 0, "") {
      @Override
      public void a() {
        try {
          OrderDetailFragment.super.loadCommentList();
        } catch (Throwable localThrowable) {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
              localThrowable);
        }
      }
    });
  }

  public void onCreate(Bundle paramBundle) {
    m.a.a.b.c_2 localViewInjector = m.a.a.b.c_2.a(viewInjector);
    registerInjector(paramBundle);
    super.onCreate(paramBundle);
    m.a.a.b.c_2.a(localViewInjector);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
      Bundle paramBundle) {
    rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    if (rootView == null) {
      // The detail layout is inflated only when super returns null.
      rootView = paramLayoutInflater.inflate(R.layout.fragment_order_detail, paramViewGroup, false);
    }
    return rootView;
  }

  public void onDestroyView() {
    // Cleared so that findViewById returns null after the view is gone.
    rootView = null;
    super.onDestroyView();
  }

  public void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    viewInjector.a((m.a.a.b.a_2) this);
  }

}
