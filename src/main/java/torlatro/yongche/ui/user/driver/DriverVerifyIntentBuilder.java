package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class DriverVerifyIntentBuilder
  extends m.a.a.a.a_2
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;
  
  public DriverVerifyIntentBuilder(Context context)
  {
    super(context, DriverVerifyActivity_.class);
  }
  
  @Override
  public void a(int requestCode)
  {
    // The support fragment wins over the platform fragment, so the result lands in the fragment
    // that launched it.
    if (supportFragment != null) {
      supportFragment.startActivityForResult(b, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(b, requestCode);
    } else {
      super.a(requestCode);
    }
  }
  
  public DriverVerifyIntentBuilder setQuickVerifyStr(String quickVerifyStr)
  {
    // The keys "quickVerifyStr" and "quickVerifyUrl" must match what the target activity reads.
    return (DriverVerifyIntentBuilder) super.a("quickVerifyStr", quickVerifyStr);
  }
  
  public DriverVerifyIntentBuilder setQuickVerifyUrl(String quickVerifyUrl)
  {
    return (DriverVerifyIntentBuilder) super.a("quickVerifyUrl", quickVerifyUrl);
  }
}
