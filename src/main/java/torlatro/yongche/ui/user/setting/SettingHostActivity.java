/*
 * Edits the API and IM host settings. setupViews fills five text fields from the map AppConfig2
 * has saved. saveSettings validates the fields, clears cached app data, stores a new map under the
 * same five keys, and restarts at the home activity. The radio group's listener is attached in
 * setupViews, so that method must run after the views are bound.
 */
package torlatro.yongche.ui.user.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.home.HomeActivityBuilder;
import torlatro.yongche.ui.home.HomeActivity_;

public class SettingHostActivity extends BaseActivity {

	EditText apiIpEdit;

	EditText apiPortEdit;
	
	EditText apiVirtualHostEdit;

	EditText imIpEdit;

	EditText imPortEdit;

	RadioGroup hostRadioGroup;

	/**
	 * Each text is set and its cursor moved to the end. The virtual host's cursor moves only when
	 * it has text; the other four values must be non-null, because length() is called on them
	 * unconditionally.
	 */
	final void fillFields(String apiIp, String apiPort,String apiVirtualHost, String imIp, String imPort) {
		apiIpEdit.setText(apiIp);
		apiIpEdit.setSelection(apiIp.length());
		apiPortEdit.setText(apiPort);
		apiPortEdit.setSelection(apiPort.length());
		apiVirtualHostEdit.setText(apiVirtualHost);
		if (!TextUtils.isEmpty(apiVirtualHost)) {
			apiVirtualHostEdit.setSelection(apiVirtualHost.length());
		}
		imIpEdit.setText(imIp);
		imIpEdit.setSelection(imIp.length());
		imPortEdit.setText(imPort);
		imPortEdit.setSelection(imPort.length());
	}

	void setupViews() {
		hostRadioGroup.setOnCheckedChangeListener(new SettingHostCheckedListener(this));

		Map<String, String> apiConfig = AppConfig2.getSettingApiConfig();

		// With no saved map, the fields keep whatever the layout gives them.
		if (apiConfig != null) {
			fillFields(apiConfig.get("setting_api_ip"), apiConfig.get("setting_api_port"),
					apiConfig.get("setting_api_virtual_host"),apiConfig.get("setting_im_ip"), apiConfig.get("setting_im_port"));
		}
	}

	void saveSettings() {
		String apiIp = apiIpEdit.getText().toString();
		String apiPort = apiPortEdit.getText().toString();
		String apiVHost = apiVirtualHostEdit.getText().toString();
		String imIp = imIpEdit.getText().toString();
		String imPort = imPortEdit.getText().toString();

		// Only the API IP, IM IP and IM port are required; an empty API port or virtual host is
		// stored as an empty string.
		if (TextUtils.isEmpty(apiIp)) {
			showToast2("请输入php接口IP地址");
			return;
		}
		if (TextUtils.isEmpty(imIp)) {
			showToast2("请输入IM地址");
			return;
		}
		if (TextUtils.isEmpty(imPort)) {
			showToast2("请输入IM端口");
			return;
		}

		// The clearing runs only after all three checks pass, so a rejected form leaves cached
		// data untouched.
		AppConfig2.clearCachedLocation();
		UserPreferences.clearAll();
		CityConfigStore.clearAll();
		AdCache.clearAds(this);

		Map<String, String> apiConfig = new HashMap<String, String>();
		apiConfig.put("setting_api_ip", apiIp);
		apiConfig.put("setting_api_port", apiPort);
		apiConfig.put("setting_api_virtual_host", apiVHost);
		apiConfig.put("setting_im_ip", imIp);
		apiConfig.put("setting_im_port", imPort);

		AppConfig2.setSettingApiConfig(apiConfig);
		
		showToast2("保存成功重新打开应用生效");

		// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
		((HomeActivityBuilder) HomeActivity_.createIntentBuilder(this).flags(335544320)).withOnExit(true).start();
		// The home activity is started before this one finishes; onExit ends the process, so the
		// new hosts apply when the app is opened again.
		finish();
	}
}
