/*
 * Fetches a short user summary and merges it into the caller's User, UserTable and
 * UserPreferences. It returns a map with the User under "user" and, when a result object is
 * present, the yunying string under "yunying".
 */
package torlatro.yongche.request;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.User;
import torlatro.yongche.parser.BaseParser;

final class SimpleInfoRequest extends BaseRequest {

	/**
	 * The caller's User, updated in place and also put into the result map.
	 */
	final User realName;

	SimpleInfoRequest(int method, String url, Response.Listener<Object> listener,
			ApiErrorHandler onError, User realName) {
		super(method, url, listener, onError);
		this.realName = realName;
	}

	@Override
	protected Object parseResponse(String responeString)
			throws ApiException, AppException {
		return parseSimpleInfo(responeString);
	}

	protected Map parseSimpleInfo(String responeString) throws ApiException,
			AppException {
		Map map = new HashMap();
		JSONObject jo = BaseParser.parseResponse(responeString,
				"[Get]User/SimpleInfo");
		JSONObject result = jo.optJSONObject("result");
		// Without a result object nothing is updated, and the map holds only the unchanged User.
		if (result == null) {
			
			map.put("user", realName);
			
		} else {
			int score = result.optInt("score");
			// The score is stored as the service count and later copied to UserPreferences as
			// driver info progress.
			realName.setServiceCount(score);
			
			int real_verify = result.optInt("user_real_name_verify");
			if (realName.getRealNameVerify() != real_verify) {
				realName.setRealNameVerify(real_verify);
				// Null id card and name are passed along with the new status.
				UserTable.updateRealName(null, null, real_verify);
			}
			
			// A missing user_avatar_verify defaults to 0 and is compared with the value held by
			// getAge(); a mismatch updates both the User and UserTable.
			int avatar_verify = result.optInt("user_avatar_verify", 0);
			if (avatar_verify != realName.getAge()) {
				realName.setAge(avatar_verify);
				UserTable.updateAvatarVerifyStatus(avatar_verify);
			}

			// The avatar is always overwritten and written to UserTable, as an empty string when
			// the field is absent.
			realName.setAvatar(result.optString("user_original_avatar"));
			UserTable.updateAvatar(realName.getAvatar());
			
			UserPreferences.setDriverInfoProgress(realName.getServiceCount());
			
			int nick_modify = result.optInt("user_nick_reset");
			// Only the value 1 turns the nick-modify flag on; a missing field or any other value
			// stores false.
			UserPreferences.setModifyNick(nick_modify == 1);

			map.put("user", realName);
			
			String call_yundiao = result.optString("yunying");
			map.put("yunying", call_yundiao);
		}
		return map;
	}

}
