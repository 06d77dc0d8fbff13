/*
 * Screen for turning the new-order notice on or off and choosing its start and end times, all
 * loaded from UserPreferences when the views are bound. Both times are picked in one bottom-dialog
 * wheel that is created once and reused for either end. On stop, any difference between the stored
 * values and the fields triggers saveSettings. saveSettings posts a FlagModel for subscribers such
 * as DriverSettingActivity, sends a signed User/push_setting request, and stores the new values
 * only if the request does not throw.
 */
package torlatro.yongche.ui.user.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.TimeZone;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.FlagModel;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.request.RequestUtils;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.TimeSelectListener;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.util.DebugLog;

public class OrderNotifyActivity extends BaseActivity {

    CheckBox notifyCheckBox;

    View timeLayout;

    TextView startTimeView;

    TextView endTimeView;

    String startTime;

    String endTime;

    /**
     * Replaced by the stored preference in initNotifySwitch before the views use it.
     */
    boolean notifyEnabled = true;

    /**
     * Created on first use in showTimePicker and kept for every later pick.
     */
    FullWidthBottomDialog timeDialog;

    String formatTime(long y) {
        hirondelle.date4j.DateTime dateTime = hirondelle.date4j.DateTime.forInstant(y, TimeZone.getDefault());
        return dateTime.format("hh:mm");
    }

    private void postNotifyChange(boolean newValue) {
        FlagModel flagModel = new FlagModel();
        // With true the current field is posted. With false the stored preference is posted, which
        // after a failed save is still the old value, so subscribers show it again.
        flagModel.setFlag(newValue ? notifyEnabled : UserPreferences.getNewMsgAlarm());
        EventBus.getDefault().post(flagModel);
    }

    private long parseTimestamp(String y) {
        hirondelle.date4j.DateTime dateTime = hirondelle.date4j.DateTime.today(TimeZone.getDefault());
        // Prefixing today's date with a trailing space turns a time such as "22:30" into a full
        // date-time for today. Unparseable input, including the text "null" made from a null time,
        // returns -1.
        String today = dateTime.format("YYYY-MM-DD ");

        if (hirondelle.date4j.DateTime.isParseable(today + y)) {
            hirondelle.date4j.DateTime dt = new hirondelle.date4j.DateTime(today + y);
            return dt.getMilliseconds(TimeZone.getDefault());
        }
        return -1;
    }

    void setupViews() {
        initNotifySwitch();
        loadTimes();
    }

    private void initNotifySwitch() {
        notifyEnabled = UserPreferences.getNewMsgAlarm();
        // The switch is checked before its listener is attached, so this initial setChecked does
        // not fire OrderNotifyCheckedListener.
        updateTimeLayout();

        notifyCheckBox.setChecked(notifyEnabled);
        notifyCheckBox.setOnCheckedChangeListener(new OrderNotifyCheckedListener(this));
    }

    final void updateTimeLayout() {
        if (notifyEnabled) {
            timeLayout.setVisibility(View.VISIBLE);
        } else {
            timeLayout.setVisibility(View.GONE);
        }
    }

    private void loadTimes() {
        String nightTimes = UserPreferences.getNightSilentTimeReversed();
        // Empty stored text leaves startTime and endTime null and the views unchanged; the pickers
        // then open at the current time.
        if (!TextUtils.isEmpty(nightTimes)){
            // Expected form is start-end, for example "22:00-06:00" gives startTime "22:00" and
            // endTime "06:00".
            String[] times = nightTimes.split("-");
            startTime = times[0];
            endTime = times[1];
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
        }
    }


    void pickStartTime() {
        long current = System.currentTimeMillis();
        long daS = parseTimestamp(startTime);
        // A -1 from a missing or unparseable time, or any non-positive value, opens the wheel at
        // the current time instead.
        if (daS <= 0) {
            daS = current;
        }

        showTimePicker(new OrderNotifyTimePickerListener(this), daS);

    }

    void pickEndTime() {
        long current = System.currentTimeMillis();
        long daE = parseTimestamp(endTime);
        if (daE <= 0) {
            daE = current;
        }
        showTimePicker(new OrderNotifyTimeCallback(this), daE);
    }

    void showTimePicker(TimeSelectListener listener, long daS) {
        // The dialog and its wheel are built once; later calls only swap the listener and reset
        // the wheel's time.
        if (timeDialog == null) {
            TimeWheelView view = TimeWheelView_.createView(this);
            timeDialog = new FullWidthBottomDialog(this);
            timeDialog.setContentView(view);

            addDialog(timeDialog);
        }

        TimeWheelView wheelView = (TimeWheelView) timeDialog.getContentView();

        wheelView.setTimeWheelListener(listener);

        wheelView.initTime(3, daS, false);

        // Guarding show keeps a dialog that is already on screen from being shown again when a
        // pick is requested twice.
        if (!timeDialog.isShowing()) {
            timeDialog.show();
        }
    }

    void saveSettings() {
        try {
            // The FlagModel goes out before the request, so subscribers see the new value even if
            // the save then fails; showSaveFailed posts the stored value to undo it.
            postNotifyChange(true);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("user_push_setting", UserPreferences.getPushSetting());
            map.put("user_order_notice", notifyEnabled ? 1 : 2);
            // Times go out swapped, endTime as disturb_start_time and startTime as
            // disturb_end_time, the same mapping DriverSettingActivity uses.
            map.put("disturb_start_time", endTime);
            map.put("disturb_end_time", startTime);
            String url = RequestUtils.buildSignedUrl("User/push_setting", map);

            BaseParser.parseResponse(url, "User/push_setting");

            // Preferences change only after parseResponse returns without throwing. A failed save
            // keeps the old values, so the next onStop tries again while the fields still differ.
            synchronized (OrderNotifyActivity.this) {
                UserPreferences.setNewMsgAlarm(notifyEnabled);
                UserPreferences.setNightSilentTimeReversed(startTime + "-" + endTime);
            }
            DebugLog.info(url);
        } catch (Exception e) {
            DebugLog.error(e.getMessage());
            synchronized (OrderNotifyActivity.this) {
                showSaveFailed();
            }
        }
    }

    void showSaveFailed() {
        Toast.makeText(getApplicationContext(), "设置失败，请重试", Toast.LENGTH_SHORT).show();
        postNotifyChange(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        String nighTime =  UserPreferences.getNightSilentTimeReversed();
        // A save happens when either the switch or the start-end text differs from what is stored.
        // For example, stored "22:00-06:00" with startTime changed to "23:00" compares unequal.
        if( UserPreferences.getNewMsgAlarm()!=notifyEnabled||!TextUtils.equals(nighTime,startTime+"-"+endTime)){
            saveSettings();
        }
    }
}
