/*
 * Runs the balance recharge screen. setupViews creates a PayMethodState session and loads the
 * payment methods and the location into it. The user enters an amount and picks a method;
 * onChargeClick validates the input and may show a first-use notice, and submitCharge sends the
 * order, whose reply leads to startPay through PayManager. Outcomes arrive through EventBus
 * events, ChargePayHandler and onActivityResult. On success the method is saved as the preferred
 * recharge mode and a result page opens, deferred to onResume if the screen is not in front.
 */
package torlatro.yongche.ui.user.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.IdHolder;
import torlatro.yongche.event.Option;
import torlatro.yongche.request.ChargeRequests;
import torlatro.yongche.request.PayListRequests;
import torlatro.yongche.session.PayMethodState;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.pay.PayManager;
import torlatro.yongche.ui.pay.PayOrder;
import torlatro.yongche.ui.view.ReChargeModeView;
import torlatro.yongche.ui.view.ReChargeModeView_;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class UserReChargeActivity extends BaseActivity {

    TextView payTipView;
    private FullWidthBottomDialog chargeModeDialog;

    /**
     * PayManager of the latest startPay, kept so that activity results can be forwarded to it; it
     * is null until the first payment starts.
     */
    private PayManager payHelper;
    /**
     * True between onResume and onPause. It decides whether a success page opens at once or is
     * parked in successUrl.
     */
    private boolean resumed = false;

    /**
     * Success page URL waiting for onResume; an empty value means nothing is pending.
     */
    String successUrl = "";

    /**
     * Handler given to each PayManager; its messages reach onWechatPayStarted and showPayResult.
     */
    private Handler handler = new ChargePayHandler(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any payment has started reach only the base class.
        if (payHelper != null) {
            payHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with the default EventBus at priority 2, so the Option and IdHolder handlers
        // receive events until onDestroy unregisters.
        EventBus.getDefault().register(this, 2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Requests are queued with this activity as their tag, and this cancels them by that same
        // tag.
        VolleyManager.cancelAll(this);
    }

    /**
     * Payment result event. Code 0 means success, and its value is the result page URL. Any other
     * code shows the failure dialog with the event's label. The progress dialog closes in both
     * cases.
     */
    public void onEventMainThread(Option option) {
        DebugLog.info("event:" + option.getValue());
        dismissProgress();
        if (option.getCode() == 0) {
            if (session != null) {
                // Saving the type lets selectChargeMode preselect this method on later visits, and
                // it stops needsChargeNotice from returning true unless the type is -1.
                UserPreferences.setRechargeMode(session.getPayMethod().getType());
            }
            // While paused, for example with a payment app in front, the URL is parked instead,
            // and onResume opens it and finishes.
            if (resumed) {
                WebViewActivity.intentFrom(this).setUrl(option.getValue()).start();
                finish();
            } else {
                setSuccessUrl(option.getValue());
            }
        } else {
            showPayError(option.getCode(), option.getLabel());
        }
    }

    void showPayError(int errorCode, String errorMsg) {
        new AlertDialogBuilder(this).setTitle("支付失败").setMessage(errorMsg)
                .setNegativeButton("我知道了", null).show();
    }

    /**
     * Id 0 is handled like the handler's start message, and id -1 shows a launch-failure toast;
     * other ids are ignored.
     */
    public void onEventMainThread(IdHolder holder) {
        switch (holder.getId()) {
            case 0:
                onWechatPayStarted();
                break;
            case -1:
                showToast2("启动微信支付失败!");
                break;
            default:
                break;
        }
    }

    /**
     * A new PayManager is created for each payment and stored in payHelper, so onActivityResult
     * reaches the current one. A session balance of 50 is passed as "50", and the same fixed label
     * fills both description arguments.
     */
    final void startPay(String chargeId, String amount, String callbackUrl) {
        payHelper = new torlatro.yongche.ui.pay.PayManager(this, handler);
        payHelper.startPay(this.session.getPayMethod(), chargeId, amount, callbackUrl, "星途出行充值",
                "星途出行充值", 0);
    }

    private void setPayTip(String payTip) {
        payTipView.setText(payTip);
    }

    private void setSuccessUrl(String successUrl) {
        this.successUrl = successUrl;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Opens a success page that was parked while the screen was paused, then clears it before
        // finishing so it cannot open twice.
        if (!lib.common.text.StringUtil.isEmpty(successUrl)) {
            dismissProgress();
            WebViewActivity.intentFrom(this).setUrl(successUrl).start();
            successUrl = "";
            finish();
        }
    }

    /**
     * Current payment state: the chosen method, the available methods, the amount and the
     * location. ChargeSessionListener replaces it as a whole when the method list loads.
     */
    PayMethodState session;

    private void loadAccount() {
        // The location arrives later and is written to whichever session is current at that
        // moment.
        SharedLocationFetcher.getInstance(this).requestLocation(new UserReChargeAccountCallback(this));
    }

    String chargeTip;

    TextView balanceView;

    /**
     * Shows the chosen payment method's subject in balanceView, or empty text when there is no
     * session or no method.
     */
    final void refreshBalanceView() {
        if (session != null && session.getPayMethod() != null) {
            balanceView.setText(session.getPayMethod().getSubject());
        } else {
            balanceView.setText("");
        }
    }

    EditText amountInput;

    /**
     * 关闭余额充值的选择框
     */
    final void dismissModeDialog() {
        if (chargeModeDialog != null) {
            chargeModeDialog.dismiss();
        }
    }

    private void loadChargeInfo() {
        ChargeSessionListener callbackListener = new ChargeSessionListener(this);
        ChargeErrorHandler errorHandler = new ChargeErrorHandler(this, this);
        // The request is built from the current session; its reply replaces session and then
        // preselects the saved mode.
        VolleyManager.addRequestWithTag(
                PayListRequests.buildPayList(session, callbackListener, errorHandler), this);
    }

    /**
     * Runs once the views are bound. The session must exist before the two requests, because the
     * list request reads it and the location callback writes to it.
     */
    void setupViews() {
        session = new PayMethodState();
        showChargeTip();
        loadChargeInfo();
        loadAccount();
    }

    /**
     * With no session one toast shows, and with a null or empty method list another toast shows.
     * The picker view is built only once, from the methods and selection current at that time, and
     * later calls reshow the same dialog.
     */
    void showChargeModeDialog() {
        if (session == null) {
            showToast2("未或许到充值方式");
        } else if (session.getPayMethods() != null && session.getPayMethods().size() > 0) {
            if (chargeModeDialog == null) {
                final ReChargeModeView modeView = ReChargeModeView_.createInstance(this);
                modeView.setOptions(session.getPayMethods(), session.getPayMethod());
                modeView.setListener(new ChargeModeSelectListener(this));
                chargeModeDialog = new FullWidthBottomDialog(this);
                chargeModeDialog.setContentView(modeView);
                chargeModeDialog.show();
            } else {
                chargeModeDialog.show();
            }
        } else {
            showToast2("获取充值列表出错，请检查您的网络");
        }
    }

    void onSessionLoaded() {
        if (session != null) {
            selectChargeMode();
        }
    }

    void openHelpPage() {
        WebViewActivity.intentFrom(UserReChargeActivity.this).setUrl(AppConfig.rechargeHelpUrl)
                .start();
    }

    /**
     * validateAmount has already proved that the text is a positive int, so parsing again is safe;
     * for example, "30" stores a balance of 30. The notice text turns each literal backslash-n
     * pair into a real line break. Continue submits the charge, and learn more opens the help
     * page.
     */
    void onChargeClick() {
        if (validateAmount()) {
            int amount = Integer.parseInt(amountInput.getText().toString());
            session.setBalance(amount);
            if (needsChargeNotice()) {
                String chargeNotice = AppConfig2.getChargeNotice();
                chargeNotice = chargeNotice.replace("\\n", "\n");
                new AlertDialogBuilder(this).setMessage(chargeNotice)
                        .setNegativeButton("了解更多", new ChargeLearnMoreListener(this))
                        .setPositiveButton("继续", new ChargeConfirmDialogListener(this))
                        .setTitle("充值须知").show();
            } else {
                submitCharge();
            }
        }
    }

    /**
     * Returns true only for a non-empty, parseable, positive integer when a payment method is
     * chosen. An empty input shows the enter-amount toast. "abc" or "99999999999" fail parsing,
     * and "0" or "-5" fail the positive check. A valid amount still fails when no method is
     * selected.
     */
    private boolean validateAmount() {
        String rechargeNumber = amountInput.getText().toString();
        if (lib.common.text.StringUtil.isEmpty(rechargeNumber)) {
            showToast2("请输入充值金额");
        } else {
            try {
                int amount = Integer.parseInt(rechargeNumber);
                if (amount <= 0) {
                    showToast2("充值金额必须大于0");
                    return false;
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
                showToast2("充值金额输入有问题");
                return false;
            }
            if (this.session == null || this.session.getPayMethod() == null) {
                showToast2("请选择支付方式");
            } else {
                return true;
            }
        }
        return false;

    }

    /**
     * The method is checked again here because the notice dialog's continue button calls this
     * method directly. The reply goes to ChargeOrderListener and errors go to
     * ChargePayErrorHandler.
     */
    final void submitCharge() {
        if (session.getPayMethod() == null) {
            this.showToast2("请选择支付方式");
        } else {
            showProgressDialog("正在提交支付...");
            ChargeOrderListener listener = new ChargeOrderListener(this);
            ChargePayErrorHandler errorHandler = new ChargePayErrorHandler(this, this);
            VolleyManager.addRequestWithTag(
                    ChargeRequests.addChargeRequest(session, listener, errorHandler), this);
        }
    }

    /**
     * 当不同充值方式为初次使用的时候弹出对话框，提示用户该充值方式有什么特性
     */
    private boolean needsChargeNotice() {
        // -1 means no recharge mode is saved yet, so the notice keeps showing until
        // onEventMainThread or onWechatPayStarted saves one.
        return UserPreferences.getRechargeMode() == -1;
    }

    /**
     * Picks the first listed method whose type equals the saved mode. When none matches, for
     * example with no saved mode, nothing is selected and the label is left as it was.
     */
    private void selectChargeMode() {
        int chargeMode = UserPreferences.getRechargeMode();
        for (PayOrder order : (java.util.List<PayOrder>) session.getPayMethods()) {
            if (order.getType() == chargeMode) {
                session.setPayMethod(order);
                refreshBalanceView();
                break;
            }
        }
    }

    private void showChargeTip() {
        setPayTip(chargeTip);
    }

    /**
     * The mode is saved as soon as a WeChat payment starts, before any result arrives.
     */
    final void onWechatPayStarted() {
        if (session != null) {
            UserPreferences.setRechargeMode(session.getPayMethod().getType());
        }
        showProgress("正在充值...", false);
    }

    /**
     * A null object shows a fixed failure toast. A non-null object shows its text, and an empty
     * text shows nothing.
     */
    void showPayResult(Object o) {
        if (o != null) {
            String payResult = o.toString();
            if (!TextUtils.isEmpty(payResult)) {
                Toast.makeText(this, payResult, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }
}
