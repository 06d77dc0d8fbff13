/*
 * Lets the user set a do-not-disturb start and end time and submit them to the server.
 * loadSavedTimes reads the stored range from LoginChecker before any view exists, and showTimes
 * later copies both halves into the two text views. Times are picked on a popup wheel at the
 * bottom of the window. saveNotifyTime sends both times through NotifyTimeApi behind a progress
 * dialog, tagging the request with the activity so onDestroy cancels it if it is still pending.
 */
package torlatro.yongche.ui.user.setting;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.TimeZone;

import torlatro.yongche.api.NotifyTimeApi;
import torlatro.yongche.pref.LoginChecker;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.TimeWheelListener;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.util.image.ImageLoader;

public class SetNotNotityTimeActivity extends BaseActivity {

    TextView startTimeView;

    TextView endTimeView;

    String startTime;

    String endTime;

    PopupWindow timePopup;

    /**
     * Formats millis in the device time zone with the pattern hh:mm.
     */
    private String formatTime(long time) {
        return hirondelle.date4j.DateTime.forInstant(time, TimeZone.getDefault()).format("hh:mm");
    }

    // lets the time wheel listeners format the picked time
    static String formatTimeFor(SetNotNotityTimeActivity activity, long time) {
        return activity.formatTime(time);
    }

    /**
     * Prefixes today's date, so "08:15" becomes today at 08:15 local time, in millis. Unparseable
     * text, null included, gives -1.
     */
    private long parseTime(String time) {
        String date = hirondelle.date4j.DateTime.today(TimeZone.getDefault()).format(
                "YYYY-MM-DD ");
        if (hirondelle.date4j.DateTime.isParseable(date + time)) {
            return new hirondelle.date4j.DateTime(date + time).getMilliseconds(TimeZone.getDefault());
        }
        return -1;
    }

    /**
     * The stored value has the form "start-end", for example "22:00-06:00". When it is empty, both
     * fields stay null.
     */
    void loadSavedTimes() {
        String disturbTime = LoginChecker.getNotNotifyTime();
        if (!TextUtils.isEmpty(disturbTime)) {
            String[] split = disturbTime.split("-");
            startTime = split[0];
            endTime = split[1];
        }
    }

    /**
     * A null time leaves its view showing empty text.
     */
    void showTimes() {
        startTimeView.setText(startTime);
        endTimeView.setText(endTime);
    }

    void showTimeWheel(final TimeWheelListener listener, long current) {
        TimeWheelView timeWheelView = TimeWheelView_.createView(this);
        timeWheelView.setTime(3, current, false);
        timeWheelView.setTimeWheelListener(listener);

        DisplayMetrics display = getResources().getDisplayMetrics();

        // The popup is focusable, as wide as the screen, and anchored to the bottom of the window.
        timePopup = new PopupWindow(timeWheelView, display.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timePopup.setOutsideTouchable(true);
        timePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        timePopup.setAnimationStyle(torlatro.yongche.R.style.PopupAnimation);
        timePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,
                0);// 设置layout在PopupWindow中显示的位置

    }

    void saveNotifyTime() {
        // Both times must be set; otherwise a toast asks for them and nothing is sent.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast2("请设置免打扰时间");
            return;
        }
        // The dialog appears before the request is queued.
        showProgressDialog("正在提交");
        ImageLoader.addRequest(NotifyTimeApi.setNotNotifyTime(startTime, endTime,
                new SaveNotifyTimeSuccess(this), new SaveNotifyTimeError(this,
                        this)), this);
    }

    void pickStartTime() {
        long current = System.currentTimeMillis();
        long startTimeMilli = parseTime(startTime);

        // A missing or unparseable start time opens the wheel at the current time instead.
        startTimeMilli = startTimeMilli <= 0 ? current : startTimeMilli;
        showTimeWheel(new StartTimeWheelListener(this), startTimeMilli);
    }

    void pickEndTime() {
        long current = System.currentTimeMillis();
        long endTimeMilli = parseTime(endTime);

        endTimeMilli = endTimeMilli <= 0 ? current : endTimeMilli;
        showTimeWheel(new EndTimeWheelListener(this), endTimeMilli);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.cancelRequests(this);
    }

}
