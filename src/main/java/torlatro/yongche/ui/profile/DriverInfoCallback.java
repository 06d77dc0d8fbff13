package torlatro.yongche.ui.profile;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.MyApplication;

/**
 * Handles the profile response for DriverInfoActivity and writes local state only for the
 * signed-in user.
 */
class DriverInfoCallback implements Response.Listener<OrderDetail> {

    final DriverInfoActivity activity;

    DriverInfoCallback(DriverInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderDetail response) {
        // Runs first, so the dialog closes even when the response is null or belongs to another
        // user.
        activity.dismissProgress();
        // A null response keeps the driver from an earlier response, and the check below still
        // uses it.
        if (response != null) {
            activity.driverInfo = response;
            activity.driver = activity.driverInfo.getPassenger();
        }

        // Caches and UI are updated only when the returned user is the one signed in.
        if (activity.driver != null && activity.driver.getUserId() == UserPreferences.getUserId()) {
            UserTable.updateDriverVerify(MyApplication.getInstance(), UserPreferences.getUserId(), activity.driver.getDriverVerify(), "");
            UserTable.updateAvatarVerifyStatus(activity.driver.getAge());
            // refreshUi reads the car back from CarCache, so the car is passed to saveVerification
            // first.
            activity.saveVerification(activity.driver.getCar());
            activity.refreshUi();
            activity.bindDriverInfo();
        }
    }
}
