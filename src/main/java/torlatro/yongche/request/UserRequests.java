/*
 * Static factories build the user-account requests for the app's API. Each one joins
 * AppConfig.apiBase with an endpoint path and packs its arguments in one of two ways: as URL query
 * pairs through BaseRequest.buildUrlWithArgs, or in a parameter map. It then wraps them in a
 * request subclass together with the caller's listener and ApiErrorHandler. The factories only
 * construct requests, and the caller must queue them, except uploadAvatar, which hands its map to
 * RequestDispatcher at once. The method codes 0, 1 and 2 follow Volley's Request.Method numbering
 * of GET, POST and PUT.
 */
package torlatro.yongche.request;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.FormFile;
import torlatro.yongche.model.User;
import lib.common.text.StringUtil;

public class UserRequests extends RequestUtils {

	public static BaseRequest buildMyComments(int page, Response.Listener listener,
			ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "Comment/my_comment";
		// Arguments are alternating name/value pairs, so page 3 yields p=3 and p_num=30, and every
		// page asks for a fixed size of 30.
		url = BaseRequest.buildUrlWithArgs(url, "p", page, "p_num", 30);
		return new CommentListRequest(0, url, listener, onError);
	}

	public static BaseRequest buildUpdateUserInfo(int userId, String userAvatar, String userNick,
			int userSex, String password, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/updateUserInfo";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_id", userId);
		map.put("user_avatar", userAvatar);
		map.put("user_nick", userNick);
		map.put("user_sex", userSex);
		// A null password leaves user_password out of the map, so only the profile fields are
		// sent. An empty string is still encrypted and sent.
		if (password != null) {
			map.put("user_password", StringUtil.encrypt(password));
		}
		return new UpdateUserInfoRequest(2, url, map, listener, onError);
	}

	public static BaseRequest buildLogout(Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/logout";
		url = BaseRequest.buildUrlWithArgs(url);
		return new LogoutRequest(0, url, listener, onError);
	}

	public static BaseRequest buildVoiceMessage(String user_mobile, int source,
			Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "ShortMessage/getMessage";
		url = BaseRequest.buildUrlWithArgs(url, "user_mobile", user_mobile, "source", source);
		return new VoiceMessageRequest(0, url, listener, onError);
	}

	public static BaseRequest buildUpdateAvatar(String userAvatar, Response.Listener listener,
			ApiErrorHandler onError) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("user_avatar", userAvatar);
		return buildUpdateInfo(map, listener, onError);
	}

	public static BaseRequest buildVerifyMessage(String user_mobile, String sms_code,
			Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "ShortMessage/verifyMessage";
		url = BaseRequest.buildUrlWithArgs(url, "user_mobile", user_mobile, "sms_code", sms_code);
		return new VerifyMessageRequest(0, url, listener, onError);
	}

	public static BaseRequest buildResetPassword(String user_mobile, String sms_code,
			String user_password, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/SaveResetPassword";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_mobile", user_mobile);
		// Every password value placed in a map in this class passes through StringUtil.encrypt
		// first, here as in the update, register, change-password and login builders.
		map.put("user_password", StringUtil.encrypt(user_password));
		map.put("sms_code", sms_code);
		return new ResetPasswordRequest(1, url, map, listener, onError);
	}

	public static BaseRequest buildRegister(String user_mobile, String sms_code,
			String user_avatar, String user_nick, int user_sex, String user_password,
			Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/saveRegUserInfo";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_mobile", user_mobile);
		map.put("sms_code", sms_code);
		map.put("user_avatar", user_avatar);
		map.put("user_nick", user_nick);
		map.put("user_sex", user_sex);
		map.put("user_password", StringUtil.encrypt(user_password));
		// The black_box entry is added only when AppConfig2.isTongdunOpen() is true and a_2.b()
		// returns text. TextUtils.isEmpty treats null and "" alike, so either one leaves the key
		// out.
		if (AppConfig2.isTongdunOpen()) {
			String tdId = cn.lorreren.android.sdk.a_2.b();
			if (!TextUtils.isEmpty(tdId)) {
				map.put("black_box", tdId);
			}
		}
		return new RegisterRequest(1, url, map, listener, onError);
	}

	/**
	 * Shared by buildUpdateAvatar and buildUpdateNick, which each send only their own keys as a
	 * PUT. Unlike buildUpdateUserInfo, no user_id is included.
	 */
	private static BaseRequest buildUpdateInfo(HashMap<String, Object> map, Response.Listener listener,
			ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/updateInfo";
		return new UpdateInfoRequest(2, url, map, listener, onError);
	}

	public static BaseRequest buildRealName(User realName, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/RealName";
		// No arguments go on the URL or into a map. The passed User goes to RealNameRequest's
		// constructor instead.
		return new RealNameRequest(0, url, listener, onError, realName);
	}

	public static void uploadAvatar(Context context, String user_mobile, String sms_code,
			File file, int file_type, Response.Listener listener, ApiErrorHandler onError) {
		String api = "User/uploadImage";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_mobile", user_mobile);
		map.put("sms_code", sms_code);
		// The content type is fixed at image/jpeg whatever the file holds, and file must be
		// non-null because its name is read here.
		map.put("file", new FormFile(file.getName(), "image/jpeg", file));
		map.put("file_type", file_type);

		// Takes the bare endpoint path rather than an apiBase URL, and sends immediately instead
		// of returning a request, so callers learn the outcome only through listener or onError.
		RequestDispatcher.execute(context, api, map, new UploadResultParser(), listener, onError);
	}

	public static Request buildPlaySms(String user_mobile, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "Call/playSms";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_mobile", user_mobile);
		return new PlaySmsRequest(1, url, map, listener, onError);
	}

	public static BaseRequest buildPushSetting(int whether, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/whetherPush";
		// The whether value travels as a query argument on a PUT that has no body map.
		url = BaseRequest.buildUrlWithArgs(url, "whether", whether);
		return new PushSettingRequest(2, url, listener, onError);
	}

	public static BaseRequest buildMyInfo(Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/my_info";
		url = BaseRequest.buildUrlWithArgs(url);
		// Hits the same endpoint as buildMyProfile. The two differ only in the request class,
		// UserInfoRequest here and MyInfoRequest there, so the response is handled by whichever
		// class is chosen.
		return new UserInfoRequest(0, url, listener, onError);
	}

	public static BaseRequest buildUpdateNick(String user_nick, int user_sex, Response.Listener listener, ApiErrorHandler onError) {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("user_nick", user_nick);
		map.put("user_sex", user_sex);
		return buildUpdateInfo(map, listener, onError);
	}

	public static BaseRequest buildUpdatePassword(String old_pwd, String new_pwd, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/updatePassword";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("old_password", StringUtil.encrypt(old_pwd));
		map.put("new_password", StringUtil.encrypt(new_pwd));
		return new UpdatePasswordRequest(2, url, map, listener, onError);
	}

	public static BaseRequest buildSimpleInfo(User realName, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/SimpleInfo";
		// Like buildRealName, it sends no arguments and passes the User to the request's
		// constructor.
		return new SimpleInfoRequest(0, url, listener, onError, realName);
	}

	public static BaseRequest buildMyProfile(Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/my_info";
		url = BaseRequest.buildUrlWithArgs(url);
		return new MyInfoRequest(0, url, listener, onError);
	}

	public static BaseRequest buildLogin(String user_mobile, String user_password, Response.Listener listener, ApiErrorHandler onError) {
		String url = AppConfig.apiBase + "User/login";
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("user_mobile", user_mobile);
		map.put("user_password", StringUtil.encrypt(user_password));
		// Sent as a POST, whose response LoginRequest turns into a User through
		// UserParser.parseLogin.
		return new LoginRequest(1, url, map, listener, onError);
	}
}
