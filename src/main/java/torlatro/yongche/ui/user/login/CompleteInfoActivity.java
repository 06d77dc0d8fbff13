package torlatro.yongche.ui.user.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import java.io.File;

import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.BottomMessageDialogFragment;
import torlatro.yongche.ui.comm.MessageDialogListener;
import torlatro.yongche.util.ImagePicker;
import torlatro.yongche.i.net.VolleyManager;

/**
 * Lets an existing user fill in name, gender, avatar and, for female users, a password. It needs
 * the "user" extra, because fillForm reads it as soon as the views are bound.
 */
public class CompleteInfoActivity extends BaseActivity {

    EditText nameEdit;
    EditText passwordEdit;
    ImageView avatarView;
    RadioGroup genderGroup;

    User user;

    Class callbackClass;

    private MessageDialogListener imageChooserListener = new PhotoSourceListener(this);

    /**
     * Builds a new bottom dialog on each call and shows it under the tag "chooseImage". Choices
     * from it go to imageChooserListener.
     */
    private void showImageChooser(int resId) {
        BottomMessageDialogFragment dialog = BottomMessageDialogFragment.newBuilder()
                .setExampleResId(resId).build();
        dialog.setListener(imageChooserListener);
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "chooseImage");
        }
    }

    ImagePicker imagePicker;

    /**
     * The picker is created lazily, so an avatar tap and onActivityResult can both call this. The
     * output size is set again on every call. On a 1080-pixel-wide screen the output is 1080 by
     * 1080.
     */
    void initImagePicker() {
        if (imagePicker == null) {
            imagePicker = new CompleteInfoPhotoCallback(this, this);
        }
        // square output as wide as the screen
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().widthPixels;

        imagePicker.setMaxSize(1024);
        imagePicker.setOutputSize(width, height);
    }

    ContactInfo account = null;
    String imagePath;

    /**
     * While account is null, this uploads the avatar instead of updating the profile. The update
     * request is built only once account has been set.
     */
    final void submit() {
        showProgressDialog("加载中...");
        if (account == null) {
            uploadAvatar();
        } else {
            // The password is sent only for female users and is null for everyone else. This
            // matches the field that fillForm shows only to them.
            VolleyManager.addRequestWithTag(UserRequests.buildUpdateUserInfo(
                    user.getUserId(),
                    account.getNumber(),
                    nameEdit.getText().toString().trim(),
                    getGender(),
                    user.isFemale() ? passwordEdit.getText().toString().trim()
                            : null,
                    new CompleteInfoSuccessListener(this),
                    new CompleteInfoErrorHandler(this, this)), this);
        }
    }

    // 1 when the first gender button is checked, 2 otherwise
    private int getGender() {
        return genderGroup.getCheckedRadioButtonId() == 2131690475 ? 1 : 2;
    }

    private void uploadAvatar() {
        UserRequests.uploadAvatar(this, user.getMobile(), null,
                new File(imagePath), 1, new CompleteInfoDataListener(this),
                new CompleteInfoFallbackErrorHandler(this, this));
    }

    /**
     * Fills the form from user. It hides the password field for male users
     * and shows it for female ones, checks a gender button from getHonorific(), and copies the
     * nick into the name field.
     */
    void fillForm() {
        if (user.isMale()) {
            passwordEdit.setVisibility(View.GONE);
        } else if (user.isFemale()) {
            passwordEdit.setVisibility(View.VISIBLE);
        }

        int id;
        // Honorific 1 checks the same button that getGender maps back to 1, so an untouched form
        // sends the stored value back. Every other honorific maps to 2.
        if (user.getHonorific() == 1) {
            id = 2131690475;
        } else {
            id = 2131690476;
        }
        genderGroup.check(id);

        nameEdit.setText(user.getNick());
    }

    void onAvatarClick() {
        initImagePicker();
        showImageChooser(2130837573);
    }

    /**
     * The form checks run before the avatar check, so a missing name or password is reported
     * first.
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
     * Stops at the first problem and shows a single toast. The password rules apply only to female
     * users. Length is counted after trim, so "  abc12 " counts as 5 and fails the minimum of 6.
     */
    boolean validateInput() {
        boolean valid = false;
        if (lib.common.text.StringUtil.isEmpty(nameEdit.getText().toString().trim())) {
            showToast2("请输入姓氏");
        } else {
            String pwd = passwordEdit.getText().toString().trim();
            if (user.isFemale() && lib.common.text.StringUtil.isEmpty(pwd)) {
                showToast2("请设置密码");
            } else if (user.isFemale() && pwd.length() < 6) {
                showToast2("密码长度不得少于6位");
            } else {
                valid = true;
            }
        }
        return valid;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker may not exist yet in this instance, so it is created before any result is
        // routed to it.
        initImagePicker();

        // Only RESULT_OK results for 901, 902 and 903 reach the picker. A -100 result for any
        // request shows a retry toast, and everything else goes to the base class.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their listeners do not run after it is
        // destroyed.
        VolleyManager.cancelAll(this);
    }

}
