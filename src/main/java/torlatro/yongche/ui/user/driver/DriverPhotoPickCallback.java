/*
 * Handles the image picker's outcome for driver verification. A failure shows a retry toast. A
 * picked file is decoded, shown in the view chosen by photoSide, then uploaded from its path.
 */
package torlatro.yongche.ui.user.driver;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import torlatro.yongche.ui.view.RoundedBitmapDrawable;
import torlatro.yongche.util.ImagePicker;

class DriverPhotoPickCallback
  extends ImagePicker
{
  final DriverVerifyActivity activity;
  
  DriverPhotoPickCallback(DriverVerifyActivity activity,Activity a)
  {
    super(a);
    this.activity = activity;
  }
  
  @Override
  public void onPickFailed()
  {
    activity.showToast2("选择图片失败了，请重新选择!");
  }
  
  @Override
  public void onImagePicked(File photo)
  {
    String filePath = photo.getPath();
    Bitmap bitmap = BitmapFactory.decodeFile(photo.getAbsolutePath());
    // photoSide 0 targets driverLicenseView and 1 targets vehicleLicenseView; any other value
    // updates no view but still reaches uploadImage.
    if (activity.photoSide == 0)
    {
      // The second argument is 3 dp in pixels, rounded as in DriverPhotoImageLoadListener: 6 at
      // density 2.0.
      activity.driverLicenseView.setImageDrawable(new RoundedBitmapDrawable(bitmap, (int) (3.0F * activity.getResources().getDisplayMetrics().density + 0.5F),0));
    }
    else if (activity.photoSide == 1)
    {
      activity.vehicleLicenseView.setImageDrawable(new RoundedBitmapDrawable(bitmap, (int) (3.0F * activity.getResources().getDisplayMetrics().density + 0.5F),0));
    }
    activity.uploadImage(activity.photoSide, filePath);
  }
}
