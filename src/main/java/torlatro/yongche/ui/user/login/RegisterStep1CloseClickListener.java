/*
 * Leaves registration for login. It starts the login flow with the callback class that the
 * register screen received, and then finishes the register screen.
 */
package torlatro.yongche.ui.user.login;

import android.content.Context;
import android.view.View;

import torlatro.yongche.MyApplication;

class RegisterStep1CloseClickListener implements View.OnClickListener {
    final RegisterStep1Activity activity;

    RegisterStep1CloseClickListener(RegisterStep1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    	MyApplication.startLoginThen((Context) activity, activity.callbackClass);
        activity.finish();
    }
}
