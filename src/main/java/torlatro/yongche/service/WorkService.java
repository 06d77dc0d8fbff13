/*
 * Each action method builds a parameter map and sends it through RequestUtils, either signed with
 * buildSignedUrl or signed GET with buildSignedGet, and gets the body back on the worker thread.
 * It parses that body and writes the result to AppConfig2, CityConfigStore, AdCache, MsgDao or an
 * EventBus event. Several syncs send their stored timestamp and overwrite local data only when the
 * server returns a newer one. Actions that only queue a Volley request return at once and finish
 * later through WorkResponseListener, CityCenterListener and WorkErrorHandler. Every action
 * catches and logs its own failures and rethrows none.
 */
package torlatro.yongche.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.database.cache.SessionCache;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.event.CountedItem;
import torlatro.yongche.event.ItemList;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.Activity2;
import torlatro.yongche.model.Advert;
import torlatro.yongche.model.FormFile;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.parser.ConfigParser;
import torlatro.yongche.parser.UserParser;
import torlatro.yongche.request.AudioApi;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.request.NearbyApi;
import torlatro.yongche.request.RequestUtils;
import torlatro.yongche.request.UserApi;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.TripStats;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtil;

/**
 * Background jobs of the app: syncing the server config, ads, cities and the user's data into
 * the stores the screens read, uploading chat files and reporting errors. Started through
 * WorkService_ (the builder is WorkServiceBuilder); each action below runs on the service's own
 * thread, and WorkService_ routes an intent's action to it.
 */
public class WorkService extends IntentService {

