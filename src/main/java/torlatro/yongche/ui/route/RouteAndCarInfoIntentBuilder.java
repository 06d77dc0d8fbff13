/*
 * Builds the intent that opens RouteAndCarInfoActivity_ and can attach an OrderDetail under the
 * extra key driverInfoSession. startForResult goes through a support fragment, then a plain
 * fragment, when either is set, and otherwise through the context.
 */
package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

import torlatro.yongche.f.bank.OrderDetail;

public class RouteAndCarInfoIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public RouteAndCarInfoIntentBuilder(Context context) {
    super(context, RouteAndCarInfoActivity_.class);
  }

  /**
   * Passing null still adds the key with a null value. The cast lets calls keep chaining on this
   * builder type, because the base extra method returns the base builder type.
   */
  public RouteAndCarInfoIntentBuilder withDriverInfo(OrderDetail driverInfoSession) {

    return (RouteAndCarInfoIntentBuilder) super.extra("driverInfoSession", driverInfoSession);
  }

  // Starts the activity for a result, through the fragment when one is set.
  @Override
  public void startForResult(int requestCode) {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode);
    } else {
      super.startForResult(requestCode);
    }
  }
}
