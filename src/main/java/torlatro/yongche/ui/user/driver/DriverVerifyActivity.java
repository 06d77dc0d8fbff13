/*
 * Screen where a driver submits photos of the driver license and the vehicle license and follows
 * the verification state. loadDriverInfo loads the cached Car or makes a new one, then
 * updateQuickVerify and updateStatusView set text, colours, labels and buttons for states 0 to 3.
 * In states 0 and 2, tapping an area records photoSide and opens a photo-source chooser; results
 * come back through onActivityResult to the ImagePicker. In states 1 and 3, tapping opens the
 * stored picture. Uploaded URLs fill driverLicenseUrl and vehicleLicenseUrl, and submit is enabled
 * only when both are set. A RankHolder event clears both URLs and reloads.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.event.RankHolder;
import torlatro.yongche.model.Car;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.BottomMessageDialogFragment;
import torlatro.yongche.ui.comm.ImageActivity;
import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class DriverVerifyActivity
    extends BaseActivity
{

    /**
     * These request codes are the ones onActivityResult routes to the ImagePicker.
     */
    private static final int REQ_CODE_PICK_IMAGE = 902;

    private static final int REQ_CODE_CAPTURE_IMAGE = 901;

    private static final int REQ_CODE_CROP_IMAGE = 903;

    /**
     * Both quick-verify values come from intent extras; updateQuickVerify treats an empty URL as
     * "no quick verify".
     */
    String quickVerifyStr;

    String quickVerifyUrl;

    TextView statusText;

    Button submitButton;

    TextView hintText;

    ImageView driverLicenseView;

    LinearLayout quickVerifyLayout;

    ImageView vehicleLicenseView;

    TextView vehicleLicenseLabel;

    View driverLicenseArea;

    TextView driverLicenseLabel;

    TextView quickVerifyText;

    View vehicleLicenseArea;

    Car driverInfo;

    /**
     * The three colours are assigned before onCreate runs; updateStatusView chooses among them by
     * state.
     */
    int successColor;

    int warningColor;

    int normalColor;

    /**
     * Uri of the local temp JPEG from saveTempImage, or null when saving failed; it is passed to
     * ImageActivity along with the remote URL.
     */
    private Uri driverLicenseUri;

    private Uri vehicleLicenseUri;

    ImagePicker imagePicker;

    /**
     * 0 selects the driver license, 1 the vehicle license; set just before the chooser opens so
     * later picker results can tell which photo they belong to.
     */
    int photoSide = 0;

    /**
     * Remote URLs of uploaded photos; submit needs both non-empty.
     */
    String vehicleLicenseUrl;

    String driverLicenseUrl;

    private MessageDialogListener photoPickListener = new DriverPhotoSourceListener(this);

    private void showPhotoChooser(int p) {
        BottomMessageDialogFragment df = BottomMessageDialogFragment.newBuilder().setExampleResId(p).build();

        df.setListener(photoPickListener);

        // The fragment is newly built, so it is not yet added; show is reached each time.
        if (!df.isAdded()) {
            df.show(getFragmentManager(), "chooseImage");
        }
    }

    // side 0 is the driver license, any other side the vehicle license
    private void setPhotoUri(int side,Uri uri) {
        switch(side) {
            case 0:
                driverLicenseUri = uri;
                break;
            default:
                vehicleLicenseUri = uri;
                break;
        }
    }

    void uploadImage(int side,String path) {
        showProgressDialog("正在上传图片...");
        // The upload goes through uploadAvatar with type 2; side goes to both callbacks so the
        // result is applied to the right photo.
        UserRequests.uploadAvatar(this, null, null,new File(path), 2, new DriverVerifyInfoListener(this,side), new DriverVerifyImageErrorCallback(this,this,side));
    }

    final void loadImage(ImageView view,String url,int side) {
        // side tells the listener which photo the loaded image belongs to.
        DriverPhotoImageLoadListener listener = new DriverPhotoImageLoadListener(this, view, side);
        VolleyManager.getImageLoader().get(url,listener);
    }

    /**
     * With vi GONE the label is only hidden and keeps its last styling; otherwise delete=true
     * gives the "re-upload" style, and false gives the label an icon above its text.
     */
    void updateDriverLicenseView(boolean delete,int vi) {
        driverLicenseLabel.setVisibility(vi);

        if (View.GONE != vi) {
            driverLicenseLabel.setText("驾驶本正面照");
            if (delete) {
                driverLicenseLabel.setCompoundDrawables(null,null,null,null);
                // The dimension is truncated to int before multiplying, so 7.5px becomes 7 and
                // gives a 77 by 28 label.
                driverLicenseLabel.setWidth((int) getResources().getDimension(2131296411) * 11);
                driverLicenseLabel.setHeight((int) getResources().getDimension(2131296411) * 4);
                driverLicenseLabel.setBackgroundResource(2130837633);
                driverLicenseLabel.setTextColor(getResources().getColor(2131624080));
                driverLicenseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                driverLicenseLabel.setText("重新上传" );

            }else{
                Drawable d = getResources().getDrawable(2130837791);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                driverLicenseLabel.setCompoundDrawables(null,d,null,null);
                driverLicenseLabel.setBackgroundColor(getResources().getColor(2131624086));
                driverLicenseLabel.setTextColor(getResources().getColor(2131624083));
            }


        }
    }

    final void updateVehicleLicenseView(boolean delete,int vi) {
        vehicleLicenseLabel.setVisibility(vi);

        if (View.GONE != vi) {
            vehicleLicenseLabel.setText("行驶证正面照");
            if (delete) {
                vehicleLicenseLabel.setCompoundDrawables(null,null,null,null);
                vehicleLicenseLabel.setWidth((int) getResources().getDimension(2131296411) * 11);
                vehicleLicenseLabel.setHeight((int) getResources().getDimension(2131296411) * 4);
                vehicleLicenseLabel.setBackgroundResource(2130837633);
                // Unlike the driver license label, this one also centres its text.
                vehicleLicenseLabel.setGravity(Gravity.CENTER);
                vehicleLicenseLabel.setTextColor(getResources().getColor(2131624080));
                vehicleLicenseLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
                vehicleLicenseLabel.setText("重新上传" );

            }else {
                Drawable d = getResources().getDrawable(2130837791);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                vehicleLicenseLabel.setCompoundDrawables(null,d,null,null);
                vehicleLicenseLabel.setBackgroundColor(getResources().getColor(2131624086));
                vehicleLicenseLabel.setTextColor(getResources().getColor(2131624083));
            }


        }
    }

    void initImagePicker() {
        // Created once and reused; images are limited with setMaxSize(1024).
        if (imagePicker == null) {
            imagePicker = new DriverPhotoPickCallback(this, this);
            imagePicker.setMaxSize(1024);
        }

    }

    final void updateQuickVerify() {
        // Shown only when the verify state is 0, quickVerifyUrl passes StringUtil.isEmpty, and
        // AppConfig2.getAuditQuickly() returns 1.
        if ( (driverInfo.getDriverVerify() == 0) && !lib.common.text.StringUtil.isEmpty(quickVerifyUrl) && 1 == AppConfig2.getAuditQuickly()) {
            quickVerifyLayout.setVisibility(View.VISIBLE);
            // The click listener is attached again each time the layout is shown.
            quickVerifyLayout.setOnClickListener(new DriverVerifyQuickClickListener(this));
            // An empty quickVerifyStr keeps whatever text the layout already has.
            if (!lib.common.text.StringUtil.isEmpty(quickVerifyStr)) {
                quickVerifyText.setText(quickVerifyStr);
            }
        } else {
            quickVerifyLayout.setVisibility(View.GONE);
        }
    }

    final void loadPhotos() {
        // Only http links are loaded; an empty value or a local path leaves the view as it is.
        if (!TextUtils.isEmpty(driverInfo.getLicensePic()) && Validator.isHttpLink(driverInfo.getLicensePic())) {
            loadImage(driverLicenseView, driverInfo.getLicensePic(), 0);
        }

        if (!TextUtils.isEmpty(driverInfo.getCertPic()) && Validator.isHttpLink(driverInfo.getCertPic())) {
            loadImage(vehicleLicenseView, driverInfo.getCertPic(), 1);
        }
    }

    final void updateStatusView() {
        // Runs first, so the submit button's enabled state is refreshed even for a state outside 0
        // to 3, which matches no case and leaves the rest of the views untouched.
        updateSubmitButton();

        switch (driverInfo.getDriverVerify()) {

            case 0:
                statusText.setTextColor(normalColor);
                statusText.setText("您还没有提交驾驶本和行驶证");
                hintText.setText("提交并审核通过后才能正式接单");
                updateDriverLicenseView(false,View.VISIBLE);
                updateVehicleLicenseView(false,View.VISIBLE);
                driverLicenseArea.setEnabled(true);
                vehicleLicenseArea.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                setTitle("提交车主信息");
                break;

            // Labels are hidden and submit is gone; the areas stay enabled so tapping shows the
            // submitted photo.
            case 1:
                statusText.setText("您的驾驶本和行驶证已提交，正在审核");
                statusText.setTextColor(warningColor);
                // The text shows the server-configured review time.
                hintText.setText("审核结果将在" + AppConfig2.getDriverVerifyTime() + "内通知到您，\n审核通过后才能正式接单");
                updateDriverLicenseView(false,View.GONE);
                updateVehicleLicenseView(false,View.GONE);
                driverLicenseArea.setEnabled(true);
                vehicleLicenseArea.setEnabled(true);
                submitButton.setVisibility(View.GONE);
                setTitle("车主信息审核中");
                break;
            case 2:
                statusText.setText("非常抱歉，您的驾驶本和行驶证审核未通过");
                statusText.setTextColor(warningColor);
                hintText.setText("请重新提交照片,审核通过后才能正式接单");
                // Rejected: both labels take the "re-upload" style and submit is shown again.
                updateDriverLicenseView(true,View.VISIBLE);
                updateVehicleLicenseView(true,View.VISIBLE);
                driverLicenseArea.setEnabled(true);
                vehicleLicenseArea.setEnabled(true);
                submitButton.setVisibility(View.VISIBLE);
                setTitle("车主信息审核未通过");
                break;
            case 3:
                statusText.setText("您的驾驶本和行驶证已审核通过");
                statusText.setTextColor(successColor);
                hintText.setText("欢迎加入示例出行FAMILY");
                updateDriverLicenseView(true,View.GONE);
                updateVehicleLicenseView(true,View.GONE);
                driverLicenseArea.setEnabled(true);
                vehicleLicenseArea.setEnabled(true);
                submitButton.setVisibility(View.GONE);
                setTitle("车主信息");
                break;
        }
    }

    final void updateSubmitButton() {
        // The button is enabled only when both photos have an uploaded URL; one missing keeps it
        // disabled.
        submitButton.setEnabled(!TextUtils.isEmpty(driverLicenseUrl) && !TextUtils.isEmpty(vehicleLicenseUrl));
    }

    void saveTempImage(int side,Bitmap bitmap) {
        Uri uri = null;
        try {
            // The file name depends on side, so side 1 writes driver_verify_1.temp and the two
            // photos never overwrite each other.
            File temp = new File(getCacheDir(), "driver_verify_"+side+".temp");
            if (temp.exists()) {
                temp.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(temp);
            // The Uri is stored only when JPEG compression succeeds; a failed compress or any
            // exception stores null for that side.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                uri = Uri.fromFile(temp);
                setPhotoUri(side,uri);
            }else {
                setPhotoUri(side,null);
            }
            fileOutputStream.close();
        }catch(Exception ex) {
            DebugLog.error(ex.getMessage());
            setPhotoUri(side,null);
        }

    }

    void loadDriverInfo() {
        driverInfo = CarCache.getCarByUser(this, UserPreferences.getUserId());
        // With no cached Car, a new one is made for the current user; its verify state is treated
        // as state 0.
        if (driverInfo == null) {
            driverInfo = new Car();
            driverInfo.setUserId(UserPreferences.getUserId());
        }
        // Quick verify and the status views both read driverInfo, so they must run after it is
        // set.
        updateQuickVerify();
        updateStatusView();

        driverLicenseView.getViewTreeObserver().addOnPreDrawListener(new DriverVerifyPreDrawListener(this));
    }

    void viewVehiclePhoto() {
        switch (driverInfo.getDriverVerify()) {

            case 0:
            case 2:
                this.photoSide = 1;
                showPhotoChooser(2130837657);

                break;
            case 1:
            case 3:
                // The getOwnerName value is preferred, with getCertPic as the fallback; the viewer
                // opens only for an http link.
                String vUrl = driverInfo.getOwnerName();
                if (TextUtils.isEmpty(vUrl)) {
                    vUrl = driverInfo.getCertPic();
                }

                if (!TextUtils.isEmpty(vUrl) && Validator.isHttpLink(vUrl)) {
                    ImageActivity.start(this, vUrl, vehicleLicenseUri);
                }
                break;
        }
    }

    void viewDriverPhoto() {
        switch (driverInfo.getDriverVerify()) {

            case 0:
            case 2:
                // Records the driver license side before the chooser opens, so the picked image is
                // attributed correctly.
                this.photoSide = 0;
                showPhotoChooser(2130837907);
                break;
            case 1:
            case 3:
                // The getOwnerPhone value is preferred, with getLicensePic as the fallback; a
                // non-http value opens nothing.
                String url = driverInfo.getOwnerPhone();
                if (TextUtils.isEmpty(url)) {
                    url = driverInfo.getLicensePic();
                }

                if (!TextUtils.isEmpty(url) && Validator.isHttpLink(url)) {
                    ImageActivity.start(this, url, driverLicenseUri);
                }
                break;
        }
    }

    void submitPhotos() {
        showProgressDialog("正在提交图片...");

        // Sends the two URLs held at the time of the call; the request is tagged with this
        // activity so onDestroy cancels it.
        VolleyManager.addRequestWithTag(DriverRequests.savePicsRequest(driverLicenseUrl, vehicleLicenseUrl, new DriverVerifySubmitListener(this), new DriverVerifyErrorCallback(this,this)),this);
    }

    void saveDriverInfo() {
        CarCache.insertCar(this, driverInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Makes sure imagePicker exists even if no chooser was opened in this activity instance
        // before the result arrived.
        initImagePicker();
        if (requestCode == REQ_CODE_PICK_IMAGE && resultCode == RESULT_OK) {
            imagePicker.handleChooseResult(data);
        } else if (requestCode == REQ_CODE_CAPTURE_IMAGE && resultCode == RESULT_OK) {
            imagePicker.handleCaptureResult(data);
        } else if (requestCode == REQ_CODE_CROP_IMAGE && resultCode == RESULT_OK) {
            imagePicker.handleCropResult();
        } else if (resultCode == -100) {
            showToast2("图片选择失败请重新选择!");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onEventMainThread to receive RankHolder events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
        // The true flag lets running uploads and temp-file tasks be interrupted, not just removed
        // from the queue.
        org.androidannotations.api.BackgroundExecutor.cancelAll("multiPartRequest",true);
        org.androidannotations.api.BackgroundExecutor.cancelAll("CREATE_TEMP_THUMB_FILE",true);
    }

    public void onEventMainThread(RankHolder h) {
        // Clearing both URLs disables submit until both photos are uploaded again.
        driverLicenseUrl = null;
        vehicleLicenseUrl = null;
        loadDriverInfo();
    }

}