	public WorkService() {
		super("WorkService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// The actions are dispatched by WorkService_.
	}

	/**
	 * Asks for a chat contact's profile and stores it (UserApi.syncImUserInfo).
	 */
	void getUserBaseInfo(int userId) {
		// The id is sent as a string, and the response body goes straight to
		// UserApi.syncImUserInfo, which does the storing.
		Map params = new HashMap();
		params.put("user_id", String.valueOf(userId));
		try {
			UserApi.syncImUserInfo(RequestUtils.buildSignedUrl("User/im_get_user_info", params));
		} catch (Exception e) {
			DebugLog.errorWithCause("getUserBaseInfo", e);
		}
	}

	/**
	 * Uploads a recorded voice clip, stores its URL on the message and then sends the message.
	 */
	void uploadAudio(int _id, String path) {
		Map params = new HashMap();
		File file = new File(path);
		// The part is named after the file on disk and typed audio/amr. Any exception, from the
		// upload or from parsing, marks the message failed instead of sending it.
		params.put("file", new FormFile(file.getName(), "audio/amr", file));
		try {
			// Only a successful parse reaches sendUploaded, so a message is sent only after a URL
			// was stored for it.
			sendUploaded(_id, AudioApi.parseAudioUrl(RequestUtils.buildSignedUrl("User/uploadAudio", params)));
		} catch (Exception e) {
			DebugLog.errorWithCause("uploadAudio", e);
			markFailed(_id);
		}
	}

	/**
	 * Uploads the map picture of a location message, stores its URL and then sends the message.
	 */
	void uploadLocation(int _id, String path) {
		Map params = new HashMap();
		File file = new File(path);
		params.put("file", new FormFile(file.getName(), "image/jpeg", file));
		try {
			// The name of the parsed upload result is what gets stored as the message URL.
			sendUploaded(_id, UserParser.parseUploadImage(RequestUtils.buildSignedUrl("User/uploadImage", params)).getName());
		} catch (Exception e) {
			DebugLog.errorWithCause("uploadLocation", e);
			markFailed(_id);
		}
	}

	/**
	 * The URL is stored first and the row is then reloaded, so MessageSender gets the message with
	 * its URL filled in.
	 */
	private void sendUploaded(int _id, String url) {
		MsgDao.updateUrl(this, _id, url);
		MessageSender.getInstance().sendMessage(MsgDao.findById(this, _id));
	}

	private void markFailed(int _id) {
		// Status -2 is written before the row is reloaded, so the posted message already carries
		// the failed status. Subscribers see it under extra_msg with the key_msg_status_changed
		// target.
		MsgDao.updateStatus(this, _id, -2);
		Bundle data = new Bundle();
		data.putSerializable("extra_msg", MsgDao.findById(this, _id));
		EventBus.getDefault().post(new ChatParams("key_msg_status_changed", data));
	}

	/**
	 * Asks for the current state of the listed nearby orders; NearByListFragment applies them.
	 */
	void refreshData(String orderList, double lng, double lat) {
		Map params = new HashMap();
		params.put("order_ids", orderList);
		// Coordinates are sent as decimal strings, e.g. 116.4 and 39.9; orderList is sent exactly
		// as given. On any failure nothing is posted.
		params.put("current_lng", String.valueOf(lng));
		params.put("current_lat", String.valueOf(lat));
		try {
			JSONObject json = BaseParser.parseResponse(RequestUtils.buildSignedUrl("Nearby/order_status", params),
					"[POST]Nearby/order_status");
			EventBus.getDefault().post(new ItemList(NearbyApi.parseOrders(json)));
		} catch (Exception e) {
			DebugLog.errorWithCause("refreshData", e);
		}
	}

	/**
	 * Reports a failed request to the server's log.
	 */
	void logError(String url, String rawHash, String token, String response, String requestParams,
			String requestHeaders) {
		Map params = new HashMap();
		params.put("url", url);
		params.put("raw_hash", rawHash);
		params.put("token", token);
		params.put("response", response);
		params.put("request_params", requestParams);
		params.put("request_headers", requestHeaders);
		try {
			// The server's reply is not read; only a thrown exception is logged.
			RequestUtils.buildSignedUrl("Logger/error", params);
		} catch (Exception e) {
			DebugLog.errorWithCause("logError", e);
		}
	}

	void loadAdImage(Activity2 ad) {
		// Delegates entirely to AdCache, the same call loadAds makes for each ad.
		AdCache.downloadImage(this, ad);
	}

	/**
	 * Downloads an image into the ad image cache, where AdBanner looks for it.
	 */
	void loadImage(String url) {
		// The target path comes from AdCache by URL. mkdirs creates the folder on first use, and a
		// failed copy deletes the partial file, so no truncated image is left behind.
		File file = AdCache.getImageFile(this, url);
		file.getParentFile().mkdirs();
		try {
			FileUtil.copyStream(new URL(url).openStream(), file);
		} catch (Exception e) {
			DebugLog.errorWithCause("loadImage", e);
			file.delete();
		}
	}

	/**
	 * Shows the alert for an order that was cancelled: receive role 1 (SystemMsgHandler's passenger)
	 * opens the passenger's detail (type 3), any other the driver's (type 2).
	 */
	void showAlertOrderCancel(TripStats event) {
		Bundle bundle = new Bundle();
		// The order id is read from getStartTime and narrowed to int, and the role is read from
		// getRating.
		bundle.putInt("orderId", (int) event.getStartTime());
		bundle.putInt("type", event.getRating() == 1 ? 3 : 2);
		// Both alert paths hand a bundle to restoreState and are told apart by type: 2 or 3 here,
		// 4 in showAlertOrder.
		MyApplication.getComponent().restoreState(bundle);
	}

	/**
	 * Shows the alert for a new order request to a driver.
	 */
	void showAlertOrder(OrderSession request) {
		Bundle bundle = new Bundle();
		bundle.putInt("orderId", request.getOrder().getOrderId());
		bundle.putInt("type", 4);
		// The whole request travels as a Serializable next to its order id.
		bundle.putSerializable("request", request);
		MyApplication.getComponent().restoreState(bundle);
	}

	/**
	 * The server config (Sys/config), into AppConfig2 and CityConfigStore.
	 */
	void getSysconfig() {
		Map params = new HashMap();
		// The stored timestamp is sent with the request. A null map leaves every setting and the
		// timestamp unchanged.
		params.put("timestamp", String.valueOf(AppConfig2.getSysConfigTimestamp()));
		try {
			Map map = ConfigParser.getSysConfig(RequestUtils.buildSignedGet("Sys/config", params));
			if (map == null) {
				return;
			}
			// Values are cast straight from the map, so a value of another type throws
			// ClassCastException. That skips every later setter and the timestamp update, while
			// the settings already written stay.
			AppConfig2.setMaxRoute((Integer) map.get("route_max"));
			AppConfig2.setMinDistance((Integer) map.get("min_distance"));
			AppConfig2.setWithdraw((String) map.get("withdraw"));
			AppConfig2.setDriverInitiative((String[]) map.get("serviceRule"));
			AppConfig2.setUserCancelReason((String[]) map.get("userCancelReason"));
			AppConfig2.setDriverCancelReason((String[]) map.get("driverCancelReason"));
			AppConfig2.setOrderRemarks((String[]) map.get("order_message"));
			AppConfig2.setReleaseOrderTips((String[]) map.get("carpool_tips"));
			// The nav pair, the service number pair and the survey pair are written only when
			// their key is present, so an absent key keeps the earlier values.
			if (map.containsKey("nav_url")) {
				AppConfig2.setNavLabel((String) map.get("nav_label"));
				AppConfig2.setNavUrl((String) map.get("nav_url"));
			}
			AppConfig2.setLimitTrip((Integer) map.get("limit_trip"));
			AppConfig2.setRefreshNearlistInterval((Integer) map.get("nearby_time"));
			CityConfigStore.setShowNearEntrance((Integer) map.get("nearby_order"));
			AppConfig2.setShowWithDrawBank((Integer) map.get("withdraw_bank"));
			AppConfig2.setShowWithDrawRecord((Integer) map.get("withdraw_record"));
			AppConfig2.setWithDrawSuccessTips((String) map.get("withdraw_time"));
			AppConfig2.setDriverVerifyTime((String) map.get("verify_time"));
			AppConfig2.setWithdrawVerify((Integer) map.get("withdraw_verify"));
			AppConfig2.setNearbyThresholdTime((Integer) map.get("nearby_threshold_time"));
			AppConfig2.setDriverCancelReasonTitle((String) map.get("driverCancelReasonTitle"));
			AppConfig2.setUserCancelReasonTitle((String) map.get("userCancelReasonTitle"));
			AppConfig2.setCompeteAppPackages((String[]) map.get("competeAppPackages"));
			AppConfig2.setCompetingProductTime((Long) map.get("competing_product_time"));
			AppConfig2.setUploadAvatarDesc((String) map.get("upload_avatar_desc"));
			if (map.containsKey("custom_service_number")) {
				AppConfig2.setCustomServiceNumber((String) map.get("custom_service_number"));
				AppConfig2.setCustomServiceDesc((String) map.get("custom_service_desc"));
			}
			if (map.containsKey("city_survey_url")) {
				AppConfig2.setCitySurveyShown((Integer) map.get("city_survey_is_show"));
				AppConfig2.setCitySurveyUrl((String) map.get("city_survey_url"));
			}
			AppConfig2.setChargeNotice((String) map.get("charge_notice"));
			AppConfig2.setRechargeEntrance((Integer) map.get("charge_is_show"));
			AppConfig2.setAuditQuickly((Integer) map.get("audit_quickly"));
			// go_right_now becomes a boolean that only 1 turns on; 0 or 2 both give false.
			CityConfigStore.setReleaseRightNow((Integer) map.get("go_right_now") == 1);
			CityConfigStore.setMinMinuteRestriction((Integer) map.get("time_rule_default"));
			AppConfig2.setTongdunOpen((Boolean) map.get("tongdun_is_open"));
			if (map.containsKey("gps")) {
				CityConfigStore.setGps((String) map.get("gps"));
			}
			// The timestamp is stored last, so it advances only after every setting above was
			// written; after a failure the next call asks again with the old timestamp.
			AppConfig2.setSysConfigTimestamp((Long) map.get("timestamp"));
		} catch (Exception e) {
			DebugLog.errorWithCause("getSysconfig", e);
		}
	}

	/**
	 * The home buttons of the current city, kept as the server's JSON text.
	 */
	void loadHomeBtnConfig() {
		Map params = new HashMap();
		params.put("timestamp", String.valueOf(CityConfigStore.getHomeBtnTimestamp()));
		try {
			JSONObject result = result(RequestUtils.buildSignedGet("Sys/home_btn", params), "[GET]Sys/home_btn");
			// The result is kept only when its timestamp is newer than the stored one, e.g. 1700
			// over 1600. optLong gives 0 for a missing key, so such a result is never kept once a
			// timestamp is stored.
			if (result != null && result.optLong("timestamp") > CityConfigStore.getHomeBtnTimestamp()) {
				new SessionCache().save(result.toString());
				CityConfigStore.setHomeBtnTimestamp(result.optLong("timestamp"));
			}
		} catch (Exception e) {
			DebugLog.errorWithCause("loadHomeBtnConfig", e);
		}
	}

	/**
	 * The full-screen ads, saved in AdCache; their images are loaded at once.
	 */
	void loadAds() {
		Map params = new HashMap();
		params.put("timestamp", String.valueOf(AppConfig2.getLastAdTimestamp()));
		try {
			JSONObject result = result(RequestUtils.buildSignedGet("Sys/fullscreen_ad", params), "[GET]Sys/fullscreen_ad");
			// Same newer-timestamp rule as loadHomeBtnConfig. An absent ad array still advances
			// the timestamp.
			if (result == null || result.optLong("timestamp") <= AppConfig2.getLastAdTimestamp()) {
				return;
			}
			JSONArray ads = result.optJSONArray("ad");
			for (int i = 0; ads != null && i < ads.length(); i++) {
				Activity2 ad = new Activity2();
				// Each ad is saved first so AdCache can map its remote id to a local one, which
				// setKind records before the image download.
				ad.parseJson(ads.getJSONObject(i));
				AdCache.saveAd(this, ad);
				ad.setKind(AdCache.getIdByRemoteId(this, ad.getId()));
				AdCache.downloadImage(this, ad);
			}
			// If any ad fails to parse or save, the loop stops and the timestamp stays, so the
			// next run fetches the whole list again; ads saved before the failure remain.
			AppConfig2.setLastAdTimestamp(result.optLong("timestamp"));
		} catch (Exception e) {
			DebugLog.errorWithCause("loadAds", e);
		}
	}

	/**
	 * The driver's and the passenger's activity banners; their requests keep them in AppConfig2.
	 */
	void loadActives() {
		WorkErrorHandler errorHandler = new WorkErrorHandler(this);
		// Both requests share one error handler and are only queued; this method returns before
		// either one finishes.
		VolleyManager.addRequest(HomeApi.createAdRequest(new WorkResponseListener(), errorHandler));
		VolleyManager.addRequest(HomeApi.createAdUpdateRequest(new WorkResponseListener(), errorHandler));
	}

	/**
	 * The home text ad; its request keeps it in CityConfigStore.
	 */
	void getHomeWordAd() {
		VolleyManager.addRequest(HomeApi.createActiveTextAdRequest(new WorkResponseListener(),
				new WorkErrorHandler(this)));
	}

	/**
	 * The default home text ads, kept as the server's JSON text in CityConfigStore.
	 */
	void getDefaultHomeWordAds() {
		Map params = new HashMap();
		params.put("timestamp", String.valueOf(CityConfigStore.getDefaultHomeWordAdTimestamp()));
		try {
			JSONObject result = result(RequestUtils.buildSignedGet("Sys/default_text_ad", params),
					"[GET]Sys/default_text_ad");
			if (result != null && result.optLong("timestamp") > CityConfigStore.getDefaultHomeWordAdTimestamp()) {
				JSONArray ads = result.optJSONArray("ad");
				// A missing ad array clears the stored text to null and still takes the new
				// timestamp.
				CityConfigStore.setDefaultHomeWordAds(ads == null ? null : ads.toString());
				CityConfigStore.setDefaultHomeWordAdTimestamp(result.optLong("timestamp"));
			}
		} catch (Exception e) {
			DebugLog.errorWithCause("getDefaultHomeWordAds", e);
		}
	}

	/**
	 * The passenger's current order card for the home screen, kept in CityConfigStore.
	 */
	void getHomeOrderCard() {
		// No request is made for a logged-out user, and the stored card keeps its last value.
		if (!UserPreferences.isLoggedIn()) {
			return;
		}
		try {
			JSONObject result = result(RequestUtils.buildSignedGet("Passenger/home_card", new HashMap()),
					"[GET]Passenger/home_card");
			// A reply without a result object clears the stored card, unlike the timestamp syncs,
			// which keep the old data.
			CityConfigStore.setHomeCard(result == null ? null : result.toString());
		} catch (Exception e) {
			DebugLog.errorWithCause("getHomeOrderCard", e);
		}
	}

	/**
	 * The driver's profile progress; its request keeps it in UserPreferences.
	 */
	void getDriverInfoProgress() {
		// The driver info already in UserPreferences is the request's input.
		VolleyManager.addRequest(UserRequests.buildSimpleInfo(UserPreferences.getDriverInfo(),
				new WorkResponseListener(), new WorkErrorHandler(this)));
	}

	/**
	 * The centre of the chosen city, from the city list (Sys/city).
	 */
	void getCurrentCityLatLag() {
		VolleyManager.addRequest(HomeApi.createCityRequest(new CityCenterListener(),
				new WorkErrorHandler(this)));
	}

	/**
	 * Stores the centre of the chosen city from the cached city list.
	 */
	static void storeCityCenter() {
		// Linear search by id where the first match wins. With no match or an empty list the
		// stored centre stays unchanged. Latitude is passed before longitude.
		int cityId = AppConfig2.getCityId();
		for (City city : AppConfig2.getCitys()) {
			if (city.getCityId() == cityId) {
				AppConfig2.setCityLocation(city.getRegionCenterLat(), city.getRegionCenterLng());
				return;
			}
		}
	}

	/**
	 * Asks whether a newer app version exists; UpdateManager shows it (count 0 means one exists).
	 */
	void checkVersionUpdate() {
		Map params = new HashMap();
		// The installed version name is sent with the request.
		params.put("version", torlatro.yongche.util.FileUtils.getVersionName(this));
		try {
			JSONObject result = result(RequestUtils.buildSignedGet("Sys/version", params), "[GET]Sys/version");
			if (result == null) {
				return;
			}
			// The reply is packed into an Advert: the title is the version, the click URL is the
			// download URL that DownloadService reads, and visible means forced (force == 1).
			Advert item = new Advert();
			item.setTitle(result.optString("version"));
			item.setDescription(result.optString("desc"));
			item.setClickUrl(result.optString("url"));
			item.setVisible(result.optInt("force") == 1);
			boolean newer = result.optInt("has_new") == 1;
			// The new version name is stored only when has_new is 1 and is otherwise cleared to
			// null. The event count is inverted, 0 for a newer version and 1 otherwise, with the
			// same item either way.
			AppConfig2.setAppNewVersion(newer ? item.getTitle() : null);
			EventBus.getDefault().post(new CountedItem(newer ? 0 : 1, item));
		} catch (Exception e) {
			DebugLog.errorWithCause("checkVersionUpdate", e);
		}
	}

	/**
	 * Reports which of the competing apps named by the server config are installed, at most once
	 * in the config's interval.
	 */
	void uploadCompeteAppInfo() {
		long now = System.currentTimeMillis();
		// The interval is in seconds, e.g. 3600 gives 3,600,000 ms. A call within that time of the
		// last successful upload does nothing.
		if (now - AppConfig2.getLastUploadCompeteAppTime() < AppConfig2.getCompetingProductTime() * 1000) {
			return;
		}
		List packages = AppConfig2.getCompeteAppPackages();
		if (packages == null) {
			return;
		}
		List installed = new ArrayList();
		PackageManager pm = getPackageManager();
		for (Object name : packages) {
			try {
				// getPackageInfo throws NameNotFoundException for a package that is not installed,
				// and that is how installed ones are told apart.
				pm.getPackageInfo((String) name, 0);
				installed.add(name);
			} catch (PackageManager.NameNotFoundException e) {
				// not installed
			}
		}
		Map params = new HashMap();
		// Installed names are sent as one JSON array string, e.g. ["a.b"]; an empty list is still
		// uploaded as [].
		params.put("packages", new JSONArray(installed).toString());
		try {
			RequestUtils.buildSignedUrl("User/competeAppInfo", params);
			// The time is saved only after the upload returns, so a failure is retried on the next
			// call.
			AppConfig2.setLastUploadCompeteAppTime(now);
		} catch (Exception e) {
			DebugLog.errorWithCause("uploadCompeteAppInfo", e);
		}
	}

	/**
	 * Registers this device with the server.
	 */
	void registerDevice() {
		Map params = new HashMap();
		params.put("channel", torlatro.yongche.util.ChannelHelper.getChannelName(this));
		try {
			// The reply is parsed only so that errors are thrown; its content is unused. The
			// timestamp is saved only on success.
			result(RequestUtils.buildSignedUrl("Sys/register_device", params), "[POST]Sys/register_device");
			AppConfig2.setLastRegisterDeviceTimestamp(System.currentTimeMillis());
		} catch (Exception e) {
			DebugLog.errorWithCause("registerDevice", e);
		}
	}

	/**
	 * Returns the reply's result object, or null when it is absent or not an object. parseResponse
	 * may throw, and every caller catches that.
	 */
	private static JSONObject result(String body, String api) throws Exception {
		return BaseParser.parseResponse(body, api).optJSONObject("result");
	}
}
