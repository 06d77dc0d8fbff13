/*
 * A composite time picker. setTime stores the mode and puts the wheels on a time, showTime rounds
 * that time and maps it to wheel indexes, and getSelectedTime turns the indexes back into
 * milliseconds. Scroll listeners record lastScrollTime and post message 1, after which
 * TimeWheelHandler calls refreshIfIdle. That method keeps posting the message until the wheels
 * have rested 500 ms, then pulls a restricted time forward. onEndClick applies the same limit
 * again before reporting.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;
import kankan.wheel.widget.WheelView;
import torlatro.yongche.R;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.util.FontUtils;

/**
 * Time picker: hour wheel (hourItems), minute wheel in 10-minute steps (minuteItems) and a day
 * wheel (periodItems: today, tomorrow, the day after). TimeWheelView_ binds the views and calls
 * bindViews. The start button cancels, the end button confirms the picked time to the
 * TimeSelectListener. With restrict set, a time earlier than getCloselyRestrictionDateTime() is
 * moved up to it once the wheels stop for 500 ms.
 */
public class TimeWheelView extends LinearLayout {

	TextView titleView;
	WheelView hourWheel;
	WheelView minuteWheel;
	WheelView periodWheel;

	/**
	 * The wheel indexes are read as values, so hour index h means hour h and minute index m means
	 * minute m*10.
	 */
	String[] hourItems;
	String[] minuteItems;
	String[] periodItems;

	/** Delivers message 1 for the delayed check, see the scroll listeners. */
	final Handler delayHandler = new TimeWheelHandler(this);
	/** Time of the last wheel change, written by the scroll listeners. */
	long lastScrollTime;

	/**
	 * With no listener, both buttons do nothing.
	 */
	private TimeSelectListener listener;
	/** The kind of time asked for, as the caller passes it. */
	private int timeType;
	private boolean restrict;
	/**
	 * When false, getSelectedTime always reads today's date.
	 */
	private boolean showPeriod;

	public TimeWheelView(Context context) {
		super(context);
	}

	public TimeWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TimeWheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The earliest time that may be picked: now plus the city's minimum minutes, rounded up to the
	 * next 10-minute step of the minute wheel.
	 */
	public static DateTime getCloselyRestrictionDateTime() {
		// Example: at 10:03:20 with a 30-minute minimum this gives 10:33:20, which rounds up to
		// 10:40:00.
		long millis = System.currentTimeMillis()
				+ CityConfigStore.getMinMinuteRestriction() * 60000L;
		long step = 10 * 60000L;
		// Integer ceiling to a multiple of step; a value already on a step is left unchanged.
		millis = (millis + step - 1) / step * step;
		return DateTime.forInstant(millis, TimeZone.getDefault());
	}

	void bindViews() {
		initWheel(hourWheel, hourItems);
		initWheel(minuteWheel, minuteItems);
		initWheel(periodWheel, periodItems);
		// Each wheel gets its own listener instance, and all of them feed lastScrollTime and the
		// delayed check.
		hourWheel.addChangingListener(new TimeWheelScrollListener(this));
		minuteWheel.addChangingListener(new TimeWheelScrollListener2(this));
		periodWheel.addChangingListener(new TimeWheelScrollListener3(this));
		FontUtils.applyViewFont(this);
	}

	private void initWheel(WheelView wheel, String[] items) {
		wheel.setDrawShadows(false);
		wheel.setWheelBackground(R.color.wheel_bg);
		wheel.setWheelForeground(R.drawable.wheel_val);
		wheel.setVisibleItems(3);
		wheel.setViewAdapter(new StringWheelAdapter(getContext(), items, R.layout.item_spinner));
	}

	public void setTimeWheelListener(TimeSelectListener listener) {
		this.listener = listener;
	}

	public void setCenterTitle(String title) {
		titleView.setText(title);
	}

	public void setTime(int type, long time, boolean restrict) {
		setTime(type, time, restrict, false);
	}

