/*
 * A passenger fills in a ride order here. The screen shows start, end, departure time, remark and
 * three car categories with prices, all held in a ReleaseOrderSession. A subclass calls
 * initSession before any view exists, then binds the views, click handlers and activity results,
 * and calls initViews. Choosing a location updates the session, checks that the chosen ends lie in
 * the current city, refreshes the label and asks the server for prices. The time and wheel-picker
 * popups are created on first use, reused, and dismissed in onDestroy together with any pending
 * price request.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.R;
import lib.common.text.StringUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import torlatro.yongche.MyApplication;
import torlatro.yongche.api.AddressCheckApi;
import torlatro.yongche.api.PassengerOrderApi;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.LoginChecker;
import torlatro.yongche.model.LocationInfo;
import torlatro.yongche.session.ReleaseOrderSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.comm.WebViewActivity_;
import torlatro.yongche.ui.comm.WheelPicker;
import torlatro.yongche.ui.comm.WheelPickerFactory;
import torlatro.yongche.ui.comm.listview.ListDialogBuilder;
import torlatro.yongche.ui.location.ChooseLocationActivity;
import torlatro.yongche.ui.order.CarCategoryPriceView;
import torlatro.yongche.util.NoticeDialog;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.net.ImageLoader;

/**
 * 发单界面
 *
 */
public class ReleaseOrderActivity extends BaseActivity {
	
	Button submitButton;

	TextView startText;
	
	TextView endText;
	
	TextView timeText;
	
	TextView remarkText;
	
	TextView priceText;

	ReleaseOrderSession session;
	
	/**
	 * Colour for filled-in values; hintColor marks placeholder text.
	 */
	int textColor;
	
	int hintColor;
	
	CarCategoryPriceView economyView;
	
	CarCategoryPriceView comfortView;
	
	CarCategoryPriceView luxuryView;

	/**
	 * Shown in priceText while the session price is -1.
	 */
	String priceHint;
	
