/*
 * Passed as the error side of each Volley request that WorkService queues. Overriding showError
 * turns what would be shown to the user into a log line such as "work error 401:expired".
 */
package torlatro.yongche.service;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.util.DebugLog;

/**
 * Errors of background work are only logged; the server codes that ApiErrorHandler acts on
 * (logout, update) are still handled there.
 */
class WorkErrorHandler extends ApiErrorHandler {

	WorkErrorHandler(Context context) {
		super(context);
	}

	@Override
	public void showError(int code, String msg) {
		DebugLog.error("work error " + code + ":" + msg);
	}
}