	/**
	 * Shows the given time (a time before the earliest allowed one, or 0, shows the earliest when
	 * restrict is set); showPeriod shows the day wheel, otherwise only the time of day is picked.
	 */
	public void setTime(int type, long time, boolean restrict, boolean showPeriod) {
		this.timeType = type;
		this.restrict = restrict;
		this.showPeriod = showPeriod;
		// With GONE the day wheel stays at whatever item it had, but getSelectedTime ignores it
		// while showPeriod is false.
		periodWheel.setVisibility(showPeriod ? View.VISIBLE : View.GONE);
		if (restrict) {
			// Because of max, a time of 0 or any past time becomes the earliest allowed time.
			time = Math.max(time, getCloselyRestrictionDateTime().getMilliseconds(TimeZone.getDefault()));
		} else if (time <= 0) {
			// Without restrict, only a missing time (0 or less) is replaced with now; a past time
			// is kept.
			time = System.currentTimeMillis();
		}
		showTime(time);
	}

	public void setup(int type, long time, boolean restrict, boolean showPeriod) {
		setTime(type, time, restrict, showPeriod);
	}

	public void initTime(int type, long time, boolean restrict) {
		setTime(type, time, restrict);
	}

	public int getTimeType() {
		return timeType;
	}

	private void showTime(long time) {
		TimeZone zone = TimeZone.getDefault();
		// Rounded up to the minute wheel's 10-minute steps, so 10:55 shows 11:00.
		long step = 10 * 60000L;
		// Example: 23:55 rounds to 00:00 on the next day, so days becomes 1 and the hour wheel
		// shows 0.
		DateTime dateTime = DateTime.forInstant((time + step - 1) / step * step, zone);
		DateTime today = DateTime.today(zone);
		int days = today.numDaysFrom(dateTime.getStartOfDay());
		// Days before today clamp to the first item and days beyond the list clamp to the last.
		periodWheel.setCurrentItem(Math.max(0, Math.min(periodItems.length - 1, days)));
		hourWheel.setCurrentItem(dateTime.getHour());
		// After rounding the minute is a multiple of 10; min guards against a minute list shorter
		// than six items.
		minuteWheel.setCurrentItem(Math.min(minuteItems.length - 1, dateTime.getMinute() / 10));
	}

	/** The picked time in milliseconds: the picked day (today without the day wheel), hour and minute. */
	public long getSelectedTime() {
		TimeZone zone = TimeZone.getDefault();
		int days = showPeriod ? periodWheel.getCurrentItem() : 0;
		long dayStart = DateTime.now(zone).getStartOfDay().plusDays(days).getMilliseconds(zone);
		// Example: day item 1, hour index 14 and minute index 3 give tomorrow's start plus 870
		// minutes, which is 14:30.
		return dayStart + (hourWheel.getCurrentItem() * 60L + minuteWheel.getCurrentItem() * 10L) * 60000L;
	}

	/** Called by TimeWheelHandler: once the wheels rest for 500 ms, an early time is moved up. */
	void refreshIfIdle() {
		// Still scrolling, so the check is posted again; example: last change at t=1000 and check
		// at t=1300 gives 300 < 500, so it runs again at about t=1800.
		if (System.currentTimeMillis() - lastScrollTime < 500) {
			delayHandler.sendEmptyMessageDelayed(1, 500L);
		} else if (restrict) {
			long earliest = getCloselyRestrictionDateTime().getMilliseconds(TimeZone.getDefault());
			if (getSelectedTime() < earliest) {
				// Only the wheels move; nothing is reported to the listener until the end button.
				showTime(earliest);
			}
		}
	}

	void onStartClick() {
		if (listener != null) {
			listener.onCancel();
		}
	}

	void onEndClick() {
		if (listener != null) {
			long time = getSelectedTime();
			if (restrict) {
				// Clamped again because the earliest time moves on while the picker stays open.
				time = Math.max(time, getCloselyRestrictionDateTime().getMilliseconds(TimeZone.getDefault()));
			}
			listener.onTimeSelected(time);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Dropping the pending message stops the delayed check from running after the view leaves
		// the window.
		delayHandler.removeMessages(1);
	}
}
