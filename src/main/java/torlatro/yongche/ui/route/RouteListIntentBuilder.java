/*
 * Builds the intent that opens RouteListActivity_ from a Context. startForResult goes through a
 * support fragment, then a plain fragment, if either is set, and otherwise through the context.
 */
package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

public class RouteListIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public RouteListIntentBuilder(Context context) {
    super(context, RouteListActivity_.class);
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
