package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.f.bank.OrderDetail;

/**
 * Builds the launch intent for RouteAndCarInfoActivity_.
 */
public class RouteAndCarInfoIntentBuilder extends m.a.a.a.a_2 {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public RouteAndCarInfoIntentBuilder(Context context) {
    super(context, RouteAndCarInfoActivity_.class);
  }

  /**
   * The value is stored under "driverInfoSession", and the receiving activity must read the same
   * key.
   */
  public RouteAndCarInfoIntentBuilder withDriverInfo(OrderDetail driverInfoSession) {

    return (RouteAndCarInfoIntentBuilder) super.a("driverInfoSession", driverInfoSession);
  }

  // Starts the activity for a result, through the fragment when one is set.
  @Override
  public void a(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(b, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(b, requestCode);
    } else {
      super.a(requestCode);
    }
  }
}
