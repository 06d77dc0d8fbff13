/*
 * Shows the user's wallet. loadData queues a wallet request and a user-info request, both tagged
 * with the activity, and bindBalances writes the figures held in account into the balance labels.
 * onResume reloads each time the screen comes back, and onDestroy cancels any request still queued
 * under that tag. requestWithdraw checks the balance figures and, when AppConfig2 asks for it, the
 * user's verification states before it opens the withdraw screen with the withdrawable amount.
 * setupViews touches views that the generated subclass binds, so it must run after that binding.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lib.common.text.StringUtil;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.request.WalletApi;
import torlatro.yongche.session.PlaceInfo;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.user.recharge.UserReChargeActivity_;
import torlatro.yongche.i.net.VolleyManager;

public class UserWalletActivity extends BaseActivity {

    View contentContainer;

    TextView balanceText;

    TextView frozenText;

    TextView withdrawableText;

    TextView incomeText;

    TextView rechargeText;

    TextView helpText;

    Button rechargeButton;

    Button withdrawButton;

    /**
     * Wallet figures for the screen, null until assigned. Each method that reads it is guarded by
     * a null check, either directly or through bindBalances.
     */
    PlaceInfo account;

    /**
     * Applies the config-driven help visibility and the recharge/withdraw button layout once the
     * views are bound.
     */
    void setupViews() {

        setHelpVisible(AppConfig2.getShowWithDrawRecord());

        updateWithdrawButton();
    }



    /**
     * A flag of 0 hides the help label; any other value, positive or negative, shows it.
     */
    final void setHelpVisible(int flag){
        if (flag==0){
            helpText.setVisibility(View.GONE);
        }else{
            helpText.setVisibility(View.VISIBLE);
        }
    }





    /**
     * With the recharge entrance on, the recharge button shows and withdraw uses the
     * orange-to-white selector. With it off, recharge is hidden and withdraw takes the other
     * background with white text. The two labels differ only in their spacing.
     */
    private void updateWithdrawButton(){

        if (AppConfig2.isRechargeEntrance()){
            rechargeButton.setVisibility(View.VISIBLE);
            withdrawButton.setBackgroundResource(R.drawable.btn_coin_withdraw);
            withdrawButton.setTextColor(getResources().getColorStateList(R.color.color_orange_to_white));
            withdrawButton.setText("提 现");
        }else{
            rechargeButton.setVisibility(View.GONE);
            withdrawButton.setBackgroundResource(R.drawable.btn_coin_recharge_withdraw);
            withdrawButton.setTextColor(getResources().getColorStateList(R.color.color_white_to_white));
            withdrawButton.setText("提  现");
        }
    }

    /**
     * Rebinds every balance label from account and reapplies the button layout, so a new account
     * value becomes visible.
     */
    final void refresh() {
        bindBalances();
        updateWithdrawButton();
    }

    private void bindBalances() {

            // With no account, the labels keep whatever text they already show.
            if (account != null) {

                balanceText.setText(formatBalance());

                // Only the frozen amount goes through a string resource pattern; the other labels
                // get the bare formatted amount.
                frozenText.setText(getResources().getString(R.string.wallet_frozen_pattern, StringUtil.formatAmount(account.getSpeed())));

                withdrawableText.setText(StringUtil.formatAmount(account.getLatitude()));

                incomeText.setText(StringUtil.formatAmount(account.getAltitude()));

                rechargeText.setText(StringUtil.formatAmount(account.getBearing()));
            }


    }

    /**
     * Prefixes the formatted getLongitude amount with a currency sign and shrinks only that first
     * character to half size. If the amount formats as "12.50", the text is "￥12.50" and the span
     * covers index 0 to 1. Callers must make sure account is non-null.
     */
    private SpannableString formatBalance(){
        String text = "￥"+StringUtil.formatAmount(account.getLongitude());
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new RelativeSizeSpan(0.5f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Any result other than RESULT_OK, including a cancel, leaves the shown data unchanged.
     */
    void onRechargeResult(final int result) {
        if (result == RESULT_OK) {
            loadData();
        }
    }

    void onWithdrawResult(final int result) {
        if (result == RESULT_OK) {
            loadData();
        }
    }

    void openWalletHelp(){
        WebViewActivity.intentFrom(this).setTitle("我的钱包帮助").setUrl(AppConfig.walletHelpUrl).start();
    }

    /**
     * Passes getAddress as the recharge tip and waits for a result; nothing happens while account
     * is null.
     */
    void openRecharge(){
        if (account!=null){
                UserReChargeActivity_.intentBuilder(this).chargeTip(account.getAddress()).startForResult(2);
        }
    }

    /**
     * Gate for withdrawal. Each failed check shows a toast or opens another screen, then returns
     * early.
     */
    void requestWithdraw(){

        if (account==null){
            return;
        }

        // A zero or negative getLongitude balance stops here, before the withdrawable amount is
        // checked.
        if (account.getLongitude() <=0){
            showToast2("余额为0，无法提现");
            return;
        }

        if (account.getLatitude() <=0 ){
            showToast2("可提现金额为0，无法提现");
            return;
        }

        // The locally stored user with its car decides the verification gate. With no stored user,
        // the code goes to login, comes back to this screen and closes this instance.
        User user  = UserTable.getUserWithCar(this, UserPreferences.getUserId());


        if (user==null){
            MyApplication.startLoginThen((Context) this,UserWalletActivity.class);
            finish();
            return;
        }


        boolean startBySelf=true;
        // Runs only when withdraw verification is on, and state 3 counts as passed in each check.
        // Example: no car, real-name 3 and getAge 3 means no branch fires, so startBySelf stays
        // true and the withdraw screen opens.
        if (AppConfig2.isWithdrawVerify()){

            Car car = user.getCar();

            // A car whose driver state is 3 but whose car-picture state is not 3 goes to
            // verification. A car with both states at 3, or no car at all, falls through to the
            // real-name and getAge checks.
            if ((car!=null) && (car.getDriverVerify()==3)&&(car.getCarPicVerify()!=3)){
                WithDrawVerifyActivity_.intentBuilder(this).start();
                startBySelf=false;
            }else if (user.getRealNameVerify()!=3){
                //未认证
                WithDrawVerifyActivity_.intentBuilder(this).start();
                startBySelf=false;
            }else if (user.getAge()!=3){
                WithDrawVerifyActivity_.intentBuilder(this).start();
                startBySelf=false;
            }
        }

        if (startBySelf) {
            // The withdrawable getLatitude amount is handed over as the balance, which the
            // withdraw screen uses as its upper limit.
            UserWithdrawActivity_.intentBuilder(this).setBalance(account.getLatitude()).startForResult(1);
        }

    }

    void openAccountDetails(){
        startActivity(new Intent(this, AccountDetailListActivity.class));
    }


    void openWalletLink() {

        if (account!=null){
            if (!TextUtils.isEmpty(account.getName())) {
                WebViewActivity.intentFrom(this).setUrl(account.getName()).start();
            }
        }
    }

    /**
     * Shows a progress dialog, then queues two requests tagged with this activity so that
     * onDestroy can cancel both.
     */
    private void loadData(){

        showProgressDialog("正在加载数据...");

        VolleyManager.addRequestWithTag(WalletApi.walletRequest(new UserWalletSessionListener(this), new UserWalletLoadErrorHandler(this, this)), this);
        loadWalletInfo();
    }

    private void loadWalletInfo(){

        VolleyManager.addRequestWithTag(UserRequests.buildMyInfo(new UserWalletRecordListener(this), new UserWalletRecordErrorHandler(this, this)), this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any wallet or user-info request still queued under this activity's tag, so their
        // responses are not delivered to a destroyed screen.
        VolleyManager.cancelAll(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, including the first display and coming back from
        // child screens.
        loadData();
    }
}
