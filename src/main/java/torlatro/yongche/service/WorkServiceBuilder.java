/*
 * Builds intents addressed to WorkService_, one method per request kind. Each method sets the
 * intent action that the service dispatches on, adds the extras that request needs, and returns
 * the same builder. action() replaces any earlier action, but extras accumulate. So chaining two
 * request methods on one builder sends only the later action, carrying the extras of both, and
 * each request needs its own builder.
 */
package torlatro.yongche.service;

import android.content.Context;

import org.androidannotations.api.builder.ServiceIntentBuilder;

import torlatro.yongche.model.Activity2;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.TripStats;

/**
 * Chained request builder bound to WorkService_. Every request method returns this, so callers
 * finish the chain with start(), as AdBanner does with requestLoadImage(url).start().
 */
public class WorkServiceBuilder extends ServiceIntentBuilder<WorkServiceBuilder> {

	public WorkServiceBuilder(Context context) {
		// Fixes the target component to WorkService_, so every intent built here reaches that
		// service whatever action is set later.
		super(context, WorkService_.class);
	}

	
	public WorkServiceBuilder refreshImUserInfo(int userId) {
		action("getUserBaseInfo");
		super.extra("userId", userId);
		return this;
	}

	
	/**
	 * Sends the row id under _id and the file path with action uploadAudio. uploadPendingFile uses
	 * the same two keys with action uploadLocation, so only the action tells the service which
	 * upload is meant.
	 */
	public WorkServiceBuilder uploadFile(int _id, String path) {
		action("uploadAudio");
		super.extra("_id", _id);
		super.extra("path", path);
		return this;
	}

	
	/**
	 * The order list travels as one string beside the coordinates, which are stored as double
	 * extras under lng and lat.
	 */
	public WorkServiceBuilder refreshOrders(String orderList, double lng, double lat) {
		action("refreshData");
		super.extra("orderList", orderList);
		super.extra("lng", lng);
		super.extra("lat", lat);
		return this;
	}

	
	/**
	 * All six values go as separate string extras under action logError; a null argument is stored
	 * as a null extra rather than left out.
	 */
	public WorkServiceBuilder reportLog(String url, String rawHash, String token, String response, String requestParams, String requestHeaders) {
		action("logError");
		super.extra("url", url);
		super.extra("rawHash", rawHash);
		super.extra("token", token);
		super.extra("response", response);
		super.extra("requestParams", requestParams);
		super.extra("requestHeaders", requestHeaders);
		return this;
	}

	
	public WorkServiceBuilder downloadAdImage(Activity2 ad) {
		action("loadAdImage");
		super.extra("ad", ad);
		return this;
	}

	
	public WorkServiceBuilder showDriverCancelNotice(TripStats event) {
		action("showAlertOrderCancel");
		super.extra("event", event);
		return this;
	}

	
	public WorkServiceBuilder showOrderRequestNotice(OrderSession request) {
		action("showAlertOrder");
		super.extra("request", request);
		return this;
	}

	
	public WorkServiceBuilder uploadPendingFile(int _id, String path) {
		action("uploadLocation");
		super.extra("_id", _id);
		super.extra("path", path);
		return this;
	}

	
	public WorkServiceBuilder requestLoadImage(String url) {
		action("loadImage");
		super.extra("url", url);
		return this;
	}

	
	public WorkServiceBuilder requestMockDevices(String jsonString) {
		action("mockDevices");
		super.extra("jsonString", jsonString);
		return this;
	}

	
	/**
	 * This and every request method below it set only an action, so their intents carry nothing
	 * but the action string.
	 */
	public WorkServiceBuilder syncDefaultHomeWordAd() {
		action("getDefaultHomeWordAds");
		return this;
	}

	
	public WorkServiceBuilder syncFullscreenAds() {
		action("loadAds");
		return this;
	}

	
	/**
	 * This action and the one in initStartupData carry the yongche.action. prefix, unlike the
	 * others here, and the service must match the full string.
	 */
	public WorkServiceBuilder syncAdConfig() {
		action("yongche.action.get_sysconfig");
		return this;
	}

	
	public WorkServiceBuilder requestLogout() {
		action("logout");
		return this;
	}

	
	public WorkServiceBuilder uploadCompetingApps() {
		action("uploadCompeteAppInfo");
		return this;
	}

	
	public WorkServiceBuilder checkAppVersion() {
		action("loadActives");
		return this;
	}

	
	public WorkServiceBuilder syncHomeWordAd() {
		action("getHomeWordAd");
		return this;
	}

	
	public WorkServiceBuilder syncHomeButtonConfig() {
		action("loadHomeBtnConfig");
		return this;
	}

	
	public WorkServiceBuilder syncActiveOrder() {
		action("checkVersionUpdate");
		return this;
	}

	
	public WorkServiceBuilder refreshStartupData() {
		action("getHomeOrderCard");
		return this;
	}

	
	public WorkServiceBuilder syncDriverInfo() {
		action("getDriverInfoProgress");
		return this;
	}

	
	public WorkServiceBuilder fetchCenterCity() {
		action("getCurrentCityLatLag");
		return this;
	}

	
	public WorkServiceBuilder initStartupData() {
		action("yongche.action.register_device");
		return this;
	}

}
