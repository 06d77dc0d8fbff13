/*
 * Receives callbacks from the IM socket layer and turns them into app actions. Incoming messages
 * go onto a static concurrent queue and are dispatched by one MessageDrainThread at a time,
 * guarded by the draining flag; dispatchMessage routes each message by its header1 type to
 * storage, handlers or EventBus posts. Connection callbacks report login and network state, and
 * connect and disconnect restart the login through a LoginThread.
 */
package torlatro.yongche.request;

import android.os.Bundle;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import torlatro.im.config.SocketCallback;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2;
import torlatro.yongche.MyApplication;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.config.HostConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.event.Metrics;
import torlatro.yongche.event.VoidModel;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.util.ChatMessageUtil;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.EventReporter;
import torlatro.yongche.util.MessageErrorHandler;
import torlatro.yongche.util.SystemMsgHandler;

public class ImMessageDispatcher implements SocketCallback {
	/**
	 * Static, so every dispatcher instance feeds and drains the same queue.
	 */
	static ConcurrentLinkedQueue pendingMessages;
	/**
	 * Volatile so onMessage sees the drain thread clear it without taking the lock.
	 */
	volatile boolean draining;

	static {
		pendingMessages = new ConcurrentLinkedQueue();
	}

	public ImMessageDispatcher() {
		this.draining = false;
	}

	/**
	 * While draining is true, no second drain thread is started. The drain thread clears the flag
	 * once the queue is empty, then checks the queue again for a message queued meanwhile.
	 */
	synchronized void startDraining() {
		if (!this.draining) {
			this.draining = true;
			new MessageDrainThread(this).start();
		}
	}

	void dispatchMessage(
			HahaMsg2.Message2 hahaMsg) {
		if (hahaMsg == null) {
			DebugLog.debugTagged("IMReceive", "message2 is null");
			return;
		}

		DebugLog.debugTagged("IMReceive",
				("message2:" + hahaMsg.getHeader1()));

		int msgType = hahaMsg.getHeader1();

		// Types not listed below, and 5002, are dropped without effect.
		if (msgType == 5000) {
			ChatMessageUtil.handleAck(hahaMsg
					.getMsgAck());
		} else if (msgType == 5005) {
			ChatMessageUtil.postInputingEvent(hahaMsg
					.getFrom());
		} else if (msgType == 5002) {
			// no handling for this message type
		} else if (msgType == 1002) {
			// A chat message whose packet id is already stored is skipped, so a redelivered
			// message is saved and posted once.
			if (MsgDao.findByPacketId(MyApplication
					.getInstance(), hahaMsg.getId()) != null) {
				// already saved
			} else {
				ChatMessage message = ChatMessageUtil
						.toChatMessage(hahaMsg);
				if (message != null)
					ChatMessageUtil
							.saveAndPostMessage(message);
			}
		} else if (msgType == 404) {
			MessageErrorHandler.handleError(hahaMsg
					.getMsgError());
		} else if (msgType == 1003) {
			SystemMsgHandler.dispatchMessage(hahaMsg);
		}

		else if (msgType == 1006) {
			// Asks for a location upload: the server's delay and this message's id are posted as a
			// ChatParams bundle under key_upload_location.
			int delayTime = hahaMsg
					.getLocationNotify().getDelay();
			Bundle bundle = new Bundle();
			bundle.putInt("delayTime", delayTime);
			bundle.putLong("preId", hahaMsg.getId());
			EventBus.getDefault().post(
					new ChatParams("key_upload_location", bundle));
		} else if (msgType == 1008) {
			HahaMsg2.DriverLoc driverLoc = hahaMsg.getDriverLoc();
			// The driver position rides in a Metrics object: order id (cast to int) in count,
			// latitude in price, longitude in distance, message time in timestamp.
			Metrics metrics = new Metrics();
			metrics.setCount((int) driverLoc.getOrderId());
			metrics.setPrice(driverLoc.getLat());
			metrics.setDistance(driverLoc.getLng());
			metrics.setTimestamp(hahaMsg.getTime());
			EventBus.getDefault().post(metrics);
		}
	}

	@Override
	public void onException(Exception e) {
		// The packet manager is released only when HostConfig agrees to retry the IM host; the
		// exception is reported either way.
		if (HostConfig.getInstance().retryImHost()) {
			PacketManager.getInstance().release();
		}
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("exceptin", e.getMessage());
			EventReporter.reportSocketException(MyApplication
					.getInstance(), jsonObject);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

	}

	@Override
	public void onNotice(String key, String status) {
		DebugLog.infoTagged("IMPrint", ("TAG:" + key + ">>>>info:" + status));
	}

	@Override
	public void onMessage(HahaMsg2.Message2 message2) {
		if (message2 != null)
			this.pendingMessages.add(message2);
		// A null message is not queued but can still start a drain; startDraining rechecks the
		// flag under its lock.
		if (!this.draining)
			startDraining();
	}

	@Override
	public void onHeartbeat() {
		DebugLog.debugTagged("IMReceive", "heartbeat");
	}

	@Override
	public boolean isAlive() {
		try {
			// A network check that throws counts as not alive.
			return CommonUtils.isNetworkConnected(MyApplication
					.getInstance().getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean isConnected() {
		return UserPreferences.isLoggedIn();
	}

	@Override
	public void connect() {
		MessageSender.getInstance().clearAll();
		// disconnect starts a LoginThread, so connect logs in again only when the user is logged
		// in and the network is up; the sender is cleared first in every case.
		if (isConnected() && isAlive()) {
			disconnect();
		}
	}

	@Override
	public void disconnect() {
		new LoginThread(this).start();
	}

	@Override
	public void release() {
		EventBus.getDefault().post(new VoidModel());
	}

}
