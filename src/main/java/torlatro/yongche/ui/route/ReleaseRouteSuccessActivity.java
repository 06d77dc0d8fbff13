/*
 * Screen shown after a route is released. It tells the user whether their driver verification is
 * done and offers either the verify screen or a photo hint dialog. refreshRouteState loads the
 * stored user with car and switches between the verified view and the hint view. The subclass
 * binds both views before calling it.
 */
package torlatro.yongche.ui.route;

import android.app.ActionBar;
import android.view.View;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.user.driver.DriverVerifyActivity_;

public class ReleaseRouteSuccessActivity extends BaseActivity {

    private User routeRecord;

    View verifiedView;

    View verifyHintView;

    @Override
    protected void setupActionBar() {
        super.setupActionBar();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * Finishes when the current user is not stored. Driver verify status 3 of the user's car counts
     * as verified, and a missing car shows the hint.
     */
    void refreshRouteState() {

        routeRecord = UserTable.getUserWithCar(this, UserPreferences.getUserId());
        if (routeRecord == null) {
            finish();
        } else {
            Car driverInfo = routeRecord.getCar();
            if (driverInfo != null
                    && driverInfo.getDriverVerify() == 3) {
                verifyHintView.setVisibility(View.GONE);
                verifiedView.setVisibility(View.VISIBLE);
            } else {
                verifyHintView.setVisibility(View.VISIBLE);
                verifiedView.setVisibility(View.GONE);
            }
        }
    }

    void closePage() {
        finish();
    }

    void showPhotoHint() {
        new AlertDialogBuilder(this)
                .setMessage("驾驶本和行驶证照片稍后也可以在“我的资料”页提交")
                .setPositiveButton("我知道了", new PhotoHintConfirmListener(this)).show();
    }

    void openDriverVerify() {
        // Finishes after starting the verify screen, so going back from there does not return to
        // this page.
        DriverVerifyActivity_.builder(this).start();
        finish();
    }

    @Override
    public void onBackPressed() {
        // closePage's finish runs first, then the default back handling.
        closePage();
        super.onBackPressed();
    }

}
