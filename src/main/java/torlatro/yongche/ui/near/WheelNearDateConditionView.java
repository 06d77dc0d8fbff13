/*
 * Two-wheel picker for a date option and a time option. Wheel changes are debounced: each change
 * posts a delayed message, and only once the wheels have been still for 500 ms does onWheelChanged
 * relink the wheels and read the selection. linkWheels keeps the two wheels consistent: date index
 * 0 forces time index 0, any other date leaves time index 0, and today's times are raised to the
 * current bracket. setDatetime loads a filter into the wheels; the confirm and cancel buttons
 * report to the TimeSelectListener.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.TimeZone;

import kankan.wheel.widget.WheelView;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.DateFilter;
import torlatro.yongche.ui.comm.StringWheelAdapter;
import torlatro.yongche.util.FontUtils;

public class WheelNearDateConditionView extends LinearLayout {

	WheelView dateWheel;

	WheelView timeWheel;

	String[] times;

	/**
	 * Last selection read from the wheels after scrolling settles, or the filter passed to
	 * setDatetime.
	 */
	DateFilter selectedDatetime;

	private StringWheelAdapter                dateAdapter;
	private DateIndexAdapter                  timeAdapter;
	private TimeSelectListener                timeWheelListener;

	/**
	 * True only while linkWheels moves the wheels; onWheelChanged does nothing during that time.
	 */
	private boolean updating;
    /**
     * Set by both wheel listeners on every change and compared with the clock in isScrollIdle.
     */
    long lastScrollTime;

    public WheelNearDateConditionView(Context context) {
		super(context);
	}

	public WheelNearDateConditionView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WheelNearDateConditionView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}


    /**
     * Carries the debounce message 1; pending messages are removed when the view is detached.
     */
    Handler handler = new DateRefreshHandler(this);

    // 滚动停止500ms后才刷新，否则继续等待
    void refreshIfIdle() {
        // If a change came in the last 500 ms, another check is queued, so the refresh runs 500 ms
        // after the last change.
        if (isScrollIdle()) {
            onWheelChanged();
        } else {
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    /**
     * Builds a new filter from the texts under both wheels; it needs populateWheels to have set
     * both adapters.
     */
    private DateFilter getWheelSelectionDatetime() {
        DateFilter datetime = new DateFilter();
        datetime.update(dateAdapter.getItemText(dateWheel.getCurrentItem())
                .toString(), timeAdapter.getItemText(timeWheel.getCurrentItem())
                .toString());
        return datetime;
    }

    /**
     * Idle means at least 500 ms since the last wheel change, e.g. a change at t=1000 ms is idle
     * from t=1500 ms.
     */
    private boolean isScrollIdle() {
        return (System.currentTimeMillis() - lastScrollTime) >= 500;
    }
	

	/**
	 * Sets updating around the wheel moves so a refresh reaching onWheelChanged meanwhile is
	 * ignored.
	 */
	private void linkWheels() {

		updating = true;
		// 先决定日期，再确定具体的时间选项
		if (dateWheel.getCurrentItem() == 0) {
			// 选择了“全部”，时间也应该是“全部”
			timeWheel.setCurrentItem(0);
		} else {
			// 选择了具体日期
			if (timeWheel.getCurrentItem() == 0) {
				// 原来的时间是“全部”,跳转到最近的时间点
				timeWheel.setCurrentItem(1);
			}
			// Only today, date index 1, needs its times limited; later dates allow every time
			// option.
			if (dateWheel.getCurrentItem() == 1) {
				limitTimeOptions();
			}
		}

		updating = false;
	}

	/**
	 * Sets the time wheel to at least the bracket of the current time, or moves past today when it
	 * is later than 23:50.
	 */
	private void limitTimeOptions() {
		// 限制可选的时间
		// 获得当前时间
		hirondelle.date4j.DateTime now = hirondelle.date4j.DateTime.now(TimeZone.getDefault());
		// E.g. getHour() 14 and getMinute() 5 give 845, which falls in the second bracket.
		int minutes = now.getHour() * 60 + now.getMinute();
		// After 23:50 (1430 minutes) no time today is left, so the date moves to index 2 and the
		// time to index 1.
		if (minutes > 23 * 60 + 50) {
			timeWheel.setCurrentItem(1);
			dateWheel.setCurrentItem(2);
		} else {
			int index = timeWheel.getCurrentItem();
			int minCurrentIndex;
			// 11:50 is 710 minutes and 17:50 is 1070; e.g. 20:00 is 1200 minutes, so the minimum
			// time index is 3.
			if (minutes <= 11 * 60 + 50) {
				minCurrentIndex = 1;
			} else if (minutes <= 17 * 60 + 50) {
				minCurrentIndex = 2;
			} else {
				minCurrentIndex = 3;
			}

			// Only raises the time; a selection already above the minimum is kept.
			timeWheel.setCurrentItem(Math.max(minCurrentIndex, index));

		}

	}

	/**
	 * Must run after both wheels are bound, since it styles them and attaches the change
	 * listeners.
	 */
	void setupWheels() {
		styleWheel(dateWheel);
		styleWheel(timeWheel);
		dateWheel.addChangingListener(new DayWheelListener(this));
		timeWheel.addChangingListener(new TimeWheelListener(this));
        FontUtils.applyViewFont(this);
	}

	void styleWheel(WheelView wheel) {
		wheel.setDrawShadows(false);
		wheel.setWheelBackground(R.color.transparent);
		wheel.setWheelForeground(R.drawable.wheel_fg_transparent);
	}

	/**
	 * Rebuilds the wheels from the given filter, then links them so date and time agree.
	 */
	public void setDatetime(DateFilter datetime) {
		this.selectedDatetime = datetime;
		populateWheels();
		linkWheels();
	}

	/**
	 * Relinks before reading so the stored selection reflects the corrected wheel positions.
	 */
	public void onWheelChanged() {
		if (!updating) {
			linkWheels();
			selectedDatetime = getWheelSelectionDatetime();
		}
	}

	/**
	 * Set by onConfirm; once true, a filter without a date opens the picker on index 0 instead of
	 * index 1.
	 */
	boolean confirmed = false;

	/**
	 * Creates new adapters on each call, then sets the wheels from selectedDatetime.
	 */
	public void populateWheels() {

		String[] dateOptions = getDateOptions();
		dateAdapter = new StringWheelAdapter(getContext(), dateOptions,
				R.layout.wheel_text_item);
		dateWheel.setViewAdapter(dateAdapter);

		timeAdapter = new DateIndexAdapter(this, getContext(), times,
				R.layout.wheel_text_item_small);
		timeWheel.setViewAdapter(timeAdapter);

		// With no date, the date wheel opens on today before any confirm and on index 0 after one;
		// the time wheel is left as it is.
		if (selectedDatetime == null || selectedDatetime.getDate()==null) {
			if (!confirmed) {
				dateWheel.setCurrentItem(1);
			} else {
				dateWheel.setCurrentItem(0);
			}
		} else {
			// A date 0, 1 or 2 days ahead maps to index days + 1, e.g. tomorrow to index 2; other
			// dates leave the date wheel where it was.
			int days = hirondelle.date4j.DateTime.now(TimeZone.getDefault()).numDaysFrom(
					selectedDatetime.getDate());
			if (days >= 0 && days <= 2) {
				dateWheel.setCurrentItem(days + 1);
			}
			// An unknown time range gives index 0 from indexOfItem.
			timeWheel.setCurrentItem(timeAdapter.indexOfItem(selectedDatetime
					.getTimeRange()));
		}
	}

	void onCancel() {
		if (timeWheelListener != null) {
			timeWheelListener.onCancel();
		}
	}

	/**
	 * Without a listener nothing is read and confirmed stays unchanged.
	 */
	void onConfirm() {
		if (timeWheelListener != null) {
			DateFilter timeRange = getWheelSelectionDatetime();
			timeWheelListener.onConfirm(timeRange);
			confirmed = true;
		}
	}


	/**
	 * Index 0 is all dates, 1 today, 2 tomorrow, and 3 the date two days ahead formatted at call
	 * time.
	 */
	public String[] getDateOptions() {
		String[] dateOptions = new String[] { "全部", "今天", "明天",
				hirondelle.date4j.DateTime.now(TimeZone.getDefault()).plusDays(Integer.valueOf(2))
						.format("MM月|DD日") };
		return dateOptions;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Drops queued debounce messages so no refresh runs after the view leaves the window.
		handler.removeMessages(1);
	}

	public void setTimeWheelListener(TimeSelectListener timeWheelListener) {
		this.timeWheelListener = timeWheelListener;
	}

}