	void onStartChosen(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// The chosen location arrives as a Serializable extra under this key.
			LocationInfo localInfo = (LocationInfo) data
					.getSerializableExtra("51_extra_data");
			// Nothing is refreshed unless updateStart reports true. If the city check then fails,
			// only the dialog appears and the start label keeps its previous text.
			if (session.updateStart(localInfo)) {
				if (!isAddressValid()) {
					showOutOfCityDialog();
				} else {
					updateStartView();
					computePrice();
				}
			}
		}
	}
	
	// both chosen locations must lie in the current city
	private boolean isAddressValid() {
		LocationInfo startInfo = session.getOrder().getStart();
		LocationInfo endInfo = session.getOrder().getEnd();
		// A side that has not been chosen (null) passes. For example, with current city 3, a start
		// in city 3 and no end is valid, but a start in 3 and an end in 5 is not.
		return (startInfo == null || startInfo.getCityId() == AppConfig2.getCityId())
				&& (endInfo == null || endInfo.getCityId() == AppConfig2.getCityId());
	}

	private void showOutOfCityDialog() {
		// The dialog cannot be dismissed by cancelling or by touching outside it, only through its
		// button.
		new ListDialogBuilder(this).setMessage("您填写的地址不属于当前城市" + AppConfig2.getCityName())
				.setPositiveButton("知道了", new AddressErrorListener(this)).setCanceledOnTouchOutside(false)
				.setCancelable(false).show();
	}

	PopupWindow timePopup;
	
	PopupWindow pickerPopup;
	
	void onEndChosen(int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			LocationInfo localInfo = (LocationInfo) data
					.getSerializableExtra("51_extra_data");
			if (session.updateEnd(localInfo)) {
				if (!isAddressValid()) {
					showOutOfCityDialog();
				} else {
					updateEndView();
					computePrice();
				}
			}
		}
	}
	
	long lastClickTime;
	
	final boolean canClickNow() {
		long duration =System.currentTimeMillis() - lastClickTime;
		// True once at least 500 ms have passed since lastClickTime. For example, 400 ms after
		// gives false and 500 ms gives true.
		return duration >= 500;
	}
	
	void initSession() {
		// A session supplied by the intent is kept. Otherwise a new one is made with order type 2.
		// prepare runs in both cases.
		if (session == null) {
			session = new ReleaseOrderSession();
			session.setOrderType(2);
		}
		session.prepare();
	}
	
	void initViews() {
		getActionBar().setTitle(session.getTitle());
		// The start and end labels are filled only when both ends pass the city check. Otherwise
		// the dialog is shown and the labels stay as they were.
		if (isAddressValid()) {
			updateStartView();
			updateEndView();
		} else {
			showOutOfCityDialog();
		}

		updateTimeView();
		updateRemark();
		setCategoryTexts();
		updatePriceViews();
		// Restores each card's checked state from the session, so a session handed in with comfort
		// chosen shows that card checked.
		restoreCategories();
		showCarpoolNotice();
	}
	
	private void restoreCategories() {
		economyView.setChecked(session.isEconomyChecked());
		comfortView.setChecked(session.isComfortChecked());
		luxuryView.setChecked(session.isLuxuryChecked());
	}
	

	private void setCategoryTexts() {
		economyView.setType("经济型");
		economyView.setCategory("POLO/宝来等");
		
		comfortView.setType("舒适型");
		comfortView.setCategory("雅阁/迈腾等");
		
		luxuryView.setType("豪华型");
		luxuryView.setCategory("奥迪/奔驰等");
	}

	private void showCarpoolNotice() {
		NoticeDialog dialog = NoticeDialog.create(this);
		dialog.setCancelable(true);
		dialog.setListener(new NoticeListener(this));
		dialog.show();
	}
	
	void submitOrder() {
		// The checks run in a fixed order and the first one that fails decides the outcome: same
		// city, complete data, logged in, price ready, then minimum distance. Only after all of
		// them pass is the confirmation dialog shown, and its positive button hands off to
		// ConfirmOrderListener.
		if (!isAddressValid()) {
			showOutOfCityDialog();
		} else if (!session.isComplete()) {
			showToast2("请填写完整数据");
		} else if (!LoginChecker.isLoggedIn()) {
			// Passes the concrete screen class to the login flow.
			MyApplication.startLogin((Context) this, ReleaseOrderActivity_.class);
		} else if (!session.isPriceReady()) {
			showToast2("正在为您计算价格");
		} else {
			if (session.getDistance() < AppConfig2.getMinDistance()) {
				showToast2("这么近走着就到了");
			} else {
				// The confirmation text reuses the already formatted time label together with the
				// start and end names.
				String timeStr = timeText.getText().toString();
				String info = timeStr + "\n起 点: "
						+ session.getOrder().getStart().getName() + "\n终 点: "
						+ session.getOrder().getEnd().getName();

				new ListDialogBuilder(this).setTitle("请确认用车信息").setMessage(info)
						.setNegativeButton("返回修改", null).setPositiveButton("确认", new ConfirmOrderListener(this))
						.show();
			}
		}
	}

	final boolean isMultiPassenger(String content) {
		return "多人乘坐".equals(content);
	}
	
	void showTimePicker() {
		// The popup is built once and reused. Every call runs setup again with the session's
		// current time, so a reopened picker starts at the stored value. The popup is focusable,
		// spans the full screen width and does not close on an outside touch.
		if (timePopup == null) {
			TimeWheelView view = TimeWheelView_.createView(this);
			view.setup(0, session.getOrder().getTime(), true, true);
			view.setTimeWheelListener(new TimeWheelListener(this));
			
			DisplayMetrics dm = getResources().getDisplayMetrics();
			
			timePopup = new PopupWindow(view, dm.widthPixels,
					LayoutParams.WRAP_CONTENT, true);
			timePopup.setOutsideTouchable(false);
			timePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			timePopup.setAnimationStyle(R.style.PopupAnimation);
		} else {
			TimeWheelView view = (TimeWheelView) timePopup.getContentView();
			view.setup(0, session.getOrder().getTime(), true, true);
		}
		if (!timePopup.isShowing()) {
			timePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		}
	}
	
	void showPricePicker() {
		if (pickerPopup == null) {
			WheelPicker view = WheelPickerFactory.build(this);
			view.setWheelSelectListener(new WheelSelectListener(this));

			DisplayMetrics dm = getResources().getDisplayMetrics();

			pickerPopup = new PopupWindow(view, dm.widthPixels,
					LayoutParams.WRAP_CONTENT, true);
			// Unlike the time popup, this one closes on an outside touch and has a white
			// background.
			pickerPopup.setOutsideTouchable(true);
			pickerPopup
					.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			pickerPopup.setAnimationStyle(R.style.PopupAnimation);
		}
		if (!pickerPopup.isShowing()) {
			pickerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,
					0);
		}
	}
	
	final void showMultiPassengerNotice() {
		new ListDialogBuilder(this).setTitle("我们提倡1对1用车，若您是多人乘坐请提前与车主沟通").setNegativeButton("知道了",null).show();
	}
	
	void refreshCategories() {
		// Copies the checked state of all three cards into the session before the submit button is
		// re-evaluated. The tapped card has already toggled on finger lift by the time its click
		// arrives.
		saveCategories();
		submitButton.setEnabled(session.canSubmit());
	}
	
	final void saveCategories() {
		session.setEconomyChecked(economyView.isChecked());
		session.setComfortChecked(comfortView.isChecked());
		session.setLuxuryChecked(luxuryView.isChecked());
	}
	
	void showPriceRules() {
		int cityId = AppConfig2.getCityId();
		// The city id is appended directly to the base price-rule URL.
		WebViewActivity_.intent(this).setTitle("计价规则")
				.setUrl(AppConfig.PRICE_RULE_URL + cityId).start();
	}
	
	final void updateTimeView() {
		long time = session.getOrder().getTime();
		// A time of 0 means no time has been picked yet, and the placeholder is shown in the hint
		// colour.
		if (time == 0) { 
			timeText.setTextColor(hintColor);
			timeText.setText("出发时间");
		} else {
			timeText.setTextColor(textColor);
			timeText.setText(TimeFormatter.formatWeekdayTime(time));
		}
		// Each field update re-evaluates the submit button, because any change to a field can
		// change whether the order may be submitted.
		submitButton.setEnabled(session.canSubmit());
	}
	
	final void updateRemark() {
		String remark = session.getOrder().getRemark();
		if (StringUtil.isEmpty(remark)) {
			remarkText.setTextColor(hintColor);
			remarkText.setText("给车主留个言...");
		} else {
			remarkText.setTextColor(textColor);
			remarkText.setText(remark);
		}
	}

	final void updateStartView() {
		LocationInfo start = session.getOrder().getStart();
		// A location that is not valid is treated the same as null and shows the placeholder.
		if (start == null || !start.isValid()) {
			startText.setTextColor(hintColor);
			startText.setText("您的起点");
		} else {
			startText.setTextColor(textColor);
			startText.setText(start.getName());
		}
		submitButton.setEnabled(session.canSubmit());
	}
	
	final void updateEndView() {
		LocationInfo end = session.getOrder().getEnd();
		if (end == null || !end.isValid()) {
			endText.setTextColor(hintColor);
			endText.setText("您的终点");
		} else {
			endText.setTextColor(textColor);
			endText.setText(end.getName());
		}
		submitButton.setEnabled(session.canSubmit());
	}

	void chooseStart() {
		// Request codes 1 and 2 are matched in onActivityResult to send the result to the start or
		// end handler.
		ChooseLocationActivity.startForResult(this, "选择起点", 1);
	}
	
	void chooseEnd() {
		ChooseLocationActivity.startForResult(this, "选择终点", 2);
	}
	
	private void sendAddressCheck(LocationInfo start) {
		ImageLoader.add(AddressCheckApi.check(start, new CheckSuccessListener(this),
				new CheckErrorListener(this, this)));
	}
	
	final  void updatePriceViews() {
		economyView.setPrice(session.getEconomyPrice());
		comfortView.setPrice(session.getComfortPrice());
		luxuryView.setPrice(session.getLuxuryPrice());

		int outerPrice = session.getPrice() ;
		// A price of -1 shows priceHint. Any other value, such as 42, is formatted through the
		// release-price string resource.
		if (outerPrice == -1) {
			priceText.setText(priceHint);
		} else {
			String price = getResources().getString(R.string.release_price_format, outerPrice);
			priceText.setText(price);
		}
	}
	
	final void computePrice() {
		// Returns early when the session cannot be priced yet. Otherwise it clears the old prices
		// and shows the placeholders at once. It then cancels any request still tagged
		// computePrice, so an older response cannot overwrite the newer one, and queues a new
		// request under the same tag.
		if (!session.canComputePrice()) {
			return;
		}
		
		session.resetPrices();
		
		updatePriceViews();
		
		ImageLoader.cancelAll("computePrice");
		
		ImageLoader.add(PassengerOrderApi.computePrice(session,
				new PriceSuccessListener(this), new PriceErrorListener(this, this)), "computePrice");
	}

	@Override
	protected void onDestroy() {
		// Cancels the pending price request and dismisses both popups before the window goes away.
		ImageLoader.cancelAll("computePrice");
		if (timePopup != null) {
			timePopup.dismiss();
			timePopup = null;
		}
		if (pickerPopup != null) {
			pickerPopup.dismiss();
			pickerPopup = null;
		}

		super.onDestroy();
	}
}
