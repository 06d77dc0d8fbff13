/*
 * Runs loadPhotos once, just before the license view first draws, when layout has given views
 * their sizes.
 */
package torlatro.yongche.ui.user.driver;

import android.view.ViewTreeObserver;

class DriverVerifyPreDrawListener
  implements ViewTreeObserver.OnPreDrawListener
{
  final DriverVerifyActivity activity;
  
  DriverVerifyPreDrawListener(DriverVerifyActivity paramDriverVerifyActivity) {
	  activity =  paramDriverVerifyActivity;
  }
  
  @Override
  public boolean onPreDraw()
  {
    // Removed first so later frames do not reload; returning false cancels this drawing pass.
    activity.driverLicenseView.getViewTreeObserver().removeOnPreDrawListener(this);
    activity.loadPhotos();
    return false;
  }
}
