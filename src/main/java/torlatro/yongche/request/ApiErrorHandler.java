/*
 * Turns request failures into user feedback. handleVolleyError sorts Volley errors by type into
 * fixed messages. For a SignedRequest error it reads the response body as JSON: server codes 4, 5
 * and 8 get logout, update or emulator handling. Any other code goes to onError, which subclasses
 * may override and which by default calls showError. showError chooses how to show a message by
 * code: 10 gives a plain dialog, 11 a dialog whose button finishes the activity, and anything else
 * a short toast.
 */
package torlatro.yongche.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.comm.UpdateActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.DebugLog;
import com.android.volley.NetworkError;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.TimeoutError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;

public abstract class ApiErrorHandler {

	/**
	 * FinishOnClickListener casts this to Activity, so showDialog checks the type before using
	 * that listener.
	 */
	Context context;

	public ApiErrorHandler(Context context) {
		this.context = context;
	}

	public void showError(int code, String msg) {
		switch (code) {
		case 10:
			showDialogNoAction(code, msg, "知道了");
			break;
		case 11:
			showDialog(code, msg, "知道了");
			break;
		default:
			showToast(code, msg);
			break;
		}
	}

	/**
	 * Hook for server codes that handleServerCode does not take; json is the whole parsed body.
	 */
	public void onError(int code, String message, final JSONObject json) {
		showError(code, message);
	}

	void handleVolleyError(VolleyError ae) {
		if (null != ae) {
			// In Volley NoConnectionError is a subclass of NetworkError, so it must be tested
			// first or it would get the other network message.
			if (ae instanceof NoConnectionError) {
				showError(-1001, "没有连接互联网");
			} else if (ae instanceof NetworkError) {
				showError(-1002, "网络不给力呦，请稍后再试!");
			} else if (ae instanceof SignedRequest) {
				SignedRequest r = (SignedRequest) ae;
				handleRawResponse(r);
			} else if (ae instanceof AuthFailureError) {
				showError(-1000, "网络龟速啊，请稍后再试");
			} else if (ae instanceof ParseError) {
				showError(-1000, "网络龟速啊，请稍后再试");
			} else if (ae instanceof TimeoutError) {
				showError(-1002, "网络不给力呦，请稍后再试!");
			} else {
				showError(-1000, "网络龟速啊，请稍后再试");
			}
		} else {
			showError(-1000, "网络龟速啊，请稍后再试");
		}

	}

	private void handleRawResponse(SignedRequest r) {

		NetworkResponse nr = r.networkResponse;
		// With no network response nothing is shown at all.
		if (null != nr) {
			try {
				DebugLog.info("result:" + new String(nr.data));

				String result = new String(nr.data);

				JSONObject json = null;
				try {
					json = new JSONObject(result);
				} catch (JSONException e) {
				}

				if (null == json) {
					showError(-1000, "网络龟速啊，请稍后再试");
				} else {
					// optInt gives 0 when code is missing, so such a body falls through to onError
					// with code 0.
					int code = json.optInt("code");
					String msg = json.optString("msg");

					if (!handleServerCode(r, code, msg, json)) {
						onError(code, msg, json);
					}
				}

			} catch (Exception e) {
				// Any failure while decoding or handling, including inside handleServerCode or
				// onError, ends in the generic message.
				showError(-1000, "网络龟速啊，请稍后再试");
			}

		}
	}

	private boolean handleServerCode(SignedRequest r, int code, String msg,
			JSONObject json) {
		boolean handled = false;
		switch (code) {
		// Code 4: when context is set, a log report starts through WorkService_ with the request's
		// getToken value, its signature and the stored token. Then the app restarts and the
		// message shows as a toast, because 4 is neither 10 nor 11.
		case 4:
			if (null != context) {
				String url = r.getToken();
				String token = UserPreferences.getToken();
				String sig = r.buildSignature();
				WorkService_.builder(context).reportLog(url, sig, token, null, null, null).start();
			}

			logoutAndShow(code, msg);
			handled = true;
			break;
		case 5:
			handleUpdate(code, msg, json);
			handled = true;
			break;
		// Code 8 is shown under code 11, so pressing the dialog's button finishes the activity.
		case 8:
			showSimulatorError();
			handled = true;
			break;
		default:
			break;
		}

		return handled;
	}

	private void showSimulatorError() {
		showError(11, "本App不允许在模拟器上使用");
	}

	/**
	 * Shows the message as a toast under code 5, then opens UpdateActivity with result.url, but
	 * only if the body has a result object.
	 */
	private void handleUpdate(int code, String msg, JSONObject json) {

		showError(code, msg);

		JSONObject result = json.optJSONObject("result");
		if (null != result) {
			String url = result.optString("url");
			UpdateActivity.start(MyApplication.getInstance(), url, msg);
		}
	}

	private void logoutAndShow(final int code, final String msg) {
		MyApplication.getInstance().restart();
		showError(code, msg);
	}

	private void showToast(int code, String msg) {

		MyApplication app = MyApplication.getInstance();
		if (null != app) {
			// Nothing is shown for an empty or null message, or when there is no application
			// instance.
			if (!TextUtils.isEmpty(msg)) {
				Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void showDialog(int code, String msg, String button) {
		if (!TextUtils.isEmpty(msg)) {
			// Without an Activity there is nothing to finish, so the message falls back to a
			// toast.
			if (null != context && context instanceof Activity) {
				new AlertDialogBuilder(context).setMessage(msg)
						.setPositiveButton(button, new FinishOnClickListener(this))
						.setCancelable(false)
						.setCanceledOnTouchOutside(false).show();
			} else {
				showToast(code, msg);
			}
		}
	}

	private void showDialogNoAction(int code, String msg, String button) {
		if (!TextUtils.isEmpty(msg)) {
			if (null != context) {
				// A null listener gives the button no action of its own.
				new AlertDialogBuilder(context).setMessage(msg)
						.setPositiveButton(button, null).setCancelable(false)
						.setCanceledOnTouchOutside(false).show();
			} else {
				showToast(code, msg);
			}
		}
	}

}
