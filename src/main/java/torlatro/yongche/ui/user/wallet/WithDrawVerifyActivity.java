/*
 * Shows the user's verification progress before withdrawal. On each resume, refreshVerification
 * reloads the locally stored user with car, queues a real-name request and redraws three rows from
 * the stored states. Each row follows one scheme: states that need action attach a click listener
 * made in the constructor, while pending and passed states clear the listener and show a status
 * icon. Without a stored user, it sends the user to login and closes, skipping the row updates
 * that read userInfo.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class WithDrawVerifyActivity extends BaseActivity {

    View frontUploadView;

    TextView frontTitleText;

    TextView frontStatusText;

    ImageView frontUploadIcon;

    ImageView frontStatusIcon;

    View idCardContainer;

    TextView idCardStatusText;

    ImageView idCardStatusIcon;

    TextView idCardActionText;

    View idCardActionView;

    View bankCardContainer;

    TextView bankStatusText;

    ImageView bankStatusIcon;

    TextView bankActionText;

    View bankActionView;

    /**
     * Set on every refreshVerification. The update methods and isIdCardVerified dereference it, so
     * they run only after it is known to be non-null.
     */
    private User userInfo;

    int verifyStep;

    View.OnClickListener retryListener;

    View.OnClickListener verifyListener;

    View.OnClickListener bankListener;

    /**
     * The three listeners are created once here and reused; the update methods attach or detach
     * them instead of creating new ones on each resume.
     */
    public WithDrawVerifyActivity() {
        super();
        retryListener=new WithdrawVerifyAvatarClickListener(this);
        verifyListener = new WithdrawVerifyDriverInfoClickListener(this);
        bankListener=new WithdrawVerifyAuthClickListener(this);
    }


    private void refreshVerification() {
        userInfo = UserTable.getUserWithCar(this, UserPreferences.getUserId());

        if (userInfo == null) {
            MyApplication.startLoginThen((Context) this, WithDrawVerifyActivity.class);
            finish();
        } else {

            // The container is shown only when a car exists with driver state 3.
            // updateIdCardStatus still sets its listener and labels even while it is hidden.
            if (isIdCardVerified()) {
                idCardContainer.setVisibility(View.VISIBLE);
            } else {
                idCardContainer.setVisibility(View.GONE);
            }


            // The queued request's response goes to its listeners, while the rows below are drawn
            // right away from the stored record.
            VolleyManager.addRequestWithTag(UserRequests.buildRealName(userInfo, new WithdrawVerifyResponseListener(this), new WithdrawVerifyErrorListener(this, this)), this);

            updateIdCardStatus();

            updateRealNameStatus();

            updateFrontStatus();

        }
    }

    /**
     * Reads getAge as the status. 1 means pending with no click, 2 means re-upload with
     * retryListener, and 3 means passed with no click. Any other value, such as 0, leaves the row
     * unchanged.
     */
    private void updateFrontStatus() {

        int verifyStatus = userInfo.getAge();

        switch (verifyStatus) {
            case 1: {
                frontUploadView.setOnClickListener(null);
                frontStatusText.setText("审核中");
                frontStatusIcon.setVisibility(View.VISIBLE);
                frontStatusIcon.setScaleType(ImageView.ScaleType.CENTER);
                frontStatusIcon.setImageResource(R.drawable.avator_status_verifying);
                frontUploadIcon.setVisibility(View.INVISIBLE);
            }
            break;
            case 2: {
                //重新认证
                frontUploadView.setOnClickListener(retryListener);
                frontStatusText.setText("重新上传");
                frontStatusIcon.setVisibility(View.GONE);

                frontUploadIcon.setVisibility(View.VISIBLE);
            }
            break;
            case 3: {
                //已认证
                frontUploadView.setOnClickListener(null);
                frontStatusText.setText("认证通过");
                frontStatusIcon.setVisibility(View.VISIBLE);
                frontStatusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                frontStatusIcon.setImageResource(R.drawable.avator_status_verified);
                frontUploadIcon.setVisibility(View.INVISIBLE);
            }
            break;
        }

    }

    /**
     * The row needs action when there is no car, the brand or plate is empty, or the car-picture
     * state is 0 or 2. State 1 shows pending, and any other state, such as 3, shows passed.
     * Example: a car with brand and plate but state 2 gets verifyListener and the action view.
     */
    private void updateIdCardStatus() {


        Car car = userInfo.getCar();
        //未认证

        if (car == null || TextUtils.isEmpty(car.getBrand())
                || TextUtils.isEmpty(car.getPlateNumber()) || car.getCarPicVerify() == 0
                || car.getCarPicVerify()==2
                ) {

            //进行认证
            idCardContainer.setOnClickListener(verifyListener);
            idCardActionText.setText("立即认证");
            idCardStatusIcon.setVisibility(View.GONE);
            idCardActionView.setVisibility(View.VISIBLE);


        } else if (car.getCarPicVerify()==1) {
            //审核中
            idCardContainer.setOnClickListener(null);
            idCardActionText.setText("认证中");
            idCardStatusIcon.setVisibility(View.VISIBLE);
            idCardStatusIcon.setScaleType(ImageView.ScaleType.CENTER);
            idCardStatusIcon.setImageResource(R.drawable.avator_status_verifying);
            idCardActionView.setVisibility(View.INVISIBLE);
        } else {
            //认证通过
            idCardContainer.setOnClickListener(null);
            idCardActionText.setText("认证通过");
            idCardStatusIcon.setVisibility(View.VISIBLE);
            idCardStatusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            idCardStatusIcon.setImageResource(2130837767);
            idCardActionView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * States 0 and 2 attach bankListener and show the action view. State 1 shows pending, and any
     * other value is drawn as passed with no click.
     */
    void updateRealNameStatus() {

        int state = userInfo.getRealNameVerify();
        //查看有没有认证身份证
        if ( state ==0 || state==2) {
            //未认证

            //进行认证
            bankCardContainer.setOnClickListener(bankListener);
            bankActionText.setText("立即认证");
            bankStatusIcon.setVisibility(View.GONE);
            bankActionView.setVisibility(View.VISIBLE);


        } else if (state== 1) {
            //审核中
            bankCardContainer.setOnClickListener(null);
            bankActionText.setText("认证中");
            bankStatusIcon.setVisibility(View.VISIBLE);
            bankStatusIcon.setScaleType(ImageView.ScaleType.CENTER);
            bankStatusIcon.setImageResource(R.drawable.avator_status_verifying);
            bankActionView.setVisibility(View.INVISIBLE);
        } else {
            //认证通过
            bankCardContainer.setOnClickListener(null);
            bankActionText.setText("认证通过");
            bankStatusIcon.setVisibility(View.VISIBLE);
            bankStatusIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            bankStatusIcon.setImageResource(2130837757);
            bankActionView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * True only when the car is non-null and its driver state is exactly 3. A missing car, or a
     * state of 1, gives false.
     */
    boolean isIdCardVerified() {
        return !(userInfo.getCar() == null || userInfo.getCar().getDriverVerify() != 3);
    }


    @Override
    protected void onDestroy() {
        // Cancels the real-name request still queued under this tag, so its response is not
        // delivered after destruction.
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored user on every resume, so states changed in screens opened from here
        // show when the user returns.
        refreshVerification();
    }
}
