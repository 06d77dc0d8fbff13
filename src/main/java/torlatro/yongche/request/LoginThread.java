/*
 * Logs in to the IM server off the calling thread: when the user is logged in, it fills a
 * ServerConfig from app, device, host and user data and passes it with the dispatcher to
 * PacketManager.init.
 */
package torlatro.yongche.request;

import android.os.Build;

import torlatro.im.config.ServerConfig;
import torlatro.im.packet.PacketManager;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.HostConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.DeviceInfo;

class LoginThread extends Thread {
	final ImMessageDispatcher handler;

	LoginThread(ImMessageDispatcher dispatcher) {
		handler = dispatcher;
	}

	@Override
	public void run() {
		// With no logged-in user the thread ends without contacting the server.
		if (UserPreferences.isLoggedIn()) {
			ServerConfig serverConfig = new ServerConfig();
			// buildLogin sends the key as the login's appversion and the secret as its identifier.
			serverConfig.setKey(FileUtils
					.getVersionName(MyApplication.getInstance()));
			serverConfig.setName(Build.MODEL);
			serverConfig.setHost(HostConfig.imHost);
			serverConfig.setPort(HostConfig.imPort);
			serverConfig.setToken("android");
			// The user id is stored in the timeMillis field and the session token in the path
			// field.
			serverConfig.setTimeMillis(
					UserPreferences.getUserId());
			serverConfig.setPath(UserPreferences.getToken());
			
			String hash = DeviceInfo.getDeviceIdentifier(MyApplication
					.getInstance());
			serverConfig.setSecret(hash);
			PacketManager.getInstance().init(handler,
					serverConfig);
			DebugLog.debug("login");
		}
	}
}
