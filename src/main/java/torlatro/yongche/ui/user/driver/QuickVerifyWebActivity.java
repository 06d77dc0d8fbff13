/*
 * Web view screen that decides what happens on back press from the current user's cached car and
 * the quick verify message in AppConfig2. Verify status 3 redirects to driver info; messages "1"
 * and "2" hold the user with a dialog.
 */
package torlatro.yongche.ui.user.driver;

import android.os.Bundle;
import android.text.TextUtils;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.ui.comm.BaseWebViewActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.profile.DriverInfoActivity_;

public class QuickVerifyWebActivity extends BaseWebViewActivity {


    /**
     * Returning true skips the base handling; every other path returns what the base class
     * decides.
     */
    @Override
    public boolean interceptBack() {

        // With no cached car for the user, the base behaviour applies unchanged.
        Car car = CarCache.getCarByUser(this, UserPreferences.getUserId());

        if (car != null) {
            // Status 3 opens DriverInfoActivity_ and finishes this screen, yet still returns the
            // base class result.
            if(car.getDriverVerify()==3){

                DriverInfoActivity_.builder(this).start();
                finish();
                return super.interceptBack();
            }
            final String quickVerifyMsg = AppConfig2.getQuickVerifyMsg();

            // A null or empty message, "0", or any value other than "1" and "2" falls through to
            // the base class.
            if (TextUtils.isEmpty(quickVerifyMsg))
                return super.interceptBack();

            try {

                if (quickVerifyMsg.equals("0")) {
                    return super.interceptBack();
                } else if (quickVerifyMsg.equals("1")) {

                    // "1" shows a non-cancelable dialog with a single acknowledge button.
                    new AlertDialogBuilder(this)
                            .setMessage("正在审核中，请耐心等待一会", 1)
                            .setPositiveButton("知道了", null)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false).show();
                    return true;
                } else if (quickVerifyMsg.equals("2")) {
                    // "2" offers leaving, which finishes through QuickVerifyFinishListener, or
                    // waiting, which has no listener.
                    new AlertDialogBuilder(this)
                            .setMessage("正在审核中，请耐心等待一会", 1)
                            .setPositiveButton("离开", new QuickVerifyFinishListener(this))
                            .setNegativeButton("继续等待", null)
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false).show();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return super.interceptBack();


        } else {
            return super.interceptBack();
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
