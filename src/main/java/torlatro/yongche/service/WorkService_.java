/*
 * Each onHandleIntent call runs on the IntentService thread. The base hook runs first, then the
 * action string selects one WorkService method, whose arguments are read from the extras under
 * fixed keys. An unknown or null action does nothing, and missing extras fall back to the Bundle
 * defaults of 0, 0.0 or null. Two actions carry a yongche.action. prefix; the rest match the
 * method names.
 */
package torlatro.yongche.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import torlatro.yongche.model.Activity2;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.session.TripStats;

/**
 * The service the app starts: routes each intent's action, with the extras WorkServiceBuilder
 * put in, to the action method of WorkService.
 */
public final class WorkService_ extends WorkService {

    /**
     * intent and builder are the same; both return a new WorkServiceBuilder for the context.
     */
    public static WorkServiceBuilder intent(Context context) {
        return new WorkServiceBuilder(context);
    }

    public static WorkServiceBuilder builder(Context context) {
        return new WorkServiceBuilder(context);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        String action = intent.getAction();
        // An intent without extras gets an empty Bundle, so every getter below returns its default
        // instead of throwing.
        Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
        // Each comparison puts the constant first, so a null action matches nothing instead of
        // throwing.
        if ("getUserBaseInfo".equals(action)) {
            super.getUserBaseInfo(extras.getInt("userId"));
        } else if ("uploadAudio".equals(action)) {
            super.uploadAudio(extras.getInt("_id"), extras.getString("path"));
        } else if ("refreshData".equals(action)) {
            super.refreshData(extras.getString("orderList"), extras.getDouble("lng"), extras.getDouble("lat"));
        } else if ("logError".equals(action)) {
            super.logError(extras.getString("url"), extras.getString("rawHash"), extras.getString("token"),
                    extras.getString("response"), extras.getString("requestParams"), extras.getString("requestHeaders"));
        } else if ("loadAdImage".equals(action)) {
            // Serializable extras are cast to their expected type; a value of another type throws
            // ClassCastException on the worker thread.
            super.loadAdImage((Activity2) extras.getSerializable("ad"));
        } else if ("showAlertOrderCancel".equals(action)) {
            super.showAlertOrderCancel((TripStats) extras.getSerializable("event"));
        } else if ("showAlertOrder".equals(action)) {
            super.showAlertOrder((OrderSession) extras.getSerializable("request"));
        } else if ("uploadLocation".equals(action)) {
            super.uploadLocation(extras.getInt("_id"), extras.getString("path"));
        } else if ("loadImage".equals(action)) {
            super.loadImage(extras.getString("url"));
        } else if ("getDefaultHomeWordAds".equals(action)) {
            super.getDefaultHomeWordAds();
        } else if ("loadAds".equals(action)) {
            super.loadAds();
        } else if ("yongche.action.get_sysconfig".equals(action)) {
            super.getSysconfig();
        } else if ("uploadCompeteAppInfo".equals(action)) {
            super.uploadCompeteAppInfo();
        } else if ("loadActives".equals(action)) {
            super.loadActives();
        } else if ("getHomeWordAd".equals(action)) {
            super.getHomeWordAd();
        } else if ("loadHomeBtnConfig".equals(action)) {
            super.loadHomeBtnConfig();
        } else if ("checkVersionUpdate".equals(action)) {
            super.checkVersionUpdate();
        } else if ("getHomeOrderCard".equals(action)) {
            super.getHomeOrderCard();
        } else if ("getDriverInfoProgress".equals(action)) {
            super.getDriverInfoProgress();
        } else if ("getCurrentCityLatLag".equals(action)) {
            super.getCurrentCityLatLag();
        } else if ("yongche.action.register_device".equals(action)) {
            super.registerDevice();
        }
    }
}
