/*
 * Builds the intent that opens CarPlateNumberActivity_, with optional plateNumber and type extras.
 * Each setter returns the builder for chaining. When a result is requested, a set support fragment
 * takes precedence, then a framework fragment, then the base builder.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Fragment;
import android.content.Context;

public class CarPlateNumberIntentBuilder
  extends org.androidannotations.api.builder.ActivityIntentBuilder
{
  private Fragment fragment;
  private android.support.v4.app.Fragment supportFragment;
  
  public CarPlateNumberIntentBuilder(Context context)
  {
    super(context, CarPlateNumberActivity_.class);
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
  
  public CarPlateNumberIntentBuilder setPlateNumber(String paramString)
  {
    // Stored under the key "plateNumber"; calling this twice keeps the last value, as intent
    // extras replace by key.
    return (CarPlateNumberIntentBuilder) super.extra("plateNumber", paramString);
  }
  
  public CarPlateNumberIntentBuilder setType(int paramInt)
  {
    // Stored as an int under "type".
    return (CarPlateNumberIntentBuilder) super.extra("type", paramInt);
  }
}
