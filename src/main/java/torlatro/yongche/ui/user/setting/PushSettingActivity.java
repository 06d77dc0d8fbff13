/*
 * Lets the user change the push setting and sends a changed value to the server. setupSettingView
 * loads the stored value into pushSetting and the PushSettingView. onStop calls savePushSetting
 * only when pushSetting differs from what UserPreferences holds. Each outcome is posted on the
 * default EventBus as an IdWrapper, and the preference is written only after the request call
 * returns without throwing.
 */
package torlatro.yongche.ui.user.setting;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.IdWrapper;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.request.RequestUtils;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.PushSettingView;
import torlatro.yongche.util.DebugLog;

public class PushSettingActivity extends BaseActivity {

	PushSettingView settingView;

	/**
	 * On failure the event carries the UserPreferences value, which savePushSetting has not
	 * overwritten, so subscribers get the last saved setting back.
	 */
	private void postPushSettingEvent(boolean success) {
		IdWrapper event = new IdWrapper();
		if (success) {
			event.setId(pushSetting);
		} else {
			event.setId(UserPreferences.getPushSetting());
		}
		EventBus.getDefault().post(event);
	}

	int pushSetting;

	void setupSettingView() {
		pushSetting = UserPreferences.getPushSetting();

		settingView.setChecked(pushSetting);
		settingView.setSettingChangedListener(new PushSettingValueListener(this));
	}

	void savePushSetting() {
		try {
			postPushSettingEvent(true);

			// A value "a-b" gives push[0] "a" and push[1] "b"; a string without "-" makes push[1]
			// throw, and control lands in the catch.
			String[] push = UserPreferences.getNightSilentTimeReversed().split("-");
			String start = push[0];
			String end = push[1];

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("user_push_setting", pushSetting);
			params.put("user_order_notice", UserPreferences.getNewMsgAlarm() ? 1 : 2);
			params.put("disturb_start_time", end);
			params.put("disturb_end_time", start);

			String url = RequestUtils.buildSignedUrl("User/push_setting", params);
			BaseParser.parseResponse(url, "User/push_setting");

			synchronized (this) {
				UserPreferences.setPushSetting(pushSetting);
			}

			DebugLog.info(url);
		} catch (Exception e) {
			DebugLog.error(e.getMessage());

			synchronized (this) {
				showSaveFailure();
			}
		}
	}

	void showSaveFailure() {
		Toast.makeText(getApplicationContext(), "设置失败，请重试", Toast.LENGTH_SHORT).show();
		postPushSettingEvent(false);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// pushSetting is copied from the preference in setupSettingView, so this is true only if
		// it changed afterwards; an unchanged value sends no request.
		if (pushSetting != UserPreferences.getPushSetting()) {
			savePushSetting();
		}
	}
}
