package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

/**
 * Builds the launch intent for RouteListActivity_; its only constructor takes a Context.
 */
public class RouteListIntentBuilder extends m.a.a.a.a_2 {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  public RouteListIntentBuilder(Context context) {
    super(context, RouteListActivity_.class);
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
