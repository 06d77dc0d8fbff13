/*
 * Edits the driver's surname and gender. fillForm prefills from originalNick and originalGender.
 * confirmSave validates, then asks for confirmation, and saveNick sends the trimmed name with
 * gender 1 for male or 2 otherwise.
 */
package torlatro.yongche.ui.user.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import lib.common.text.StringUtil;
import torlatro.yongche.R;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.i.net.VolleyManager;

public class UserUpdateNickActivity extends BaseActivity {
    EditText nickEdit;

    RadioGroup genderGroup;

    RadioButton maleButton;

    RadioButton femaleButton;

    String originalNick;

    int originalGender;

    void fillForm() {
        nickEdit.setText(originalNick);
        // Puts the cursor at the end of the prefilled text.
        nickEdit.setSelection(nickEdit.length());
        // Any stored gender other than 1, including 0 when no extra was given, checks female.
        if (originalGender == 1) {
            maleButton.setChecked(true);
        } else {
            femaleButton.setChecked(true);
        }
    }

    void confirmSave() {
        if (!validateInput()) {
            return;
        }
        new AlertDialogBuilder(this)
                .setTitle("确认修改吗?")
                .setMessage("姓氏和性别仅可修改一次哦")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("以后再说", null)
                .setPositiveButton("确认修改", new UserUpdateNickDialogListener(this)).show();
    }

    boolean validateInput() {
        String newNick = nickEdit.getText().toString().trim();
        // A true result from StringUtil.isEmpty rejects the trimmed input with a toast.
        if (StringUtil.isEmpty(newNick)) {
            showToast2("请输入姓氏");
            return false;
        }

        int gender = getSelectedGender();
        // Both names are trimmed, so an original " Li " with input "Li" and the same gender counts
        // as unchanged. originalNick must be non-null here.
        if (TextUtils.equals(newNick, originalNick.trim()) && originalGender == gender) {
            showToast2("您没有做任何修改");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the save request tagged with this activity.
        VolleyManager.cancelAll(this);
    }

    void saveNick() {
        showProgressDialog("正在保存...");
        String nick = nickEdit.getText().toString().trim();
        int gender = getSelectedGender();
        VolleyManager.addRequestWithTag(UserRequests.buildUpdateNick(nick, gender,
                new UserUpdateNickCallback(this, nick, gender), new UserUpdateNickErrorListener(this, this)), this);
    }

    private int getSelectedGender() {
        // Any state other than male checked, including no selection, yields 2.
        int gender = genderGroup.getCheckedRadioButtonId() == R.id.btn_gender_male ? 1
                : 2;
        return gender;
    }
}
