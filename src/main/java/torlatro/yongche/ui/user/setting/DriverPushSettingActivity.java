/*
 * Edits a driver's push preferences: the push choice held by PushSettingView, whether order
 * notices are on, and a do-not-disturb time range. setupViews runs once the subclass has bound the
 * views; it sizes the push view to its row, reads the switch and time range from UserPreferences
 * and fills the screen. Times are picked on a popup wheel at the bottom of the window. In onStop
 * the screen compares its state with the stored values; if anything differs, saveSettings sends it
 * to User/push_setting and updates the prefs on success, or on failure rolls the push setting back
 * to savedSetting and posts an event.
 */
package torlatro.yongche.ui.user.setting;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.EmptyHolder;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.request.RequestUtils;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.TimeSelectListener;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.view.PushSettingView;
import torlatro.yongche.util.DebugLog;

public class DriverPushSettingActivity extends BaseActivity {

    /**
     * Push setting last accepted by the server. It is read once when the activity is built,
     * replaced after a successful save, and written back to the prefs after a failed one.
     */
    private int savedSetting = UserPreferences.getPushSetting();

    View rootView;

    View pushRow;

    PushSettingView pushSettingView;


    View timeRangeLayout;

    /**
     * Order notice switch state. It is true until initNotifySetting reads the stored value, and it
     * also decides whether the time range row is visible.
     */
    boolean notifyEnabled = true;

    CheckBox notifyCheckBox;

    TextView startTimeView;

    TextView endTimeView;

    /**
     * Kept as text in the same form as the halves of the stored range; null until loaded or
     * picked.
     */
    String startTime;

    String endTime;

    PopupWindow timePopup;

    /**
     * Formats an epoch-millis instant in the device time zone with the pattern hh:mm.
     */
    private String formatTime(long time) {
        return hirondelle.date4j.DateTime.forInstant(time, TimeZone.getDefault()).format("hh:mm");
    }

    // lets the time wheel listeners format the picked time
    static String formatTimeFor(DriverPushSettingActivity activity, long time) {
        return activity.formatTime(time);
    }

    /**
     * Turns a time string into millis on today's date. For example, "22:30" becomes today's date
     * followed by 22:30 in the device zone. Returns -1 when the joined text does not parse, which
     * includes a null time.
     */
    private long parseTime(String time) {
        String date = hirondelle.date4j.DateTime.today(TimeZone.getDefault()).format(
                "YYYY-MM-DD ");
        if (hirondelle.date4j.DateTime.isParseable(date + time)) {
            return new hirondelle.date4j.DateTime(date + time).getMilliseconds(TimeZone.getDefault());
        }
        return -1;
    }

