/*
 * A horizontal filter bar that holds a SearchFilter and opens bottom dialogs to change its time
 * and a second wheel-chosen condition. Both dialogs open only for a logged-in user for whom
 * isDefaultRoute holds; otherwise a toast is shown. Each dialog is built once and reused until the
 * view leaves the window, which dismisses and drops both. Every reader creates the filter with
 * defaults if it is still null, and notifyConditionChanged passes it to the listener and hides the
 * content view.
 */
package torlatro.yongche.ui.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.Gender;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.near.WheelNearDateConditionView;
import torlatro.yongche.ui.near.WheelNearDateConditionView_;
import torlatro.yongche.ui.near.WheelSelectInflatedView;
import torlatro.yongche.ui.near.WheelSelectView;
import torlatro.yongche.util.FontUtils;

public class ConditionChooseView extends LinearLayout {
	TextView nearbyTextView;

	TextView timeTextView;

	/**
	 * Null until first needed. Any method that reads it creates it with defaults, and
	 * getQueryCondition is the public way to read it.
	 */
	SearchFilter queryCondition;
	ConditionCallback conditionListener;

	FullWidthBottomDialog timeDialog;
	FullWidthBottomDialog rangeDialog;

	/**
	 * Visible only while AppConfig2's map flag is set; applying a condition clears the flag and
	 * hides it.
	 */
	View contentView;

	private Activity activity;

	private void setContentVisible(boolean visible) {
		contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public ConditionChooseView(Context context) {
		super(context);
	}

	public ConditionChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConditionChooseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void dismissTimeDialog() {
		if (timeDialog != null) {
			timeDialog.dismiss();
		}
	}

	/**
	 * Runs after the child views are bound, because it sets contentView's visibility from the map
	 * flag.
	 */
	void setupLayout() {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		setBaselineAligned(false);
		setContentVisible(AppConfig2.isMapNewFlag());
		FontUtils.applyViewFont(this);
	}

	void showTimeDialog() {
		if (!UserPreferences.isLoggedIn()) {

			Toast.makeText(getContext(), "请先登录!", Toast.LENGTH_LONG).show();
		} else if (!UserPreferences.isDefaultRoute()) {
			Toast.makeText(getContext(), "成为车主才能查看附近哦!", Toast.LENGTH_LONG).show();
		} else {
			// The filter must exist before the wheel is built, because the wheel's starting value
			// is the filter's date range.
			if (queryCondition == null) {
				queryCondition = SearchFilter.createDefault();
			}
			// The wheel is seeded only when the dialog is first built. Later openings reuse the
			// dialog, and the wheel keeps its own position.
			if (timeDialog == null) {
				WheelNearDateConditionView wv = WheelNearDateConditionView_.build(getContext());
				wv.setDatetime(queryCondition.getDateRange());
				wv.setTimeWheelListener(new ConditionChooseListener(this));
				timeDialog = new FullWidthBottomDialog(getContext());
				timeDialog.setContentView(wv);
				timeDialog.show();
			} else {
				timeDialog.show();
			}
		}
	}

	void showRangeDialog() {
		if (!UserPreferences.isLoggedIn()) {

			Toast.makeText(getContext(), "请先登录!", Toast.LENGTH_LONG).show();
		} else if (!UserPreferences.isDefaultRoute()) {
			Toast.makeText(getContext(), "成为车主才能查看附近哦!", Toast.LENGTH_LONG).show();
		} else {
			if (queryCondition == null) {
				queryCondition = SearchFilter.createDefault();
			}
			if (rangeDialog == null) {
				// Unlike the time wheel, this one gets no starting value from the filter.
				WheelSelectView view = WheelSelectInflatedView.build(getContext());
				view.setWheelSelectListener(new SexChooseListener(this));
				rangeDialog = new FullWidthBottomDialog(getContext());
				rangeDialog.setContentView(view);
				rangeDialog.show();
			} else {
				rangeDialog.show();
			}
		}
	}

	final void dismissRangeDialog() {
		if (rangeDialog != null) {
			rangeDialog.dismiss();
		}
	}

	final void updateTimeText() {
		if (queryCondition == null) {
			queryCondition = SearchFilter.createDefault();
		}
		// A missing range or a range without a date shows the all-time label.
		if ((queryCondition.getDateRange() == null) || (queryCondition.getDateRange().getDate() == null)) {
			timeTextView.setText("全部时间");
		} else {
			String dateTimeStr = queryCondition.getDateRange().getDisplayText();
			// Only the first five characters of the display text are shown.
			timeTextView.setText(dateTimeStr.substring(0, 5));
		}

	}

	final void setSex(String sex) {
		if (queryCondition == null) {
			queryCondition = SearchFilter.createDefault();
		}
		// The chosen text is turned into a code by Gender.codeOf and stored through setDistance.
		queryCondition.setDistance(Gender.codeOf(sex));
	}

	void notifyConditionChanged() {
		// With no listener set, nothing happens at all, and the map flag stays as it was.
		if (conditionListener != null) {
			// Clearing the stored flag keeps the content view hidden the next time setupLayout
			// runs as well.
			AppConfig2.setMapNewFlag(false);
			setContentVisible(false);
			conditionListener.onConditionChanged(getQueryCondition());
		}
	}

	public SearchFilter getQueryCondition() {
		if (queryCondition == null) {
			queryCondition = SearchFilter.createDefault();
		}
		return queryCondition;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Dismissing and dropping both dialogs stops them outliving the window. The next show call
		// builds fresh ones.
		super.onDetachedFromWindow();
		dismissRangeDialog();
		rangeDialog = null;
		dismissTimeDialog();
		timeDialog = null;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setConditionChooseListener(ConditionCallback listener) {
		this.conditionListener = listener;
	}
}
