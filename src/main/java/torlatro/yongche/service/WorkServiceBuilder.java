package torlatro.yongche.service;

import android.content.Context;

import torlatro.yongche.model.Activity2;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.TripStats;

/**
 * Chained request builder bound to WorkService_. Every request method returns this, so callers
 * finish the chain with one more call, as AdBanner does with requestLoadImage(url).a().
 */
public class WorkServiceBuilder extends m.a.a.a.e_2 {

	public WorkServiceBuilder(Context context) {
		super(context, WorkService_.class);
	}

	
	public WorkServiceBuilder requestUserBaseInfo(int userId) {
		// Each method passes a fixed string first, then key-value pairs. The key literals are what
		// get passed, not the Java parameter names, so renaming a parameter changes nothing but
		// editing a literal does.
		a("getUserBaseInfo");
		super.a("userId", userId);
		return this;
	}

	
	public WorkServiceBuilder requestUploadAudio(int _id, String path) {
		a("uploadAudio");
		super.a("_id", _id);
		super.a("path", path);
		return this;
	}

	
	public WorkServiceBuilder requestRefreshData(String orderList, double lng, double lat) {
		a("refreshData");
		super.a("orderList", orderList);
		super.a("lng", lng);
		super.a("lat", lat);
		return this;
	}

	
	public WorkServiceBuilder requestLogError(String url, String rawHash, String token, String response, String requestParams, String requestHeaders) {
		a("logError");
		super.a("url", url);
		super.a("rawHash", rawHash);
		super.a("token", token);
		super.a("response", response);
		super.a("requestParams", requestParams);
		super.a("requestHeaders", requestHeaders);
		return this;
	}

	
	public WorkServiceBuilder requestLoadAdImage(Activity2 ad) {
		a("loadAdImage");
		super.a("ad", ad);
		return this;
	}

	
	public WorkServiceBuilder requestShowAlertOrderCancel(TripStats event) {
		a("showAlertOrderCancel");
		super.a("event", event);
		return this;
	}

	
	public WorkServiceBuilder requestShowAlertOrder(OrderSession request) {
		a("showAlertOrder");
		super.a("request", request);
		return this;
	}

	
	public WorkServiceBuilder requestUploadLocation(int _id, String path) {
		// Uses the same keys as requestUploadAudio; only the first string differs.
		a("uploadLocation");
		super.a("_id", _id);
		super.a("path", path);
		return this;
	}

	
	public WorkServiceBuilder requestLoadImage(String url) {
		a("loadImage");
		super.a("url", url);
		return this;
	}

	
	public WorkServiceBuilder requestMockDevices(String jsonString) {
		a("mockDevices");
		super.a("jsonString", jsonString);
		return this;
	}

	
	public WorkServiceBuilder requestDefaultHomeWordAds() {
		a("getDefaultHomeWordAds");
		return this;
	}

	
	public WorkServiceBuilder requestLoadAds() {
		a("loadAds");
		return this;
	}

	
	public WorkServiceBuilder requestSysConfig() {
		// Unlike most methods here, this string has a dotted prefix; keep it exactly as written.
		a("yongche.action.get_sysconfig");
		return this;
	}

	
	public WorkServiceBuilder requestLogout() {
		a("logout");
		return this;
	}

	
	public WorkServiceBuilder requestUploadCompeteAppInfo() {
		a("uploadCompeteAppInfo");
		return this;
	}

	
	public WorkServiceBuilder requestLoadActives() {
		a("loadActives");
		return this;
	}

	
	public WorkServiceBuilder requestHomeWordAd() {
		a("getHomeWordAd");
		return this;
	}

	
	public WorkServiceBuilder requestHomeBtnConfig() {
		a("loadHomeBtnConfig");
		return this;
	}

	
	public WorkServiceBuilder requestVersionUpdate() {
		a("checkVersionUpdate");
		return this;
	}

	
	public WorkServiceBuilder requestHomeOrderCard() {
		a("getHomeOrderCard");
		return this;
	}

	
	public WorkServiceBuilder requestDriverInfoProgress() {
		a("getDriverInfoProgress");
		return this;
	}

	
	public WorkServiceBuilder requestCurrentCityLatLag() {
		a("getCurrentCityLatLag");
		return this;
	}

	
	public WorkServiceBuilder requestRegisterDevice() {
		a("yongche.action.register_device");
		return this;
	}

}
