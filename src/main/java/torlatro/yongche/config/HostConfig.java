/*
 * Works out which API and IM servers the app talks to, and switches between them on failure. At
 * class load the endpoint fields start from the RELEASE environment, are replaced by any host map
 * saved through AppConfig2, and the chosen hosts are then prepended to HostPool. The instance
 * methods build address strings from those static fields, and the switch and retry methods take
 * the next host from HostPool and save it back through AppConfig2. All endpoint state is static
 * and shared; the singleton itself holds only the IM retry counter.
 */
package torlatro.yongche.config;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtils;

public class HostConfig {

	/**
	 * Read once from the "API_HOST_TYPE" meta-data when the class loads; isReleaseBuild matches
	 * only the exact string RELEASE, so null or any other casing counts as a non-release build.
	 */
	public static final String apiHostType;
	
	public static boolean isReleaseBuild(){
		return "RELEASE".equals(apiHostType);
	}

	public static String apiHost;
	public static int apiPort = 80;
	public static String apiDomain;
	
	public static String imHost;
	public static int imPort = 80;
	public static String imDomain;
	
	/**
	 * Counts the failed IM attempts made while the network was up since the last host switch; it
	 * goes back to 0 at each switch.
	 */
	private int imRetryCount;
	
	static {
		apiHostType = FileUtils.getMetaData(MyApplication.getInstance(), "API_HOST_TYPE");
		apiHost = ServerEnvironment.RELEASE.getHost();
		apiPort = ServerEnvironment.RELEASE.getPort();
		apiDomain = ServerEnvironment.RELEASE.getDomain();
		imHost = ServerEnvironment.RELEASE.getBackupHost();
		imPort = ServerEnvironment.RELEASE.getBackupPort();
		imDomain = ServerEnvironment.RELEASE.getImDomain();

		// The hosts saved by SettingHostActivity (or by a failover below) take the place of the
		// built-in ones.
		Map setting = AppConfig2.getSettingApiConfig();
		// A saved map replaces the API host, port and domain and the IM host and port; imDomain is
		// not in the map and keeps its RELEASE value.
		if (setting != null) {
			apiHost = (String) setting.get("setting_api_ip");
			apiPort = Integer.parseInt((String) setting.get("setting_api_port"));
			apiDomain = (String) setting.get("setting_api_virtual_host");
			imHost = (String) setting.get("setting_im_ip");
			imPort = Integer.parseInt((String) setting.get("setting_im_port"));
		}
		
		// The first call to HostPool.getInstance here builds the pool from online config, and the
		// current hosts are then put at its front so the rotation starts from them.
		HostPool.getInstance().addHosts(apiHost, imHost);
	}

	private HostConfig() {
	}

	private static HostConfig instance;

	/**
	 * Creates the single instance lazily; the host fields are static and do not depend on it, only
	 * imRetryCount does.
	 */
	public static HostConfig getInstance() {
		if (instance == null) {
			synchronized (HostConfig.class) {
				instance = new HostConfig();
			}
		}
		return instance;
	}

	public String getApiHostUrl() {
		return String.format("http://%s/", getApiHostAddress());
	}

	public String getApiHostAddress() {
		// Port 80 is left out as the HTTP default, so host h with port 8033 gives "h:8033" and
		// with port 80 gives just "h".
		String address = apiPort == 80 ? apiHost : apiHost + ":" + apiPort;
		return address;
	}
	
	/**
	 * Prefers the domain over the raw host whenever a domain is set, with the same port rule; for
	 * RELEASE values this yields the bare domain.
	 */
	public String getApiServerAddress() {
		if(TextUtils.isEmpty(apiDomain)){
			return apiPort == 80 ? apiHost : apiHost + ":" + apiPort;
		}else{
			return apiPort == 80 ? apiDomain : apiDomain + ":" + apiPort;
		}
	}

	public String getApiServerUrl() {
		return String.format("http://%s/", getApiServerAddress());
	}

	public String getImHost() {
		return imHost;
	}

	public int getImPort() {
		return imPort;
	}

	/**
	 * Returns true whenever the pool gives back a non-empty IP, and nextApiIp returns the current
	 * host when the pool has fewer than two entries, so true does not prove the host changed. The
	 * saved map holds only the API host key.
	 */
	public boolean switchApiHost() {
		boolean re = false;
		String _apiIP = HostPool.getInstance().nextApiIp(apiHost);
		if (!TextUtils.isEmpty(_apiIP)) {
			apiHost = _apiIP;
			re = true;

			Map<String, String> apiConfig = new HashMap<String, String>();
			apiConfig.put("setting_api_ip", apiHost);
			AppConfig2.setSettingApiConfig(apiConfig);
		}
		return re;
	}

	/**
	 * Only calls made while the network is connected count, so going offline never triggers a
	 * switch. Calls 1 and 2 return false and call 3 moves to the next IM IP, saves it, resets the
	 * count and returns true.
	 */
	public boolean retryImHost() {
		boolean re = false;
		DebugLog.info("imHostCurrentRetry:" + imRetryCount);
		if (CommonUtils.isNetworkConnected(MyApplication.getInstance())) {
			imRetryCount++;
			if (imRetryCount >= 3) {
				re = true;
				String _imIP = HostPool.getInstance().nextImIp(imHost);
				DebugLog.info("_imIP:" + _imIP);
				if (!TextUtils.isEmpty(_imIP)) {
					imHost = _imIP;

					Map<String, String> imConfig = new HashMap<String, String>();
					imConfig.put("setting_im_ip", imHost);
					AppConfig2.setSettingApiConfig(imConfig);
				}
				imRetryCount = 0;
			}
		}
		return re;
	}

}
