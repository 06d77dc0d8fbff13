/*
 * Fetches and parses another user's profile page and keeps local chat data in step with the
 * server's data for a user. othersInfoRequest asks for page 1 and parses it through
 * UserDetailRequest into a UserDetailSession holding the user, summary figures and comments.
 * othersInfoPageRequest asks for any page and parses only its comments through
 * UserCommentsRequest, and both paths share parseComments. syncImUserInfo parses an IM user-info
 * reply, writes it to ChatDao and UserTable and posts a chat-modified event.
 */
package torlatro.yongche.request;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Session;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.PriceItem;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.parser.MobileDigitsTransform;
import torlatro.yongche.session.UserDetailSession;
import torlatro.yongche.ui.chat.model.ChatParams;
import torlatro.yongche.util.JsonUtils;
import torlatro.yongche.util.Validator;
import com.android.volley.Response;

public class UserApi extends RequestUtils {

	/**
	 * The page number passes through unchanged. The page size of 30 matches othersInfoRequest, so
	 * later pages follow on from the first.
	 */
	public static BaseRequest othersInfoPageRequest(int otherUserId, int page,
			Response.Listener listener, ApiErrorHandler errorHandler) {
		String apiUrl = AppConfig.apiBase + "User/others_info";

		int pageSize = 30;

		apiUrl = BaseRequest.buildUrlWithArgs(apiUrl, "user_id", otherUserId,
				"p", page, "p_num", pageSize);

		return new UserCommentsRequest(0, apiUrl, listener, errorHandler);
	}

	public static BaseRequest othersInfoRequest(int otherUserId,
			Response.Listener listener, ApiErrorHandler errorHandler) {

		// Always page 1 with the same page size as othersInfoPageRequest, parsed as full detail
		// rather than comments alone.
		String apiUrl = AppConfig.apiBase + "User/others_info";
		int pageSize = 30;
		int cPage = 1;

		apiUrl = BaseRequest.buildUrlWithArgs(apiUrl, "user_id", otherUserId,
				"p", cPage, "p_num", pageSize);

		return new UserDetailRequest(0, apiUrl, listener, errorHandler);
	}

