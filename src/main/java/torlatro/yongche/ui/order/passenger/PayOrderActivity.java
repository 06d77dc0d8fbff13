/*
 * Runs the passenger payment screen for one order: it loads the pay details and coupons, shows
 * fare, discount, balance and pay methods, and submits payment. orderInfo holds the shared state.
 * refreshViews redraws everything from it, while onBalanceToggled redraws only the parts that
 * depend on the balance. onPayClicked either submits a balance payment when nothing is left to pay
 * online or sends a charge request. Results arrive as Route events: they are held while the screen
 * is paused and handled on resume, ending in navigateAfterPay or an error. IdHolder and
 * SessionData events confirm the payment or close the screen.
 */
package torlatro.yongche.ui.order.passenger;

import lib.common.text.StringUtil;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.IdHolder;
import torlatro.yongche.event.PlaceholderModel;
import torlatro.yongche.event.Route;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.request.ChargeRequests;
import torlatro.yongche.request.PayListRequestFactory;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.IntPair;
import torlatro.yongche.session.PayOrderInfo;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.pay.PayManager;
import torlatro.yongche.ui.pay.PayOrder;
import torlatro.yongche.ui.view.PayMethodItemView;
import torlatro.yongche.ui.view.PayMethodItemView_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.SharedLocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class PayOrderActivity extends BaseActivity {

	/**
	 * Filled from the intent extras and copied into orderInfo by initOrderInfo.
	 */
	double price;
	RideOrder orderSession;
	int orderId;

	View orderContainer;
	TextView totalPriceView; // 费用信息 - 费用项
	TextView discountView; // 费用信息 - 优惠券
	CheckBox balanceCheckBox; // 费用信息 - 余额
	View balanceLayout;
	View balanceContainer;
	TextView remainingView; // 支付方式 价格
	TextView tipView; // 支付方式 支付信息
	Button payButton;// 支付按钮
	View payMethodsLayout; // 支付方式
	RadioGroup payMethodGroup; // 支付方式 按钮组
	TextView bannerView;

	int grayColor;

	int themeColor;

	PayOrderInfo orderInfo;

	/**
	 * Set when a Route result arrives; while it is true, submitPayRequest sends nothing.
	 * onPayClicked clears it before each new charge.
	 */
	boolean requestPending = false;

	/**
	 * Set by onPayConfirmed; the first back press after that posts the cancel event and clears it.
	 */
	private boolean pendingCancel;

	private PayManager payHelper;

	private Handler handler = new PayOrderHandler(this);

	/**
	 * Latest Route result not yet handled; it is kept while paused so onResume can process it.
	 */
	private Route pendingResult = null;

	private boolean paused = false;

	private void handlePendingResult() {
		// A result for another order returns without clearing, so it stays stored and is checked
		// again on every onResume until a new event replaces it.
		if (pendingResult == null || pendingResult.getId() != orderInfo.getOrderId()) {
			return;
		}
		// Handled once: cleared so that a later onResume does not handle the same result again.
		Route result = pendingResult;
		pendingResult = null;
		UserPreferences.clearOrderState(orderInfo.getOrderId());

		// Index 0 is the only success value; any other index is passed to showPayError as the
		// error code, together with the name as message and the tags as button labels.
		boolean paySucceeded = result.getIndex() == 0;
		if (paySucceeded) {
			UserPreferences.setPaymentMode(orderInfo.getPayMethod().getType());
			navigateAfterPay();
		} else {
			//返回支付失败
			showPayError(result.getIndex(), result.getName(), result.getTags());
		}
	}

	/**
	 * 取消支付（发布事件）
	 */
	final void cancelPayment() {
		postCancelEvent();
	}

	/**
	 * 提交支付请求
	 */
	private void submitPayRequest() {
		// Skipped once a Route result has arrived after the last onPayClicked.
		if (!requestPending) {
			VolleyManager.addRequestWithTag(ChargeRequests.payingRequest(orderInfo, new PayResultCallback(this), new PayStatusErrorCallback(this, this)), this);
		}
	}

	/**
	 * 支付失败弹窗，清除已选优惠并按错误码显示提示
	 */
	void showPayFailedDialog(int code) {
		// The chosen promotion is dropped and the screen redrawn before the dialog shows.
		if (orderInfo != null) {
			orderInfo.setPromotion(null);
			refreshViews();
		}
		AlertDialog dialog = new AlertDialogBuilder(this).setTitle("支付失败").setLayout(2130903223)
				.setNegativeButton("知道了", new PayOrderDialogOkListener(this)).setCancelable(false)
				.setCanceledOnTouchOutside(false).create();
		dialog.show();
		View tipLayout = dialog.findViewById(2131689823);
		// Code 5024 hides the tip layout and 5027 shows it; any other code leaves the layout's own
		// visibility.
		switch (code) {
			case 5024:
				tipLayout.setVisibility(View.GONE);
				break;
			case 5027:
				tipLayout.setVisibility(View.VISIBLE);
				break;
			default:
				break;
		}
		dialog.findViewById(2131690268).setOnClickListener(new CouponRuleClickListener(this, dialog));
	}

	/**
	 * 显示支付错误，按返回的按钮个数选择提示方式
	 */
	private void showPayError(int code, String message, String[] buttons) {
		// The paying flag is cleared before any dialog. Code 5027 always gets the failure dialog,
		// even when button labels are present. One label gives a one-button dialog; two or more
		// use only the first two; no labels give a toast of the message.
		orderInfo.setPaying(false);
		if (code == 5027) {
			showPayFailedDialog(code);
		} else if (buttons != null && buttons.length != 0) {
			if (buttons.length == 1) {
				new AlertDialogBuilder(this).setTitle(message)
						.setPositiveButton(buttons[0], new CouponCancelListener(this)).show();
			} else if (buttons.length >= 2) {
				new AlertDialogBuilder(this).setTitle(message)
						.setPositiveButton(buttons[0], new CouponConfirmListener(this))
						.setNegativeButton(buttons[1], new CancelPayDialogListener(this)).show();
			}
		} else {
			showError(message);
		}
	}

	/**
	 * 添加支付方式
	 */
	private void addPayMethod(PayOrder order, int index) {
		PayMethodItemView view = PayMethodItemView_.createInstance(this);
		view.bind(order);
		// The id is the item's list position, so each item in the RadioGroup has a distinct id.
		view.setId(index);
		view.setOnCheckedChangeListener(new PayMethodCheckListener(this, order));
		// Checked only when the item is the very same object as the current pay method, since ==
		// compares references.
		view.setChecked(order == orderInfo.getPayMethod());
		payMethodGroup.addView(view);
	}

	/**
	 * 设置 优惠券右边的 箭头
	 * @param show
	 */
	private void setDiscountArrow(boolean show) {
		// A null drawable removes the arrow. A drawable needs bounds because setCompoundDrawables
		// does not set them.
		Drawable rightDrawable = null;
		if (show) {
			rightDrawable = getResources().getDrawable(R.drawable.icn_jump);
			if (rightDrawable != null) {
				rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
			}
		}
		discountView.setCompoundDrawables(null, null, rightDrawable, null);
	}

	private void loadCoupons() {
		// Coupon loading starts with a location fix; PayOrderSessionListener receives the result.
		SharedLocationFetcher.getInstance(this).locate(new PayOrderSessionListener(this));
	}

	final void refreshViews() {
		// Does nothing until orderInfo exists.
		if (orderInfo != null) {
			orderContainer.setVisibility(View.VISIBLE);
			String price = StringUtil.formatAmount(orderInfo.getFare());  // 费用项
			totalPriceView.setText("￥" + price);

			updateDiscountView();
			// updateDiscountAmount runs after updateDiscountView, so a chosen promotion's amount
			// replaces the voucher-count text.
			updateDiscountAmount();
			updateNotice();
			updateBalance();
			updatePayMethods();
			updateTotalPrice();

			// While the order is in pay state 4 (paid or being paid) the pay button stays disabled.
			if (orderInfo.isDiscountApplied()) {
				disablePayButton();
			} else {
				enablePayButton();
			}
			trackPayButton();
		}
	}

	private boolean needsOnlinePayment() {
		// True when orderInfo is null or its cash part is above 0; a cash part of 0 means nothing
		// is left for an online method.
		return (orderInfo == null || orderInfo.getCashPayAmount() > 0);
	}

	private void updateDiscountView() {
		// Split payment shows the remark, disabled and without an arrow. Otherwise getPayType is
		// shown as the voucher count: for example 3 gives "有3张可用代金券", while 0 disables the view.
		if (orderInfo.isSplitPay()) {
			discountView.setText(orderInfo.getRemark());
			discountView.setEnabled(false);
			discountView.setTextColor(grayColor);
			setDiscountArrow(false);
		} else {
			if (orderInfo.getPayType() == 0) { // 没有可用优惠券
				discountView.setText("无可用代金券");
				discountView.setEnabled(false);
				discountView.setTextColor(grayColor);
				setDiscountArrow(false);
			} else {
				discountView.setText("有" + orderInfo.getPayType() + "张可用代金券");
				discountView.setEnabled(true);
				discountView.setTextColor(getResources().getColor(R.color.agreement_orange));
				setDiscountArrow(true);
			}
		}
	}

	/**
	 * 优惠券，显示 已优惠多少金额
	 */
	private void updateDiscountAmount() {
		if (orderInfo.getPromotion() != null) {
			double discount = orderInfo.getDiscount();
			discountView.setText("-￥" + StringUtil.formatAmount(discount));
			setDiscountArrow(true);
		}
	}

	private void updateNotice() {
		// The banner is hidden on every refresh. Each refresh with the minimum fee applied shows
		// it again and schedules another PayOrderRefreshRunnable 5000 ms later.
		bannerView.setVisibility(View.GONE);
		if (orderInfo.isMinFeeApplied()) {
			showNotice();
			new Handler().postDelayed(
					new PayOrderRefreshRunnable(this), 5000L);
		}
	}

	private void showNotice() {
		bannerView.setText(orderInfo.getPayTitle());
		bannerView.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.slide_in_from_top);
		bannerView.setAnimation(animation);
		bannerView.startAnimation(animation);
	}

	final void hideNotice() {
		Animation animation = AnimationUtils.loadAnimation(this,
				R.anim.promotion_disappear);
		animation.setAnimationListener(new PayOrderAnimationListener(this));
		bannerView.setAnimation(animation);
		bannerView.startAnimation(animation);
	}

	private void updateBalance() {
		double payBalance = orderInfo.getBalancePayAmount();
		DebugLog.info("payBalance:" + payBalance);
		// A balance of 0 or less hides all three balance views and unchecks the box. Otherwise the
		// amount is shown as a deduction and the box keeps its current checked state.
		if (payBalance <= 0) {
			balanceLayout.setVisibility(View.GONE);
			balanceCheckBox.setVisibility(View.GONE);
			balanceContainer.setVisibility(View.GONE);
			balanceCheckBox.setChecked(false);
		} else {
			String balanceString = StringUtil.formatAmount(payBalance);
			balanceCheckBox.setText("-￥" + balanceString);
			balanceLayout.setVisibility(View.VISIBLE);
			balanceCheckBox.setVisibility(View.VISIBLE);
			balanceCheckBox.setChecked(balanceCheckBox.isChecked());
			balanceContainer.setVisibility(View.VISIBLE);
		}
	}

	private void updatePayMethods() {
		// Cleared first because each call rebuilds every item; ids then run 0 to n-1 in list
		// order.
		payMethodGroup.removeAllViews();
		List<PayOrder> methods = orderInfo.getPayMethods();
		//需要在线支付
		if (needsOnlinePayment() && methods != null
				&& !methods.isEmpty()) {
			payMethodsLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < methods.size(); i++) {
				PayOrder item = methods.get(i);
				addPayMethod(item, i);
			}
		} else {
			payMethodsLayout.setVisibility(View.GONE);
		}
	}

	private void updateTotalPrice() {
		String payAmount = StringUtil.formatAmount(orderInfo.getCashPayAmount());
		remainingView.setText("￥" + payAmount);
	}

	final void enablePayButton() {
		discountView.setEnabled(true);
		balanceCheckBox.setEnabled(true);
		double finalAmount = orderInfo.getChargeAmount();

		// The amount is shown on the button only when part of the payment is made online.
		if (!needsOnlinePayment()) {
			payButton.setText("立即支付");
			payButton.setEnabled(true);

		} else {
			String finalStr = StringUtil.formatAmount(finalAmount);
			payButton.setText("立即支付(￥" + finalStr + ")");
			payButton.setEnabled(true);
		}
	}

	final void disablePayButton() {
		discountView.setEnabled(false);
		balanceCheckBox.setEnabled(false);
		payButton.setText("支付中,请稍候...");
		payButton.setEnabled(false);
	}

	private void trackPayButton() {
		CommonUtils.setAgreementText(this, tipView, "立即支付");
	}

	/**
	 * 确认支付
	 */
	final void onPayConfirmed() {
		// The button is disabled before the request is sent, so a second tap cannot send another
		// one.
		pendingCancel = true;
		UserPreferences.setPaymentMode(orderInfo.getPayMethod().getType());
		disablePayButton();
		submitPayRequest();
	}

	/**
	 * 使用余额支付
	 */
	private void submitBalancePay() {
		showProgressDialog("正在提交支付...");
		VolleyManager.addRequestWithTag(TripRequestFactory.submitOrder(orderInfo,
				new PayOrderSuccessCallback(this),
				new PayOrderErrorCallback(this, this)), this);
	}

	final void navigateAfterPay() {

		// Order status 5 posts a type-6 event and status 4 posts an active type-4 event; any other
		// status posts nothing. In every case the detail screen opens unless the order is shared,
		// and this screen closes.
		if (orderSession.getOrder().getStatus() == 5) {

			SessionData sessionData = new SessionData();
			sessionData.setId(orderSession.getOrderId());
			sessionData.setType(6);
			EventBus.getDefault().post(sessionData);

		} else if (orderSession.getOrder().getStatus() == 4) {

			SessionData sessionData = new SessionData();
			sessionData.setId(orderSession.getOrderId());
			sessionData.setType(4);
			sessionData.setActive(true);
			EventBus.getDefault().post(sessionData);
		}

		if (!orderSession.isShared()) {
			PassengerOrderDetailActivity_.create(PayOrderActivity.this)
					.withDetailSession(orderSession).start();
		}
		finish();
	}

	/**
	 * 取消支付
	 */
	private void postCancelEvent() {
		// Posts an empty PlaceholderModel for other subscribers, then closes the screen.
		PlaceholderModel pending = new PlaceholderModel();
		EventBus.getDefault().post(pending);
		finish();
	}

	/**
	 * 点击余额开关
	 */
	void onBalanceToggled(CompoundButton compoundButton, boolean checked) {
		// Does nothing before orderInfo exists. It redraws the total, the pay methods and the
		// button, but not the discount or balance rows.
		if (orderInfo != null) {
			orderInfo.setUseBalance(checked);
			updateTotalPrice();
			updatePayMethods();
			enablePayButton();
			trackPayButton();
		}
	}

	void showError(Object object) {
		// A null argument shows the generic failure toast; an empty string shows nothing.
		if (object != null) {
			String errorMessage = object.toString();
			if (!TextUtils.isEmpty(errorMessage)) {
				Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
		}
	}

	void startPayment(String productName, String tradeNo) {
		payHelper = new PayManager(this, handler);

		// The amount becomes text by string concatenation of a double, so 12.5 becomes "12.5".
		String price = "" + orderInfo.getChargeAmount();
		payHelper.startPay(orderInfo.getPayMethod(), productName, price, tradeNo,
				"示例出行充值", "示例出行充值", 1);
	}

	void initOrderInfo() {
		orderInfo = new PayOrderInfo();
		orderInfo.setFare(price);
		orderInfo.setOrderId(orderId);

		// Registers the pair (3, orderId) as the app session; onDestroy sets it back to null.
		MyApplication.getComponent().setSession(new IntPair(3, orderId));
	}

	void resetPayView() {
		// The order details stay hidden until loading finishes. The detail request and the coupon
		// lookup are started one after the other without waiting.
		orderContainer.setVisibility(View.GONE);
		trackPayButton();
		loadOrderDetail();
		loadCoupons();
	}

	private void loadOrderDetail() {
		showProgressDialog("正在加载数据...");
		VolleyManager.addRequestWithTag(PayListRequestFactory.getPayList(orderInfo,
				new PayOrderSessionCallback(this),
				new PayOrderErrorFallback(this, this)), this);
	}

	/**
	 * 选择优惠券
	 */
	void showDiscountChooser() {
		// Uses the same conditions that enable discountView: not split payment and at least one
		// voucher. The isAdded check keeps the same dialog from being shown twice.
		if (!orderInfo.isSplitPay() && orderInfo.getPayType() != 0) {
			DiscountDialog dialog = DiscountDialogBuilder
					.newBuilder().setOrderId(orderId).build();

			dialog.setListener(new CouponSelectedListener(this));
			if (!dialog.isAdded()) {
				dialog.show(getFragmentManager(), "chooseDiscount");
			}
		}
	}

	/**
	 * 点击支付
	 */
	void onPayClicked() {
		// Three paths: balance-only payment, an error when no method is chosen, or a charge
		// request.
		if (!needsOnlinePayment()) {
			// 使用余额支付
			submitBalancePay();
		} else if (orderInfo.getPayMethod() == null) {
			showError("请选择支付方式");
		} else {

			// Cleared so the charge flow can reach submitPayRequest again after an earlier result.
			requestPending = false;

			showProgressDialog("正在提交支付...");
			VolleyManager.addRequestWithTag(ChargeRequests.addAutoRequest(orderInfo,
					new PayChargeCallback(this),
					new PayChargeErrorCallback(this, this)), this);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded only after startPayment has created payHelper.
		if (payHelper != null) {
			payHelper.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// postCancelEvent already calls finish, and super.onBackPressed still runs afterwards.
		if (pendingCancel) {
			cancelPayment();
			pendingCancel = false;
		}
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		VolleyManager.cancelAll(this);
		// The app session set in initOrderInfo is cleared when the screen is destroyed.
		MyApplication.getComponent()
				.setSession(null);
		super.onDestroy();
	}

	public void onEventMainThread(Route event) {
		// Set even when handling is deferred, so submitPayRequest stays blocked until the next
		// onPayClicked.
		requestPending = true;
		pendingResult = event;
		if (!paused) {
			handlePendingResult();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused = false;
		if (pendingResult != null) {
			handlePendingResult();
		}
	}

	public void onEventMainThread(IdHolder event) {

		// 0 confirms the payment, -1 shows the WeChat launch failure, and other ids are ignored.
		switch (event.getId()) {
			case 0:
				onPayConfirmed();
				break;
			case -1:
				showError("启动微信支付失败!");
				break;
			default:
				break;
		}
	}

	public void onEventMainThread(SessionData event) {
		// Any SessionData for this order closes the screen, clears the stored order state, and
		// opens the detail screen unless the order is shared.
		if (orderId == event.getId()) {
			if (!orderSession.isShared()) {
				PassengerOrderDetailActivity_.create(PayOrderActivity.this)
						.withDetailSession(orderSession).start();
			}
			UserPreferences.clearOrderState(orderInfo.getOrderId());
			finish();
		}
	}
}
