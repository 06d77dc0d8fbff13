/*
 * Volley listener for a successful withdraw; its Void payload is ignored. It dismisses progress,
 * saves the activity's pendingMode as the default withdraw mode and opens the success screen. Then
 * it reports RESULT_OK (-1) and finishes.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import torlatro.yongche.config.UserPreferences;

class UserWithdrawSuccessListener
    implements Response.Listener
{

    final UserWithdrawActivity activity;

    UserWithdrawSuccessListener(UserWithdrawActivity userwithdrawactivity)
    {
        activity = userwithdrawactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onWithdrawSuccess((Void)obj);
    }

    public void onWithdrawSuccess(Void void1)
    {
        activity.dismissProgress();
        UserPreferences.setDefaultWithdrawMode(activity.pendingMode);
        UserWithdrawSuccessActivity_.intentBuilder(activity).start();
        activity.setResult(-1);
        activity.finish();
    }
}
