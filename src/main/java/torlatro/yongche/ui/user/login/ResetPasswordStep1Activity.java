/*
 * Runs the first step of resetting a password. A verify-code form fragment collects the phone
 * number and SMS code, and submit sends both to the server. On success, goToStep2 opens the second
 * step with those values and callbackClass. The hotline label starts hidden, and the form's
 * listener shows or hides it as the code flow moves on. Requests are tagged with this activity, so
 * onDestroy can cancel any that are still pending.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;
import android.widget.TextView;

import torlatro.yongche.request.UserRequests;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.VerifyCodeFragmentBase;
import torlatro.yongche.ui.comm.VerifyCodeFragment;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 找回密码第一步
 */
public class ResetPasswordStep1Activity extends BaseActivity {

    TextView hotlineView;

    /**
     * Null until setupViews creates the form. submit does nothing while it is null.
     */
    private VerifyCodeFragmentBase mFormFragment;

    /**
     * The screen opened when the whole reset finishes. It is passed on unchanged to step two.
     */
    Class callbackClass;

    void setLabelVisibility(int visibility) {
        if (hotlineView != null) {
            hotlineView.setVisibility(visibility);
        }
    }

    void submit() {
        if (mFormFragment != null) {
            String phone = mFormFragment.getPhoneText();
            String code = mFormFragment.getCodeText();
            // An empty phone number or code shows a toast and sends nothing. The text prompts for
            // the phone number and the code respectively.
            if (lib.common.text.StringUtil.isEmpty(phone)) {
                showToast2("请输入手机号");
                return;
            }
            if (lib.common.text.StringUtil.isEmpty(code)) {
                showToast2("请输入验证码");
                return;
            }
            // The dialog stays up until the success listener or the error handler dismisses it.
            showProgressDialog("请等待...");
            // Tagged with this activity, so cancelAll in onDestroy drops the request if the screen
            // closes first.
            VolleyManager.addRequestWithTag(UserRequests.buildVerifyMessage(phone, code, new ResetPasswordStep1SuccessListener(this), new ResetPasswordStep1ErrorHandler(this, ResetPasswordStep1Activity.this)), this);
        }
    }

    void setupViews() {
        setLabelVisibility(View.GONE);
        mFormFragment = VerifyCodeFragment.newInstance().setType(2).build();
        mFormFragment.setListener(new ResetPasswordStep1Listener(this));
        // replace rather than add, so a second call to setupViews swaps out the old form instead
        // of stacking another one.
        getFragmentManager().beginTransaction().replace(2131689636, mFormFragment).commit();
    }

    void callHotline() {
        // Reads mFormFragment, so this can only run after setupViews has created it.
        CommonUtils.showVoiceVerifyDialog(this, mFormFragment.getPhoneText());
    }

    /*** 跳转到下一步 */
    void goToStep2() {
        String phone = mFormFragment.getPhoneText();
        String code = mFormFragment.getCodeText();
        // The phone number and code are read from the form again at this point and passed on
        // together with callbackClass.
        ResetPasswordStep2Activity_.createBuilder(this).setMobile(phone).setSmsCode(code).setCallbackClass(callbackClass).start();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with this activity, so no response is delivered to a
        // destroyed screen.
        VolleyManager.cancelAll(this);
    }
}
