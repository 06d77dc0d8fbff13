/*
 * Volley listener for the user record. When the returned User is non-null and its id equals the
 * logged-in id stored in UserPreferences, its Car is written to CarCache; any other response is
 * dropped without notice.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;

class UserWalletRecordListener
    implements Response.Listener
{

    final UserWalletActivity activity;

    UserWalletRecordListener(UserWalletActivity userwalletactivity)
    {
        activity = userwalletactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onRecordLoaded((User)obj);
    }

    public void onRecordLoaded(User user)
    {
        if (user != null && user.getUserId() == UserPreferences.getUserId())
        {
            Car car = user.getCar();
            CarCache.insertCar(activity, car);
        }
    }
}
