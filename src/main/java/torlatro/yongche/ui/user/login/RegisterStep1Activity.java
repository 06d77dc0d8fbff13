/*
 * First registration step. The user enters a phone number and SMS code in an embedded
 * VerifyCodeFragment, and the pair is checked with the server through VolleyManager. On success,
 * goToStep2 starts the second step with that phone, the code and callbackClass. The screen also
 * turns a login prompt and the agreement text into link spans. verifyFragment is null until
 * setupViews runs, so the methods that use it check it or depend on that order.
 */
package torlatro.yongche.ui.user.login;

import android.view.View;
import android.widget.TextView;

import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.VerifyCodeFragment;
import torlatro.yongche.ui.comm.VerifyCodeFragmentBase;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

public class RegisterStep1Activity extends BaseActivity {

    /**
     * Created in setupViews. It stays null before that, which is why onNextClick and goToStep2
     * test it.
     */
    private VerifyCodeFragmentBase verifyFragment;

    Class callbackClass;

    TextView loginLinkView;
    TextView skipView;
    TextView agreementView;

    /**
     * skipView can be null when the layout lacks that view, so the call does nothing in that case.
     */
    void setSkipVisibility(int state) {
        if (skipView != null) {
            skipView.setVisibility(state);
        }
    }

    /**
     * Set from a string resource before the views are bound, so setupAgreementLink can read it.
     */
    String agreementTitle;

    private void setupLoginLink() {
        String title = "已经有帐号了？直接登录";
        // The link span runs from the first occurrence of this character to the end of the text.
        int start = title.indexOf("直");
        int end = title.length();

        int color = getResources().getColor(2131623980);
        SpanUtils.setLinkSpan(loginLinkView, title, start, end, color,
                new RegisterStep1CloseClickListener(this));
    }

    private void setupAgreementLink() {

        // The link starts at the first 《 in agreementTitle and runs to the end of the string.
        int start = agreementTitle.indexOf("《");
        int end = agreementTitle.length();

        int color = getResources().getColor(2131623980);
        SpanUtils.setLinkSpan(agreementView, agreementTitle, start, end, color,
                new RegisterStep1AgreementClickListener(this));
    }

    void setupViews() {
        setSkipVisibility(View.GONE);

        // Type 1 is passed to the fragment builder as given. The listener set next receives the
        // fragment's callbacks.
        verifyFragment = VerifyCodeFragment.newInstance().setType(1).build();
        verifyFragment
                .setListener(new RegisterStep1ViewVisibilityListener(this));
        // replace swaps out whatever is in the container, under the tag "smsCode". A repeated
        // setupViews call therefore does not stack fragments.
        getFragmentManager().beginTransaction()
                .replace(2131689636, verifyFragment, "smsCode")
                .commit();
        setupAgreementLink();
        setupLoginLink();
    }

    /**
     * Relies on verifyFragment, which exists only after setupViews has run.
     */
    void callSupport() {
        CommonUtils.showVoiceVerifyDialog(this, verifyFragment.getPhoneText());
    }

    /**
     * Checks run in order: empty phone, phone shorter than 11 characters, then empty code. For
     * example, a 10-digit phone gets the format toast, and the code is not checked.
     */
    void onNextClick() {
        if (verifyFragment != null) {
            String smsCode = verifyFragment.getCodeText();
            String phone = verifyFragment.getPhoneText();
            if (lib.common.text.StringUtil.isEmpty(phone))
                showToast2("请输入手机号");
            else if (phone.length() < 11)
                showToast2("请输入正确的手机格式");
            else if (lib.common.text.StringUtil.isEmpty(smsCode)) {
                showToast2("请输入短信验证码");
            } else {
                showProgressDialog("请等待...");

                // The request is tagged with this activity so onDestroy can cancel it.
                VolleyManager.addRequestWithTag(UserRequests
                        .buildVerifyMessage(phone, smsCode,
                                new RegisterStep1SuccessListener(
                                        RegisterStep1Activity.this),
                                new RegisterStep1FailureHandler(
                                        RegisterStep1Activity.this,
                                        RegisterStep1Activity.this)), this);
            }
        }
    }

    /**
     * Reads phone and code from the fragment again at this point, rather than using values saved
     * when the request was sent.
     */
    final void goToStep2() {
        if (verifyFragment != null) {
            String smsCode = verifyFragment.getCodeText();
            String phone = verifyFragment.getPhoneText();
            RegisterStep2Activity_.createBuilder(this).setMobile(phone)
                    .setSmsCode(smsCode).setCallbackClass(callbackClass).start();
        }
    }

    /**
     * Cancels this activity's tagged requests, so a pending verification does not report back
     * after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelAll(this);
    }

}
