/*
 * Keeps the IM connection matched to the login state. Each start command either connects for a
 * logged-in user or disconnects a live client. START_STICKY has the system recreate the service
 * after it is killed and call onStartCommand again. Between onCreate and onDestroy the service is
 * registered on the default EventBus, where it receives ChatParams and ToggleState on the main
 * thread.
 */
package torlatro.yongche.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;
import torlatro.im.packet.PacketManager;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.ToggleState;
import torlatro.yongche.request.ImMessageDispatcher;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.LocationHelper;

/**
 * The push service: it keeps the IM socket client (torlatro.im) running for the logged-in user.
 * MyApplication starts it on launch, after login and after logout; SetupActivity reads isRunning
 * to skip the splash when the app is already up. It also answers the server's location requests
 * (1006, posted by ImMessageDispatcher as "key_upload_location") with a location fix (1007).
 */
public class SPushService extends Service {

	/**
	 * Static, so it reads true only while this process has a created instance.
	 */
	public static boolean isRunning = false;

	ImMessageDispatcher dispatcher;

	@Override
	public void onCreate() {
		super.onCreate();
		isRunning = true;
		// Created once per service instance, so repeated start commands reuse the same dispatcher.
		dispatcher = new ImMessageDispatcher();
		EventBus.getDefault().register(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The login state is read again on every start, so the same start call serves both login
		// and logout.
		if (UserPreferences.isLoggedIn()) {
			// connect() clears the outbox, then logs in on a LoginThread (PacketManager.init).
			dispatcher.connect();
		} else if (PacketManager.getInstance().getClient() != null) {
			// Logged out: send the logout request (1020) and close the socket.
			PacketManager.getInstance().disconnect();
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		isRunning = false;
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	public void onEventMainThread(ChatParams params) {
		// Other ChatParams targets are ignored; the request id comes from extras under preId, and
		// Bundle.getLong gives 0 if it is absent.
		if (TextUtils.equals(params.getTarget(), "key_upload_location")) {
			Bundle extras = params.getExtras();
			LocationHelper.locateAndSendById(extras.getLong("preId"));
		}
	}

	/**
	 * A push notice (SystemMsgHandler) that no visible screen took becomes a system notification.
	 * DriverOrderDetailActivity subscribes at priority 99 and marks the notice of its own order
	 * active; this subscriber has the default priority, so it runs after that screen.
	 */
	public void onEventMainThread(ToggleState state) {
		// A notice without a payload is dropped. The notification id comes from the payload, so a
		// later notice with the same id replaces the earlier notification.
		if (!state.isActive() && state.getPayload() != null) {
			CommonUtils.showNotification(this, state.getPayload(), state.getPayload().computeNotifyId());
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
