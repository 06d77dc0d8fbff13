/*
 * Withdrawal form. initWithdrawMode picks Alipay or bank card as the target, queues the
 * withdraw-account list request and shows the matching account fragment; toggleWithdrawMode flips
 * between the two targets and rebuilds the fragment. onWithdrawClick checks the typed amount
 * against balance and the fragment's selected account, then submitWithdraw queues the apply
 * request. Requests are tagged with the activity and cancelled in onDestroy. From onCreate to
 * onDestroy the activity listens on the default EventBus for requests to open the Alipay or bank
 * editor, and a successful result from either editor refreshes the fragment.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.AccountType;
import torlatro.yongche.request.WalletApi;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.ui.view.ClearableEditText;
import torlatro.yongche.i.net.VolleyManager;

public class UserWithdrawActivity extends BaseActivity {


    ClearableEditText amountInput;

    TextView methodText;

    TextView cardInfoText;

    View switchView;

    /**
     * Upper limit for a withdrawal, filled from the intent extra by the generated subclass and 0
     * when the extra is absent.
     */
    double balance;

    /**
     * The target currently shown; it drives both the page labels and which fragment createFragment
     * builds.
     */
    AccountType withdrawMode;
    WithdrawAccountFragmentBase withdrawFragment;

    /**
     * Does nothing until switchFragment has created a fragment.
     */
    void reloadWithdrawPage() {
        if (withdrawFragment != null) {
            withdrawFragment.refreshAccountInfo();
        }
    }

    /**
     * Starts as the initial mode and is replaced by the selected account's type when a withdrawal
     * is submitted.
     */
    AccountType pendingMode;

    /**
     * The page title names the current target, while methodText offers the other target as the
     * switch option. The fragment then replaces whatever sits in content_container.
     */
    private void switchFragment() {

        switch (withdrawMode) {
            case ALIPAY:
                methodText.setText("提现到储蓄卡");
                setPageTitle("提现到支付宝");
                break;
            case BANK:
                setPageTitle("提现到储蓄卡");
                methodText.setText("提现到支付宝");
                break;
        }


        withdrawFragment = createFragment();
        getFragmentManager().beginTransaction().replace(R.id.content_container, withdrawFragment)
                .commit();
    }

    /**
     * Any mode other than ALIPAY or BANK leaves the result null.
     */
    private WithdrawAccountFragmentBase createFragment() {
        WithdrawAccountFragmentBase result = null;

        switch (withdrawMode) {
            case ALIPAY:
                AlipayAccountFragmentBuilder alipayfrag = AlipayAccountFragment.builder();
                result = alipayfrag.build();
                break;
            case BANK:
                BankCardAccountFragmentBuilder bankfrag = BankCardAccountFragment.builder();
                result = bankfrag.build();
                break;
        }

        return result;
    }

    /**
     * data is not read; any RESULT_OK reloads the account info of the current fragment.
     */
    void onAlipayInfoResult(final int result, Intent data) {
        if (result == RESULT_OK) {
            reloadWithdrawPage();
        }
    }

    void onBankInfoResult(final int result, Intent data) {
        if (result == RESULT_OK) {
            reloadWithdrawPage();
        }
    }

    void loadWithdrawAccounts() {

        //提现账号
        VolleyManager.addRequestWithTag(WalletApi.withdrawListRequest(new UserWithdrawRecordsListener(this), new UserWithdrawRecordsErrorHandler(this, this)), this);

    }

    /**
     * Touches switchView and cardInfoText, so it must run after view binding; the generated
     * onViewChanged calls it last.
     */
    void initWithdrawMode() {

        //初始化提现到什么地方
        withdrawMode =UserPreferences.getDefaultWithdrawMode();

        // When bank withdrawal is turned off in config, Alipay overrides the saved preference and
        // the switch control is hidden, so the user cannot toggle to bank.
        if (AppConfig2.getShowWithDrawBank()==0){
            withdrawMode = AccountType.ALIPAY;
            switchView.setVisibility(View.GONE);
        }else{
            switchView.setVisibility(View.VISIBLE);
        }

        pendingMode = withdrawMode;

        cardInfoText.setText(AppConfig2.getWithdraw());

        // Only queues the account-list request; the fragment below is shown without waiting for
        // its result.
        loadWithdrawAccounts();

        switchFragment();

    }

    /**
     * Flips only ALIPAY and BANK, and builds a new fragment on every flip.
     */
    void toggleWithdrawMode() {
        switch (withdrawMode) {
            case ALIPAY:
                withdrawMode = AccountType.BANK;
                break;
            case BANK:
                withdrawMode = AccountType.ALIPAY;
                break;
        }
        switchFragment();
    }


    /**
     * Checks run in order: empty input, non-positive amount, amount above balance, then the
     * selected account. Example: with balance 50, input "60" gives the over-limit toast and
     * nothing is sent; input "20" with a selected account of id 7 leads to submitWithdraw("20",
     * 7).
     */
    void onWithdrawClick() {

        String amountS = amountInput.getText().toString().trim();

        if (TextUtils.isEmpty(amountS)) {
            showToast2("请输入提现金额");
            return;
        }

        //查看提现金额是否超过上限
        try {

            double amountD = Double.parseDouble(amountS);

            if (amountD <= 0) {
                showToast2("提现不能少于1元哦");
                return;
            }

            if (amountD > balance) {
                showToast2("提现金额超限");
                return;
            }

        } catch (Exception e) {

        }


        // An account counts as set only when its id is positive; otherwise the toast names what to
        // set up for the current mode.
        if (withdrawFragment.getSelectedAccount() != null && (withdrawFragment.getSelectedAccount().getId() > 0)) {
            submitWithdraw(amountS, withdrawFragment.getSelectedAccount().getId());
        } else {

            if (withdrawMode == AccountType.ALIPAY) {
                showToast2("请设置支付宝信息");
            } else if (withdrawMode == AccountType.BANK) {
                showToast2("请设置储蓄卡信息");
            } else {
                showToast2("请设置提现方式信息");
            }
        }

    }

    /**
     * Sends the trimmed input string, not the parsed number, and records the account's type in
     * pendingMode before queuing the request.
     */
    private void submitWithdraw(final String amount, int accountId) {

        pendingMode = withdrawFragment.getSelectedAccount().getType();

        //申请提现
        showProgressDialog("正在提交");
        VolleyManager.addRequestWithTag(WalletApi.applyWithdrawRequest(amount, accountId, new UserWithdrawSuccessListener(this), new UserWithdrawErrorHandler(this, this)), this);

    }

    private void setPageTitle(String title) {
        setTitle(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives ChatParams
        // only while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyManager.cancelAll(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Acts only on events not yet handled whose target is one of two keys. It marks such an event
     * handled, then opens the Alipay or bank editor with request code 1001 or 1002, which the
     * generated subclass routes to onAlipayInfoResult or onBankInfoResult. Other targets are left
     * untouched.
     */
    public void onEventMainThread(ChatParams chatParams) {

        if (chatParams != null && !chatParams.isHandled()) {
            if (TextUtils.equals(chatParams.getTarget(), "key_add_alipay_withdraw_mode")) {
                chatParams.setHandled(true);
                EditAlipayInfoActivity_.intentBuilder(this).startForResult(1001);
            } else if (TextUtils.equals(chatParams.getTarget(), "key_add_bankcard_withdraw_mode")) {
                chatParams.setHandled(true);
                EditBankCardInfoActivity_.intentBuilder(this).startForResult(1002);
            }
        }
    }

}
