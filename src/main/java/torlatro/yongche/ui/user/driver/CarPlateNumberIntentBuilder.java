package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class CarPlateNumberIntentBuilder
  extends m.a.a.a.a_2
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;
  
  public CarPlateNumberIntentBuilder(Context context)
  {
    super(context, CarPlateNumberActivity_.class);
  }
  
  @Override
  public void a(int requestCode)
  {
    // The launch order is the support fragment, then the platform fragment, then the base launch,
    // so onActivityResult reaches the fragment that asked.
    if (supportFragment != null) {
      supportFragment.startActivityForResult(b, requestCode);
    } else if (fragment != null) {
      fragment.startActivityForResult(b, requestCode);
    } else {
      super.a(requestCode);
    }
  }
  
  public CarPlateNumberIntentBuilder setPlateNumber(String paramString)
  {
    // The extra keys "plateNumber" and "type" must match what the target activity reads.
    return (CarPlateNumberIntentBuilder) super.a("plateNumber", paramString);
  }
  
  public CarPlateNumberIntentBuilder setType(int paramInt)
  {
    return (CarPlateNumberIntentBuilder) super.a("type", paramInt);
  }
}
