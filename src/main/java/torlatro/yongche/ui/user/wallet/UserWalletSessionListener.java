/*
 * Volley listener for the wallet account load. The progress dialog is dismissed first on every
 * response. A non-null PlaceInfo becomes activity.account before refresh runs, so refresh and
 * setHelpVisible both see the new account; null keeps the old one.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import torlatro.yongche.session.PlaceInfo;

class UserWalletSessionListener
    implements Response.Listener
{

    final UserWalletActivity activity;

    UserWalletSessionListener(UserWalletActivity userwalletactivity)
    {
        activity = userwalletactivity;
    }

    @Override
    public void onResponse(Object obj)
    {
        onUserLoaded((PlaceInfo)obj);
    }

    public void onUserLoaded(PlaceInfo placeinfo)
    {
        activity.dismissProgress();
        if (placeinfo != null)
        {
            activity.account = placeinfo;
            activity.refresh();
            activity.setHelpVisible(activity.account.getStatus());
        }
    }
}
