/*
 * Builds the intent that opens DriverVerifyActivity_, with optional quickVerifyStr and
 * quickVerifyUrl string extras set through chained setters. When a result is requested, a set
 * support fragment starts it first, then a framework fragment, else the base builder.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class DriverVerifyIntentBuilder
  extends org.androidannotations.api.builder.ActivityIntentBuilder
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;
  
  public DriverVerifyIntentBuilder(Context context)
  {
    super(context, DriverVerifyActivity_.class);
  }
  
  @Override
  public void startForResult(int requestCode)
  {
    if (supportFragment != null) {
      supportFragment.startActivityForResult(intent, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(intent, requestCode);
    } else {
      super.startForResult(requestCode);
    }
  }
  
  public DriverVerifyIntentBuilder setQuickVerifyStr(String quickVerifyStr)
  {
    // Stored under "quickVerifyStr"; a repeated call replaces the earlier value.
    return (DriverVerifyIntentBuilder) super.extra("quickVerifyStr", quickVerifyStr);
  }
  
  public DriverVerifyIntentBuilder setQuickVerifyUrl(String quickVerifyUrl)
  {
    // Stored under "quickVerifyUrl".
    return (DriverVerifyIntentBuilder) super.extra("quickVerifyUrl", quickVerifyUrl);
  }
}
