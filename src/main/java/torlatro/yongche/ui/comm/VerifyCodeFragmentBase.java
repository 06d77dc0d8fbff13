/*
 * Phone-verification fragment with a phone field, a get-code button and a code field. requestCode
 * validates the number and posts a voice-message request tagged with this fragment. On success,
 * CodeRequestCallback locks the phone field and starts a 60-second CodeCountDownTimer, which
 * counts the button down and re-enables it at the end. Phone edits store the number and enable the
 * button only when it is non-empty. onDestroy cancels the timer and any tagged requests.
 */
package torlatro.yongche.ui.comm;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class VerifyCodeFragmentBase extends BaseFragment {

    EditText codeEdit;
    Button getCodeButton;
    EditText phoneEdit;
    int type;
    private CountDownTimer countDownTimer;
    VerifyCodeListener listener;

    void setCountdownText(int count) {
        getCodeButton.setText(count + "秒后重发");
    }

    void startCountdown() {
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);
        countDownTimer.start();
    }

    void resetCodeButton() {
        phoneEdit.setEnabled(true);
        getCodeButton.setEnabled(true);
        getCodeButton.setText("获取验证码");
    }

    final void disableCodeButton() {
        phoneEdit.setEnabled(false);
        getCodeButton.setEnabled(false);
        // Shows 59 at once so the button has countdown text before the timer's first tick.
        setCountdownText(59);
    }

    public void setListener(VerifyCodeListener listener) {
        this.listener = listener;
    }

    void initPhoneField() {
        String lastPhone = AppConfig2.getLastMobile();
        // Restores the number saved by onPhoneChanged, or an empty field when none is stored.
        phoneEdit.setText(lib.common.text.StringUtil.nullToEmpty(lastPhone));
        phoneEdit.setSelection(phoneEdit.length());
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
    }

    void onPhoneChanged() {
        String phone = phoneEdit.getText().toString().trim();
        // Only emptiness is checked here; the full mobile-format check happens in requestCode.
        getCodeButton.setEnabled(!lib.common.text.StringUtil.isEmpty(phone));
        // Every edit, even a partial number, is saved as the last mobile and shown again the next
        // time the field is initialised.
        AppConfig2.setLastMobile(phone);

        if (listener != null) {
            listener.onCodeRequested();
        }
    }

    void requestCode() {
        String phone = phoneEdit.getText().toString().trim();

        if (Validator.isMobileNumber(phone)) {
            // Any previously typed code is cleared before a new one is requested.
            codeEdit.setText("");

            if (listener != null)
                listener.onCodeSent();

            showProgress("正在发送验证码...");

            VolleyManager.addRequestWithTag(
                    UserRequests.buildVoiceMessage(phone, type,
                            new CodeRequestCallback(this),
                            new CodeRequestErrorListener(this, getActivity())),
                    this);
        } else {
            showToast("请输入正确的手机格式");
        }
    }

    public String getCodeText() {
        return codeEdit.getText().toString().trim();
    }

    public String getPhoneText() {
        return phoneEdit.getText().toString().trim();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
        // Requests were tagged with this fragment, so this cancels any still in flight.
        VolleyManager.cancelAll(this);
    }
}
