/*
 * Concrete order-detail screen on top of PassengerOrderDetailFragment. It inflates
 * fragment_order_detail, looks up the inherited view fields by id, then fills them through
 * refreshDetail. onCreate installs its own OnViewChangedNotifier while the superclass creates, so
 * registerInjector's listener lands on it. onViewCreated later fires that notifier, which calls
 * onViewChanged with this fragment as the view finder. loadCommentList is moved onto
 * BackgroundExecutor.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.DriverCardView;

public final class OrderDetailFragment extends PassengerOrderDetailFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Returns a new CommentFragmentBuilder on every call.
   */
  public static CommentFragmentBuilder createBuilder() {
    return new CommentFragmentBuilder();
  }

  private View rootView;

  private final org.androidannotations.api.view.OnViewChangedNotifier viewInjector = new org.androidannotations.api.view.OnViewChangedNotifier();

  private void registerInjector(Bundle paramBundle) {
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    // Resources come from the host activity, so this needs an attached fragment, which holds by
    // the time onCreate runs.
    Resources localResources = getActivity().getResources();
    // lastState receives a pixel size, and highlightColor receives the colour PhoneCallSpan paints
    // its text with.
    lastState = localResources.getDimensionPixelSize(R.dimen.spendWaitSize);
    highlightColor = localResources.getColor(R.color.gray_dark);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
    // Lookups go through the view finder, which onViewCreated passes as this fragment; an id
    // missing from the layout leaves its field null.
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
    noteView = (TextView) viewFinder.findViewById(R.id.order_price);
    // The route row is optional; when it is null, no click listener is set.
    if (routeRow != null) {
      routeRow.setOnClickListener(new DetailActionClickListener(this));
    }
    // Refresh runs after every field is bound, so the detail is drawn into the new views.
    refreshDetail();
  }

  @Override
  public View findViewById(int paramInt) {
    // Before onCreateView and after onDestroyView no root is kept, so lookups return null.
    return (rootView == null) ? null : rootView.findViewById(paramInt);
  }

  @Override
  public void loadCommentList() {
    // The comment list loads inside the task handed to BackgroundExecutor.execute; any failure goes to the
    // default uncaught exception handler.
    org.androidannotations.api.BackgroundExecutor.execute(new org.androidannotations.api.BackgroundExecutor.Task("", 0, "") {
      @Override
      public void execute() {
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
    // replaceNotifier returns the notifier that was current. It is restored after super.onCreate,
    // so the swap covers only this fragment's creation.
    org.androidannotations.api.view.OnViewChangedNotifier localViewInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewInjector);
    registerInjector(paramBundle);
    super.onCreate(paramBundle);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localViewInjector);
  }

  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
      Bundle paramBundle) {
    rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
    // A view supplied by the superclass wins; the layout is inflated, unattached, only when the
    // superclass returns null.
    if (rootView == null) {
      rootView = paramLayoutInflater.inflate(R.layout.fragment_order_detail, paramViewGroup, false);
    }
    return rootView;
  }

  public void onDestroyView() {
    // Clearing the root makes later lookups return null instead of searching a destroyed view
    // tree.
    rootView = null;
    super.onDestroyView();
  }

  public void onViewCreated(View paramView, Bundle paramBundle) {
    super.onViewCreated(paramView, paramBundle);
    // Fired after super.onViewCreated, so the root view exists when onViewChanged binds the
    // fields.
    viewInjector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

}
