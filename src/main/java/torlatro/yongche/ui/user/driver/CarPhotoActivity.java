/*
 * Lets a driver pick, upload and submit two car photos, and shows a screen state chosen by the
 * cached car's photo verification status. loadCarInfo reads the user's cached Car, or creates a
 * new one, and refreshUi sets the texts, button styles and submit button from getCarPicVerify,
 * which this code handles as 0 to 3. Tapping a photo either opens a source chooser, setting
 * currentPhotoIndex to 0 for the front or 1 for the side, or previews the stored image. Picker
 * results arrive in onActivityResult and are passed to imagePicker. uploadPhoto sends one file
 * with its index, and submitPhotos sends carPhotoPath and personPhotoPath together once both are
 * set.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.androidannotations.api.BackgroundExecutor;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.BottomMessageDialogFragment;
import torlatro.yongche.ui.comm.ImageActivity;
import torlatro.yongche.ui.comm.MessageDialogFragment;
import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class CarPhotoActivity extends BaseActivity {

  TextView tipTitle;

  TextView tipText;

  View frontPhotoView;

  View sidePhotoView;

  ImageView frontPhoto;

  ImageView sidePhoto;

  TextView carFrontButton;

  TextView personCarButton;

  Button submitButton;

  int colorHighlight;

  int colorSuccess;

  int colorNormal;

  int colorHint;

  /**
   * Set just before the chooser opens; setPhotoUri treats any value other than 0 as the side slot.
   */
  int currentPhotoIndex = 0;

  Car carInfo;

  /**
   * Uri for front photo of car
   * 汽车前脸照片的Uri
   */
  private Uri frontPhotoUri;

  /**
   * Uri for side photo of car
   * 汽车侧面照片的Uri
   */
  private Uri sidePhotoUri;

  /**
   * Temp path of pick image from origin
   */
  String carPhotoPath;

  /**
   * Temp path of person take photo with car
   */
  String personPhotoPath;

  ImagePicker imagePicker;

  /**
   * One listener instance is shared by every chooser dialog this activity shows.
   */
  private MessageDialogListener chooserListener = new CarPhotoSourceListener(this);

  /**
   * imageId is the example picture shown inside the chooser dialog.
   */
  private void showImageChooser(int imageId) {
    MessageDialogFragment fragment =
        BottomMessageDialogFragment.newBuilder().setExampleResId(imageId).build();

    fragment.setListener(chooserListener);

    if (!fragment.isAdded()) {
      fragment.show(getFragmentManager(), "chooseImage");
    }
  }

  /**
   * Only 0 selects the front URI; any other index, not just 1, writes the side URI.
   */
  private void setPhotoUri(int index, Uri uri) {
    if (index == 0) {
      frontPhotoUri = uri;
    } else {
      sidePhotoUri = uri;
    }
  }

  /**
   * Uploads the picked photo stored at the given path.
   *
   * @param index the index of the photo
   * @param filePath the path of the picked image file
   */
  void uploadPhoto(int index, String filePath) {
    showProgressDialog("正在上传图片...");
    // Both callbacks receive index, so the response handling knows whether it belongs to the front
    // slot or the side slot.
    UserRequests.uploadAvatar(this, null, null,
        new File(filePath), 3,
        new CarPhotoInfoListener(this, index), new CarPhotoLoadHandler(this, this, index));
  }

  final void loadPhoto(ImageView imageView, String photoPath, int index) {
    CarPhotoImageListener listener = new CarPhotoImageListener(this, imageView, index);

    // The listener holds the target ImageView and the index, so each loaded image is placed and
    // tracked per slot.
    VolleyManager.getImageLoader().get(photoPath, listener);
  }

  /**
   * uploadNeed is a View visibility value applied to the button; with GONE the button is hidden
   * and the fail flag has no effect. When fail is true, the button becomes a red "重新上传" retry
   * button sized from the person_photo_width dimension, 11 times wide and 4 times high. When fail
   * is false, it shows a green mark above the "车辆45°照" label.
   */
  void setCarPhotoState(boolean fail, int uploadNeed) {

    carFrontButton.setVisibility(uploadNeed);
    if (View.GONE != uploadNeed) {
      carFrontButton.setText("车辆45°照");
      if (fail) {
        carFrontButton.setCompoundDrawables(null, null, null, null);
        carFrontButton.setWidth((int) getResources().getDimension(R.dimen.person_photo_width) * 11);
        carFrontButton.setHeight((int) getResources().getDimension(R.dimen.person_photo_width) * 4);
        carFrontButton.setBackgroundResource(R.drawable.red_bg);
        carFrontButton.setTextColor(getResources().getColor(R.color.txt_color2));
        carFrontButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        carFrontButton.setText("重新上传");
      } else {
        Drawable drawable = getResources().getDrawable(R.drawable.green_mark);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // here for the mark to have a size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        carFrontButton.setCompoundDrawables(null, drawable, null, null);
        carFrontButton.setBackgroundColor(getResources().getColor(R.color.bg_color1));
        carFrontButton.setTextColor(getResources().getColor(R.color.f_color6));
      }
    }
  }
  /**
   * Mirrors setCarPhotoState for the person-and-car button, and also centres the retry text.
   */
  final void setPersonCarPhotoState(boolean fail, int uploadNeed) {
    personCarButton.setVisibility(uploadNeed);
    if (View.GONE != uploadNeed) {
      personCarButton.setText("人车合照");
      if (fail) {
        personCarButton.setCompoundDrawables(null, null, null, null);
        personCarButton.setWidth((int) getResources().getDimension(R.dimen.person_photo_width) * 11);
        personCarButton.setHeight((int) getResources().getDimension(R.dimen.person_photo_width) * 4);
        personCarButton.setBackgroundResource(R.drawable.red_bg);
        personCarButton.setGravity(Gravity.CENTER);
        personCarButton.setTextColor(getResources().getColor(R.color.txt_color2));
        personCarButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        personCarButton.setText("重新上传");
      } else {
        Drawable drawable = getResources().getDrawable(R.drawable.green_mark);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        personCarButton.setCompoundDrawables(null, drawable, null, null);
        personCarButton.setBackgroundColor(getResources().getColor(R.color.bg_color1));
        personCarButton.setTextColor(getResources().getColor(R.color.f_color6));
      }
    }
  }

  /**
   * Created lazily, and onActivityResult calls this first, so the picker exists even when a result
   * arrives before this instance has opened a chooser.
   */
  final void initImagePicker() {
    if (imagePicker == null) {
      imagePicker = new CarPhotoFileCallback(this, this);
      imagePicker.setMaxSize(1024);
    }
  }

  /**
   * Only values that pass Validator.isHttpLink are requested; pic1 fills the front slot (index 0)
   * and pic2 fills the side slot (index 1).
   */
  final void loadExistingPhotos() {
    if (!TextUtils.isEmpty(carInfo.getCarPic1()) && Validator.isHttpLink(carInfo.getCarPic1())) {
      loadPhoto(frontPhoto, carInfo.getCarPic1(), 0);
    }
    if (!TextUtils.isEmpty(carInfo.getCarPic2()) && Validator.isHttpLink(carInfo.getCarPic2())) {
      loadPhoto(sidePhoto, carInfo.getCarPic2(), 1);
    }
  }

  /**
   * The verify status picks one of four layouts. In 0 and 2 both photo buttons and the submit
   * button stay visible, and 2 styles the photo buttons as failed retries. In 1 and 3 all three
   * buttons are hidden. Any other value leaves the views unchanged, apart from the submit button's
   * enabled state set first.
   */
  final void refreshUi() {
    updateSubmitButton();
    switch (carInfo.getCarPicVerify()) {
      case 0:
        tipTitle.setTextColor(colorHint);
        tipTitle.setText("您还没有提交车辆照片");
        tipText.setText("提交后会更受乘客欢迎哦~");
        tipText.setTextColor(colorNormal);
        setCarPhotoState(false, View.VISIBLE);
        setPersonCarPhotoState(false, View.VISIBLE);
        frontPhotoView.setEnabled(true);
        sidePhotoView.setEnabled(true);
        submitButton.setVisibility(View.VISIBLE);
        setTitle("提交车辆照片");
        break;
      case 1:
        tipTitle.setText("您的车辆照片已提交，正在审核");
        tipTitle.setTextColor(colorHighlight);
        tipText.setText("审核结果将第一时间通知到您");
        tipText.setTextColor(colorNormal);
        setCarPhotoState(false, View.GONE);
        setPersonCarPhotoState(false, View.GONE);
        frontPhotoView.setEnabled(true);
        sidePhotoView.setEnabled(true);
        submitButton.setVisibility(View.GONE);
        setTitle("车辆照片审核中");
        break;
      case 2:
        tipTitle.setText("非常抱歉，您的车辆照片审核未通过");
        tipTitle.setTextColor(colorHighlight);
        tipText.setText("请重新提交照片");
        tipText.setTextColor(colorNormal);
        setCarPhotoState(true, View.VISIBLE);
        setPersonCarPhotoState(true, View.VISIBLE);
        frontPhotoView.setEnabled(true);
        sidePhotoView.setEnabled(true);
        submitButton.setVisibility(View.VISIBLE);
        setTitle("车辆照片审核未通过");
        break;
      case 3:
        tipTitle.setText("您的车辆照片已审核通过");
        tipTitle.setTextColor(colorSuccess);
        tipText.setText("欢迎加入示例出行FAMILY");
        tipText.setTextColor(colorNormal);
        setCarPhotoState(true, View.GONE);
        setPersonCarPhotoState(true, View.GONE);
        frontPhotoView.setEnabled(true);
        sidePhotoView.setEnabled(true);
        submitButton.setVisibility(View.GONE);
        setTitle("车辆照片");
        break;
    }
  }

  final void updateSubmitButton() {
    // Both paths are needed: a car photo path with personPhotoPath still empty keeps submit
    // disabled.
    submitButton.setEnabled(!TextUtils.isEmpty(carPhotoPath) && !TextUtils.isEmpty(personPhotoPath));
  }

  /**
   * Save the picture picked from origin into the temp directory of application
   * and save the uri of bitmap into filed.
   * 保存从图片源选取到的图片对象到应用的cache文件夹下并保存对应的Uri
   *
   * @param index the index of photo in the view
   * @param bitmap the picture chosen from origin
   */
  void saveBitmapAndSet(int index, Bitmap bitmap) {
    // Uses one file per index, so index 1 writes driver_verify_1.temp in the cache directory and a
    // new pick replaces the earlier file for that slot. The image is saved as JPEG at quality 100.
    // Any failure sets that slot's URI to null, so no stale file URI remains.
    try {
      File cacheFile = new File(getCacheDir(), "driver_verify_" + index + ".temp");

      if (cacheFile.exists()) {
        cacheFile.delete();
      }

      FileOutputStream fos = new FileOutputStream(cacheFile);
      // compress returns false without throwing when the bitmap can't be written, so the else
      // branch clears the URI as well.
      if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
        setPhotoUri(index, Uri.fromFile(cacheFile));
      } else {
        setPhotoUri(index, null);
      }
      fos.close();
    } catch (Exception e) {
      DebugLog.error(e.getMessage());
      setPhotoUri(index, null);
    }
  }

  void loadCarInfo() {
    carInfo = CarCache.getCarByUser(this, UserPreferences.getUserId());

    // Without a cached car, a blank Car for the current user is used, so refreshUi always has an
    // object to read.
    if (carInfo == null) {
      carInfo = new Car();
      carInfo.setUserId(UserPreferences.getUserId());
    }

    refreshUi();
    frontPhoto.getViewTreeObserver().addOnPreDrawListener(new CarPhotoPreDrawListener(this));
  }

  /**
   * In states 0 and 2 a tap opens the chooser with the front example picture. In states 1 and 3 it
   * previews the server image, preferring getCarPicSide over getCarPic1, only for http links, and
   * passes the local frontPhotoUri along. Other states do nothing.
   */
  void previewCarFront() {
    switch (carInfo.getCarPicVerify()) {
      case 0:
      case 2:
        currentPhotoIndex = 0;
        showImageChooser(R.drawable.icon_car_front_example);
        break;
      case 1:
      case 3:
        String path = carInfo.getCarPicSide();
        if (TextUtils.isEmpty(path)) {
          path = carInfo.getCarPic1();
        }
        if (!TextUtils.isEmpty(path) && Validator.isHttpLink(path)) {
          ImageActivity.start(this, path, frontPhotoUri);
        }
        break;
    }
  }

  /**
   * Works like previewCarFront for the side slot, preferring getCarPicBack over getCarPic2 and
   * passing sidePhotoUri.
   */
  void previewCarSide() {
    switch (carInfo.getCarPicVerify()) {
      case 0:
      case 2:
        currentPhotoIndex = 1;
        showImageChooser(R.drawable.icon_car_side_example);
        break;
      case 1:
      case 3:
        String path = carInfo.getCarPicBack() ;
        if (TextUtils.isEmpty(path)) {
          path = carInfo.getCarPic2() ;
        }
        if (!TextUtils.isEmpty(path) && Validator.isHttpLink(path)) {
          ImageActivity.start(this, path, sidePhotoUri);
        }
        break;
    }
  }

  /**
   * The person photo path is added before the car photo path, and empty paths are skipped, so the
   * request order is fixed no matter which photo was picked first.
   */
  void submitPhotos() {
    showProgressDialog("正在提交图片...");
    ArrayList<String> paths = new ArrayList<String>();

    if (!TextUtils.isEmpty(personPhotoPath)) {
      paths.add(personPhotoPath);
    }

    if (!TextUtils.isEmpty(carPhotoPath)) {
      paths.add(carPhotoPath);
    }
    VolleyManager.addRequestWithTag
        (DriverRequests.saveCarPicsRequest
            (paths, new CarPhotoUploadListener(this), new CarPhotoErrorHandler(this, this)), this);
  }

  void saveCarInfo() {
    CarCache.insertCar(this, carInfo);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {

    initImagePicker();

    // Request codes 901, 902 and 903 route successful results to the capture, choose and crop
    // handlers of imagePicker. Other codes and non-OK results are ignored, except a -100 result
    // code, which shows a retry toast whatever the request code.
    if (requestCode == 901 &&
        resultCode == RESULT_OK) {
      //shooter 拍照
      imagePicker.handleCaptureResult(intent);
    }

    if (requestCode == 902 &&
        resultCode == RESULT_OK) {
      imagePicker.handleChooseResult(intent);
    }

    if (requestCode == 903
        && resultCode == RESULT_OK) {
      imagePicker.handleCropResult();
    }

    if (resultCode == -100) {
      showToast2("图片选择失败请重新选择!");
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    VolleyManager.cancelAll(this);
    DebugLog.info("onDestroy");

    // Also cancels background tasks under these two ids, because VolleyManager.cancelAll covers
    // only requests tagged with this activity.
    BackgroundExecutor.cancelAll("multiPartRequest", true);
    BackgroundExecutor.cancelAll("CREATE_TEMP_THUMB_FILE", true);
  }
}
