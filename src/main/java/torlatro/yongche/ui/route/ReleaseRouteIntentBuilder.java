/*
 * Builds the intent that opens ReleaseRouteActivity_, starting from either a Context or a support
 * Fragment. When a fragment is set, startForResult goes through it so the result returns to that
 * fragment rather than to the host activity.
 */
package torlatro.yongche.ui.route;

import android.app.Fragment;
import android.content.Context;

public class ReleaseRouteIntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder {

  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;

  /**
   * The fragment's host activity supplies the context, so the fragment must already be attached
   * when this builder is made.
   */
  public ReleaseRouteIntentBuilder(android.support.v4.app.Fragment fragment) {
    super(fragment.getActivity(), ReleaseRouteActivity_.class);
    this.supportFragment = fragment;
  }

  public ReleaseRouteIntentBuilder(Context context) {
    super(context, ReleaseRouteActivity_.class);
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
