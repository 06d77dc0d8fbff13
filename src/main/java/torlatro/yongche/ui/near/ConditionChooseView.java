/*
 * A filter bar view that holds a SearchFilter for nearby orders. Tapping the time or gender area
 * (wired up in ConditionChooseView_) opens a bottom dialog with a wheel picker, and the picker's
 * listener calls back into this view. The filter and both dialogs are created on first use and
 * then reused, and every entry point falls back to SearchFilter.createDefault() when condition is
 * null. Detaching from the window dismisses and drops both dialogs, so the next show builds fresh
 * ones.
 */
package torlatro.yongche.ui.near;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.util.FontUtils;
import torlatro.yongche.f.bank.Gender;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.ui.home.ConditionCallback;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;

public class ConditionChooseView extends LinearLayout {

	TextView timeText;

	TextView sexText;

	FullWidthBottomDialog timeDialog;

	FullWidthBottomDialog wheelDialog;

	SearchFilter condition;

	private Activity activity;

	ConditionCallback conditionListener;

	public ConditionChooseView(Context context) {
		super(context);
	}

	public ConditionChooseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ConditionChooseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public ConditionChooseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Called after the layout's children are bound, so the font change reaches the inflated text
	 * views too.
	 */
	void injectViews() {
		FontUtils.applyViewFont(this);
	}

	void showTimeDialog() {
		if (condition == null) {
			condition = SearchFilter.createDefault();
		}

		// The wheel is seeded from the filter's date range only when the dialog is first built.
		// Later shows reuse the same dialog and wheel without rereading condition.
		if (timeDialog == null) {
			WheelNearDateConditionView wheelView = WheelNearDateConditionView_.build(getContext());
			wheelView.setDatetime(condition.getDateRange());
			wheelView.setTimeWheelListener(new TimeConditionListener(this));

			timeDialog = new FullWidthBottomDialog(getContext());
			timeDialog.setContentView(wheelView);
			timeDialog.show();
		} else {
			timeDialog.show();
		}
	}

	void showWheelDialog() {
		if (condition == null) {
			condition = SearchFilter.createDefault();
		}

		if (wheelDialog == null) {
			WheelSelectView wheelView = WheelSelectInflatedView.build(getContext());
			wheelView.setWheelSelectListener(new SexConditionListener(this));
			wheelDialog = new FullWidthBottomDialog(getContext());
			wheelDialog.setContentView(wheelView);
			wheelDialog.show();
		} else {
			wheelDialog.show();
		}
	}

	public void dismissDialogs() {
		dismissTimeDialog();
		dismissWheelDialog();
	}

	void dismissTimeDialog() {
		if (timeDialog != null) {
			timeDialog.dismiss();
		}
	}

	final void updateTimeText() {
		if (condition == null) {
			condition = SearchFilter.createDefault();
		}

		// A missing date range, or a range with no time range, counts as no time filter and shows
		// the fixed placeholder label. Otherwise the range's own display text is shown.
		if (condition.getDateRange() == null || condition.getDateRange().getTimeRange() == null) {
			timeText.setText("全部时间");
		} else {
			String timeRange = condition.getDateRange().getDisplayText();
			timeText.setText(timeRange);
		}
	}

	final void dismissWheelDialog() {
		if (wheelDialog != null) {
			wheelDialog.dismiss();
		}
	}

	/**
	 * Maps the picked label through Gender.codeOf and stores the resulting code on the filter. The
	 * gender label text is not changed here.
	 */
	final void setSex(String s) {
		if (condition == null) {
			condition = SearchFilter.createDefault();
		}

		// SearchFilter.distance is the value NearbyApi sends as "sex".
		condition.setDistance(Gender.codeOf(s));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		// Each dialog is dismissed and then nulled, so the next showWheelDialog or showTimeDialog
		// builds a new dialog instead of reusing one that belonged to the detached view.
		dismissWheelDialog();
		wheelDialog = null;
		dismissTimeDialog();
		timeDialog = null;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setConditionChooseListener(ConditionCallback conditionListener) {
		this.conditionListener = conditionListener;
	}
}
