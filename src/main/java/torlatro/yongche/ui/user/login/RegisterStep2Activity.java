/*
 * Second registration step. The user enters a name, gender, password and avatar. The avatar comes
 * from an ImagePicker that handles camera, gallery and crop results in onActivityResult. phone and
 * smsCode from the first step are sent with both the avatar upload and the register request.
 * submit works in two stages keyed on account: while account is null it uploads the avatar, and
 * once account is set it sends the register request that uses account's number.
 */
package torlatro.yongche.ui.user.login;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.io.File;

import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.BottomMessageDialogFragment;
import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.i.net.VolleyManager;

public class RegisterStep2Activity extends BaseActivity {

    /**
     * View fields are bound by id outside this class and stay null until then.
     */
    EditText nameEdit;
    EditText passwordEdit;
    ImageView avatarView;
    RadioGroup genderGroup;

    Class callbackClass;
    /**
     * phone and smsCode come from the first step. uploadAvatar and the register request use them
     * as given.
     */
    String phone;
    String smsCode;

    /**
     * Receives the choice made in the bottom dialog opened by showImageChooser.
     */
    private MessageDialogListener imageChooserListener = new RegisterStep2PhotoPickerListener(this);

    private void showImageChooser(int resId) {
        BottomMessageDialogFragment dialog = BottomMessageDialogFragment.newBuilder().setExampleResId(resId).build();
        dialog.setListener(imageChooserListener);
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "chooseImage");
        }
    }

    ImagePicker imagePicker;

    /**
     * The picker is created once and then reused, but its sizes are set again on every call. Width
     * and height both take the screen width, so on a 1080-pixel-wide screen the output is 1080 by
     * 1080.
     */
    void initImagePicker() {
        if (imagePicker == null) {
            imagePicker = new RegisterStep2AvatarCallback(this, this);
        }
        // square output as wide as the screen
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().widthPixels;

        // 1024 is passed as the maximum size unchanged.
        imagePicker.setMaxSize(1024);
        imagePicker.setOutputSize(width, height);
    }

    /**
     * Stays null until set outside this class. submit uses that null to choose between uploading
     * and registering.
     */
    ContactInfo account;
    /**
     * Must be non-empty before onSubmitClick will call submit.
     */
    String imagePath;

    /**
     * Opens the picture chooser when the avatar is tapped.
     */
    void pickAvatar() {
        initImagePicker();

        showImageChooser(2130837573);
    }

    /**
     * Validates the form and then submits. The avatar is checked only after the form passes.
     */
    void onSubmitClick() {
        if (validateInput()) {
            if (lib.common.text.StringUtil.isEmpty(imagePath)) {
                showToast2("请添加头像");
            } else {
                submit();
            }
        }
    }

    /**
     * The progress dialog is shown before either branch, so both the upload and the register
     * request run behind it.
     */
    final void submit() {
        showProgressDialog("加载中...");
        if (account == null) {
            uploadAvatar();
        } else {
            // The password is always sent here, unlike the complete-info flow, and validateInput
            // requires it. The request is tagged with this activity so onDestroy can cancel it.
            VolleyManager.addRequestWithTag(UserRequests.buildRegister(
                    this.phone,
                    this.smsCode,
                    account.getNumber(),
                    nameEdit.getText().toString().trim(),
                    getGender(),
                    passwordEdit.getText().toString().trim(),
                    new RegisterStep2SubmitListener(this),
                    new RegisterStep2ErrorHandler(
                            RegisterStep2Activity.this, this)), this);
        }
    }

    // 1 when the first gender button is checked, 2 otherwise
    private int getGender() {
        return genderGroup.getCheckedRadioButtonId() == 2131690475 ? 1 : 2;
    }

    private void uploadAvatar() {
        // Uploads the file at imagePath with this step's phone and code and the value 1. A missing
        // file is not checked here.
        UserRequests.uploadAvatar(this, this.phone, this.smsCode,
                new File(imagePath), 1, new RegisterStep2SuccessListener(this),
                new RegisterStep2SecondaryErrorHandler(this, this));
    }

    /**
     * Returns true only when the trimmed name is non-empty and the trimmed password has at least 6
     * characters. For example, " abc12 " trims to 5 characters and is rejected, while "abc123"
     * passes. Only the first failing rule is reported.
     */
    boolean validateInput() {
        boolean valid = false;
        if (lib.common.text.StringUtil.isEmpty(nameEdit.getText().toString().trim())) {
            showToast2("请输入姓氏");
        } else {
            String pwd = passwordEdit.getText().toString().trim();
            if (lib.common.text.StringUtil.isEmpty(pwd)) {
                showToast2("请设置密码");
            } else if (pwd.length() < 6) {
                showToast2("密码长度不得少于6位");
            } else {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs before the dispatch so imagePicker is not null, even when this instance has not
        // gone through pickAvatar, for example after being recreated.
        initImagePicker();

        // 901, 902 and 903 are passed to the picker's capture, choose and crop handlers, and only
        // with RESULT_OK. Any other code with a non-OK result goes to the superclass, unless the
        // result code is -100.
        if (requestCode == 901
                && resultCode == RESULT_OK) {
            imagePicker.handleCaptureResult(data);
        } else if (requestCode == 902
                && resultCode == RESULT_OK) {
            imagePicker.handleChooseResult(data);
        } else if (requestCode == 903
                && resultCode == RESULT_OK) {
            imagePicker.handleCropResult();
        } else if (resultCode == -100) {
            showToast2("图片选择失败请重新选择!");
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Cancels this activity's tagged requests, so an upload or register response does not reach
     * the destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelAll(this);
    }
}