    private void initNotifySetting() {
        notifyEnabled = UserPreferences.getNewMsgAlarm();

        updateTimeRangeVisibility();

        notifyCheckBox.setChecked(notifyEnabled);
        notifyCheckBox
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton,
                            boolean checked) {
                        notifyEnabled = checked;
                        updateTimeRangeVisibility();
                    }
                });
    }

    /**
     * The range row is shown only while notices are on.
     */
    final void updateTimeRangeVisibility() {
        if (notifyEnabled) {
            timeRangeLayout.setVisibility(View.VISIBLE);
        } else {
            timeRangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The stored range is one string split at "-", so "23:00-07:00" gives start 23:00 and end
     * 07:00. With no stored value, both times stay null and the text views are not set.
     */
    private void loadDisturbTimes() {
        String disturbTime = UserPreferences.getNightSilentTimeReversed();
        if (!TextUtils.isEmpty(disturbTime)) {
            String[] split = disturbTime.split("-");
            startTime = split[0];
            endTime = split[1];
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
        }
    }

    /**
     * Posts an EmptyHolder, which carries no data, on the default EventBus so that subscribers can
     * react.
     */
    private void postSettingChanged() {
        EmptyHolder event = new EmptyHolder();
        EventBus.getDefault().post(event);
    }

    void showTimeWheel(final TimeSelectListener listener, long current) {
        TimeWheelView timeWheelView = TimeWheelView_.createView(this);
        // The wheel starts at the instant passed in and reports picks through the caller's
        // listener.
        timeWheelView.setTime(3, current, false);
        timeWheelView.setTimeWheelListener(listener);

        DisplayMetrics display = getResources().getDisplayMetrics();

        // Full screen width and focusable. Outside touches are enabled together with a transparent
        // background drawable, which PopupWindow needs on older platforms to dismiss on an outside
        // tap.
        timePopup = new PopupWindow(timeWheelView, display.widthPixels,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timePopup.setOutsideTouchable(true);
        timePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        timePopup.setAnimationStyle(torlatro.yongche.R.style.PopupAnimation);
        timePopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0,
                0);// 设置layout在PopupWindow中显示的位置

    }

    void setupViews() {

        pushSettingView.setChecked(savedSetting);
        pushSettingView.setSettingChangedListener(new PushSettingChangedListener(this));

        ViewTreeObserver obs = rootView.getViewTreeObserver();
        if (obs != null && obs.isAlive()) {
            // Waits for the first pre-draw, when pushRow has its measured size, copies that width
            // and height onto the push view, and then removes itself so it runs only once.
            obs.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int height = pushRow.getHeight();
                    int width = pushRow.getWidth();

                    ViewGroup.LayoutParams layoutParams = pushSettingView
                            .getLayoutParams();

                    layoutParams.width = width;
                    layoutParams.height = height;
                    pushSettingView.setLayoutParams(layoutParams);
                    // The observer is fetched again because the one captured at registration may
                    // no longer be alive when this runs.
                    ViewTreeObserver obs = rootView.getViewTreeObserver();
                    if (obs != null && obs.isAlive()) {
                        obs.removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }

        // Notices are set up before the times are loaded; each step reads UserPreferences on its
        // own.
        initNotifySetting();

        loadDisturbTimes();
    }

    /**
     * The subclass runs this through SaveSettingsTask, and the failure toast is posted back to the
     * main thread. Local prefs change only after the reply parses without error. On any exception the push
     * setting reverts to savedSetting.
     */
    void saveSettings() {
        try {
            // The push value sent is the one currently in the prefs. savedSetting is updated only
            // after the server reply parses.
            int pushSetting = UserPreferences.getPushSetting();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("user_push_setting", pushSetting);
            // Notices are sent as 1 for on and 2 for off.
            params.put("user_order_notice", notifyEnabled ? 1 : 2);
            params.put("disturb_start_time", endTime);
            params.put("disturb_end_time", startTime);
            String url = RequestUtils.buildSignedUrl("User/push_setting", params);

            BaseParser.parseResponse(url, "User/push_setting");
            // Both branches lock the activity, so a success update and a failure rollback from two
            // background saves never run at the same time.
            synchronized (DriverPushSettingActivity.this) {
                savedSetting = pushSetting;
                UserPreferences.setNewMsgAlarm(notifyEnabled);
                UserPreferences.setNightSilentTimeReversed(startTime + "-" + endTime);
            }
            DebugLog.info(url);
        } catch (Exception e) {
            DebugLog.error(e.getMessage());
            synchronized (DriverPushSettingActivity.this) {
                // The rollback restores only the push choice; the switch and time range prefs are
                // not written on this path.
                UserPreferences.setPushSetting(savedSetting);
                showSaveFailed();
            }
        }
    }

    void showSaveFailed() {
        Toast.makeText(getApplicationContext(), "设置失败，请重试",
                Toast.LENGTH_SHORT).show();
        // The event is posted after the rollback, so any listener sees the restored push setting.
        postSettingChanged();
    }

    void pickStartTime() {
        long current = System.currentTimeMillis();
        long startTimeMilli = parseTime(startTime);

        // When there is no parseable time, shown by -1, the wheel opens at now; a parsed value of
        // exactly 0 falls back to now as well.
        startTimeMilli = startTimeMilli <= 0 ? current : startTimeMilli;
        showTimeWheel(new PushStartTimeWheelListener(this), startTimeMilli);
    }

    void pickEndTime() {
        long current = System.currentTimeMillis();
        long endTimeMilli = parseTime(endTime);

        endTimeMilli = endTimeMilli <= 0 ? current : endTimeMilli;
        showTimeWheel(new PushEndTimeWheelListener(this), endTimeMilli);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Changes are found by comparing the screen with the prefs: a push value that differs from
        // savedSetting, a switch that differs from the stored one, or a stored range that differs
        // from start + "-" + end.
        int pushSetting = UserPreferences.getPushSetting();

        boolean pushSwitch = UserPreferences.getNewMsgAlarm();
        String disturbTime = UserPreferences.getNightSilentTimeReversed();

        if (pushSetting != savedSetting || notifyEnabled != pushSwitch
                || !TextUtils.equals(disturbTime, startTime + "-" + endTime)) {
            saveSettings();
        }
    }
}