	/**
	 * result is required, and its absence throws AppException with the raw content; summary and
	 * comment are both optional.
	 */
	public static UserDetailSession parseUserDetail(String content)
			throws ApiException, AppException {

		JSONObject jsonObject = BaseParser.parseResponse(content,
				"[POST]User/others_info");

		JSONObject result = jsonObject.optJSONObject("result");
		if (null == result) {
			throw new AppException(content);
		}

		UserDetailSession session = new UserDetailSession();

		// getJSONObject throws when summary is not an object. The exception is printed and the
		// summary skipped, leaving the session without a user or figures.
		if (!result.isNull("summary")) {
			JSONObject summary = null;
			try {
				summary = result.getJSONObject("summary");
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			if (null != summary) {
				// parseUserInfo returns null for a missing or non-positive user_id, so the
				// session's user can be null.
				User other = parseUserInfo(summary);
				session.setRequest(other);

				int carryPassengerNum = JsonUtils.optInt(summary,
						"carry_passenger_num", 0);
				String callPercent = summary
						.optString("call_percent", "");
				String locationPercent = summary
						.optString("location_percent", "");
				String onTimePercent = summary
						.optString("on_time_percent", "");

				// Summary figures go into the session as carry_passenger_num via setId,
				// call_percent via setNickname, location_percent via setPhone and on_time_percent
				// via setAvatarUrl. Missing values become 0 or an empty string.
				session.setId(carryPassengerNum);
				session.setNickname(callPercent);
				session.setPhone(locationPercent);
				session.setAvatarUrl(onTimePercent);
			}
		}
		
		List<PriceItem> commentList = parseComments(result);
		// An empty list is not stored, so the session's items stay as they were.
		if(commentList.size() > 0){
			session.setItems(commentList);
		}

		return session;
	}

	/**
	 * Returns an empty list, never null, when comment is absent, null or not an array.
	 */
	static List<PriceItem> parseComments(JSONObject result) {
		List<PriceItem> commentList = new ArrayList<PriceItem>();

		if (!result.isNull("comment")) {
			JSONArray jsonArray = result.optJSONArray("comment");
			if (null != jsonArray) {
				int len = jsonArray.length();
				JSONObject jo = null;
				for (int i = 0; i < len; i++) {
					try {
						// A non-object entry makes getJSONObject throw; only that entry is skipped
						// and the loop goes on.
						jo = jsonArray.getJSONObject(i);
						if (null != jo) {
							PriceItem item = new PriceItem();
							// Fields map onto PriceItem as user_id to code, comment_star to price
							// and comment_content to unit.
							item.setCode(JsonUtils.optInt(jo, "user_id", 0));
							int sex = jo.optInt("user_sex");
							String strSex = "";
							// Sex 1 and 2 each append a suffix to the nickname; any other value
							// appends nothing.
							if (sex == 1) {
								strSex = "先生";
							} else if (sex == 2) {
								strSex = "女士";
							}
							item.setName(jo.optString("user_nick") + strSex);
							item.setPrice(JsonUtils.optDouble(jo, "comment_star",
									0.0D));
							item.setUnit(jo.optString("comment_content"));
							// comment_add_time is in seconds and is scaled to milliseconds, so
							// 1500 becomes 1500000.
							item.setTimestamp(JsonUtils.optLong(jo, "comment_add_time",
									0L) * 1000L);

							commentList.add(item);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return commentList;
	}

	/**
	 * A parse failure is printed and swallowed, leaving local data untouched. Empty content, a
	 * null parse or a reply without result also returns at once.
	 */
	public static void syncImUserInfo(String content) {
		if (TextUtils.isEmpty(content)) {
			return;
		}

		JSONObject jsonObject;
		try {
			jsonObject = BaseParser.parseResponse(content,
					"[POST]User/im_get_user_info");
			if (null == jsonObject) {
				return;
			}

			JSONObject result = jsonObject.optJSONObject("result");
			if (null == result) {
				return;
			}

			int userId = JsonUtils.optInt(result, "user_id", 0);
			String nickName = result.optString("user_nick", "");
			int sex = result.optInt("user_sex", 0);
			String avatar = result.optString("user_avatar", "");
			String msisdn = MobileDigitsTransform.diffMobileDigits(result
					.optString("user_mobile", ""));

			User user = new User();
			user.setUserId(userId);
			user.setNick(nickName);
			user.setGender(sex);
			user.setAvatarThumbnail(avatar);
			user.setMobile(msisdn);

			ChatDao.updateChatContact(MyApplication.getInstance(), user);

			// 更新聊天记录
			Session chat = ChatDao.getChatByUsers(
					MyApplication.getInstance(), userId,
					UserPreferences.getUserId());
			// The chat between this user and the current user is looked up, and the
			// key_modify_chat event is posted only when such a chat exists.
			if (null != chat) {
				Bundle data = new Bundle();
				data.putSerializable("extra_chat", chat);
				EventBus.getDefault().post(
						new ChatParams("key_modify_chat", data));
			}

			UserTable.updateProfile(MyApplication.getInstance(), user);

		} catch (AppException e) {
			e.printStackTrace();
		} catch (ApiException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null when user_id is missing or not positive. The star average and count go to the
	 * driver fields or the passenger fields depending on the app's own mode, not the other user's
	 * role. A car is built only in passenger mode.
	 */
	private static User parseUserInfo(JSONObject json) {
		User other = null;
		other = new User();
		// The User is created before the id check, but an invalid id returns null, not a
		// half-filled User.
		int otherId = JsonUtils.optInt(json, "user_id", 0);
		if (otherId <= 0) {
			return null;
		}
		other.setUserId(otherId);
		String avatar = json.optString("user_avatar", null);
		String thumbnail = json.optString("user_avatar_thumbnail", null);
		String nickName = json.optString("user_nick", null);
		float starAverage = JsonUtils.optFloat(json, "user_star", 0.0F);
		int starTimes = JsonUtils.optInt(json, "user_star_count", 0);

		other.setAvatar(avatar);
		other.setAvatarThumbnail(thumbnail);
		other.setNick(nickName);
		other.setGender(json.optInt("user_sex"));
		other.setCredit(json.optInt("user_credit", 0));
		
		// Medals are kept as the raw JSON text of the array in the signature field.
		JSONArray medals = json.optJSONArray("user_medal");
		if (null != medals) {
			other.setSignature(medals.toString());
		}

		if (AppConfig2.isPassenger()) {
			other.setDriverStar(starAverage);
			other.setDriverStarCount(starTimes);
			Car car = new Car();
			car.setUserId(other.getUserId());
			car.setType(JsonUtils.optInt(json, "driver_car_type", 0));
			car.setColor(json.optString("driver_car_color"));
			car.setBrand(json.optString("driver_car_brand"));
			car.setModel(json.optString("driver_car_model"));
			car.setPlateNumber(json.optString("driver_plate_number"));

			// Only the first two pictures are used. The first one's thumbnail goes to carPicExtra
			// and its original to carPicSide; the second one's thumbnail goes to typeLabel and its
			// original to carPicBack. An original that is not an http URL is replaced by that
			// picture's stored thumbnail value, which is unset when the thumbnail was not one
			// either.
			JSONArray carPics = json.optJSONArray("car_pics");
			if (null != carPics && carPics.length() > 0) {
				JSONObject pic = carPics.optJSONObject(0);
				if (Validator.isHttpUrl(pic.optString("thumbnail"))) {
					car.setCarPicExtra(pic.optString("thumbnail"));
				}

				if (Validator.isHttpUrl(pic.optString("original"))) {
					car.setCarPicSide(pic.optString("original"));
				} else {
					car.setCarPicSide(car.getCarPicExtra());
				}

				if (carPics.length() > 1) {
					pic = carPics.optJSONObject(1);
					if (Validator.isHttpUrl(pic.optString("thumbnail"))) {
						car.setTypeLabel(pic.optString("thumbnail"));
					}

					if (Validator.isHttpUrl(pic.optString("original"))) {
						car.setCarPicBack(pic.optString("original"));
					} else {
						car.setCarPicBack(car.getTypeLabel());
					}
				}

			}
			other.setCar(car);
		} else {
			other.setPassengerStar(starAverage);
			other.setPassengerStarCount(starTimes);
		}

		return other;
	}

}
