/*
 * Shows a driver's car brand, plate number, license status and vehicle status, and opens the
 * screen that edits each row through its open methods. Each onResume asks the server for the
 * profile through DriverProfileApi, with callbacks built around this activity. loadLocalProfile
 * reads the copy kept by ProfileStore for the logged-in user, fills the rows through refreshView
 * and refreshes ActivityHelper. The four row fields start null and must be bound before
 * refreshView or any open method runs. Requests are tagged with the activity so that onDestroy can
 * cancel any that are still pending.
 */
package torlatro.yongche.ui.profile;

import android.text.TextUtils;
import android.widget.TextView;

import torlatro.yongche.api.DriverProfileApi;
import torlatro.yongche.db.ProfileStore;
import torlatro.yongche.model.DriverInfo;
import torlatro.yongche.pref.LoginChecker;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.ListDialogBuilder;
import torlatro.yongche.ui.user.driver.CarBrandActivity_;
import torlatro.yongche.ui.user.driver.CarPhotoActivity_;
import torlatro.yongche.ui.user.driver.CarPlateNumberActivity_;
import torlatro.yongche.ui.user.driver.DriverVerifyActivity_;
import torlatro.yongche.ui.view.UserDetailItemView;
import torlatro.yongche.util.ActivityHelper;
import torlatro.yongche.util.image.ImageLoader;

public class DriverProfileActivity extends BaseActivity {

    /**
     * Last profile read from ProfileStore. It stays null until loadLocalProfile runs; while it is
     * null, refreshView does nothing and openDriverVerify shows its dialog.
     */
    DriverInfo driverProfile;

    UserDetailItemView vehicleItem;

    UserDetailItemView licenseItem;

    UserDetailItemView plateItem;

    UserDetailItemView brandItem;

    /**
     * Pixel gap between a status text and its icon, also used as that text's right padding.
     */
    int drawablePadding;

    /**
     * Picks the right-hand icon of a row's value text from the status code. 0 clears any icon, 2
     * and 3 each get their own drawable, and every other code, negatives included, shares a third.
     * Padding is applied on every call, even when status 0 removes the icon.
     */
    private void setStatusIcon(int status, UserDetailItemView view) {
        TextView textView = view.getValue();
        textView.setCompoundDrawablePadding(drawablePadding);
        textView.setPadding(0, 0, drawablePadding, 0);
        if (status == 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else if (status == 3) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    2130837724, 0);
        } else if (status == 2) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    2130837726, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    2130837725, 0);
        }
    }

    final void refreshView() {
        if (driverProfile != null) {
            // The brand row is locked only when model, brand and colour are all non-empty. For
            // example, brand "A", model "B" and colour "white" show "AB(white)". If any of the
            // three is missing, the row stays clickable so openCarBrand can open the brand screen.
            if (!TextUtils.isEmpty(driverProfile.getModelName())
                    && !TextUtils.isEmpty(driverProfile.getBrandName())
                    && !TextUtils.isEmpty(driverProfile.getCarColor())) {
                brandItem.setClickable(false);
                String brand = driverProfile.getBrandName() + driverProfile.getModelName() + "("
                        + driverProfile.getCarColor() + ")";
                brandItem.setValue(brand);
            } else {
                brandItem.setClickable(true);
                brandItem.setValue("尚未提交");
            }

            // An empty or null plate keeps the row clickable for openCarPlate. Once a plate is
            // set, it is read-only here.
            if (TextUtils.isEmpty(driverProfile.getPlateNumber())) {
                plateItem.setClickable(true);
                plateItem.setValue("尚未提交");
            } else {
                plateItem.setClickable(false);
                plateItem.setValue(driverProfile.getPlateNumber());
            }

            int licenseStatus = driverProfile.getLicenseStatus();
            // Both status rows use getStatusText for the label and setStatusIcon for the icon, so
            // a given code looks the same on either row.
            licenseItem.setValue(DriverInfo.getStatusText(licenseStatus));
            setStatusIcon(licenseStatus, licenseItem);

            int vehicleStatus = driverProfile.getVehicleStatus();
            vehicleItem.setValue(DriverInfo.getStatusText(vehicleStatus));
            setStatusIcon(vehicleStatus, vehicleItem);
        }
    }

    void saveProfile(DriverInfo crtDriverInfo) {
        ProfileStore.saveProfile(this, crtDriverInfo);
    }

    /**
     * The result arrives asynchronously through the two callbacks. The activity is passed as the
     * request tag, which onDestroy uses to cancel the request.
     */
    void loadProfileFromServer() {
        ImageLoader.addRequest(DriverProfileApi
                .getDriverProfile(new ProfileSuccessCallback(this), new ProfileErrorCallback(
                        this, this)), this);
    }

    void loadLocalProfile() {
        // Lookup is by the logged-in user id. If it yields null, refreshView leaves every row as
        // it was.
        driverProfile = ProfileStore.getProfile(this, LoginChecker.getUserId());
        refreshView();
        ActivityHelper.get(this).refresh();
    }

    void openCarBrand() {
        if (brandItem.isClickable()) {
            CarBrandActivity_.intentFor(this).start();
        }
    }

    void openCarPlate() {
        if (plateItem.isClickable()) {
            CarPlateNumberActivity_.builder(this).mode(0).start();
        }
    }

    void openDriverVerify() {

        // Verification needs the plate, brand name, brand id and model name; colour is not checked
        // here. A missing profile or any empty field shows an explanatory dialog instead of
        // opening the screen.
        if (driverProfile == null
                || TextUtils.isEmpty(driverProfile.getPlateNumber())
                || TextUtils.isEmpty(driverProfile.getBrandName())
                || TextUtils.isEmpty(driverProfile.getCarBrandId())
                || TextUtils.isEmpty(driverProfile.getModelName())) {
            new ListDialogBuilder(this).setMessage("请先提交车辆品牌和车牌号码后，再提交车主信息")
                    .setButton("知道了", null).show();
        } else {
            DriverVerifyActivity_.builder(this).start();
        }
    }

    void openCarPhoto() {
        CarPhotoActivity_.builder(this).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.cancelRequests(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume picks up edits made on the screens opened from here once the
        // user comes back.
        loadProfileFromServer();
    }
}
