/*
 * Turns responses from the user endpoints (image upload, registration, login, my_info) into User,
 * Car, Location, ContactInfo and OrderDetail objects. Each method passes the raw JSON and a label
 * to parseResponse and reads the nested "result" object. A missing "result" always throws
 * AppException. getMyInfo and getMyInfoDetail read the same my_info payload: the first builds a
 * User with its Car, and the second wraps that user together with the on/off duty times and audit
 * links.
 */
package torlatro.yongche.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.ContactInfo;
import torlatro.yongche.f.bank.OrderDetail;

public class UserParser extends BaseParser {

	/**
	 * The three upload values go into ContactInfo as they stand: file_url to name, file_path to
	 * number and upload_file to note.
	 */
	public static ContactInfo parseUploadImage(String jsonStr)
			throws ApiException, AppException {
		JSONObject result = parseResponse(jsonStr, "[POST]User/uploadImage");

		result = result.optJSONObject("result");
		if (result == null)
			throw new AppException(jsonStr);

		ContactInfo info = new ContactInfo();
		info.setName(result.optString("file_url"));
		info.setNumber(result.optString("file_path"));
		info.setNote(result.optString("upload_file"));
		return info;
	}

	/**
	 * The user id must be non-zero, and the token and nick must pass the isEmpty check. If any of
	 * them fails, AppException carries the raw JSON. The avatar URL fills both avatar and
	 * thumbnail.
	 */
	public static User parseRegisterUser(String jsonStr) throws ApiException,
			AppException {
		JSONObject result = parseResponse(jsonStr, "[POST]User/saveRegUserInfo");

		result = result.optJSONObject("result");
		if (result == null)
			throw new AppException(jsonStr);

		int userId = result.optInt("user_id", 0);
		int sex = result.optInt("user_sex", 0);
		String token = result.optString("user_token", null);
		String avatar = result.optString("user_avatar", null);
		String nick = result.optString("user_nick", null);
		String mobile = result.optString("user_hidden_mobile", null);

		// check if necessary information present.
		if (userId == 0 || isEmpty(token) || isEmpty(nick)) {
			throw new AppException(jsonStr);
		}

		User user = new User();
		user.setUserId(userId);
		user.setToken(token);
		user.setGender(sex);
		user.setAvatar(avatar);
		user.setAvatarThumbnail(avatar);
		user.setNick(nick);
		user.setMobile(mobile);
		// These defaults apply when keys are missing: disturb time "00:00-05:00", user_whether 1,
		// user_push_setting 2 and user_order_notice 1.
		user.setUserDisturbTime(result.optString("user_disturb_time", "00:00-05:00"));
		user.setPoints(result.optInt("user_whether", 1));
		user.setInviteCount(result.optInt("user_push_setting", 2));
		user.setRanking(result.optInt("user_order_notice", 1));

		return user;
	}

	/**
	 * Applies the same required-field check as registration and adds driver, home and work data
	 * when present. user_avatar_verify defaults to 3 and is stored through setAge.
	 */
	public static User parseLogin(String jsonStr) throws JSONException,
			ApiException, AppException {
		JSONObject result = parseResponse(jsonStr, "[POST]User/login");

		result = result.optJSONObject("result");
		if (result == null)
			throw new AppException(jsonStr);

		int userId = result.optInt("user_id", 0);
		int sex = result.optInt("user_sex", 0);
		String token = result.optString("user_token", null);
		String avatar = result.optString("user_avatar", null);
		int verify = result.optInt("user_avatar_verify", 3);
		String nick = result.optString("user_nick", null);
		String mobile = result.optString("user_hidden_mobile", null);
		int defaultRoute = result.optInt("is_set_default_route", 0);

		// check if necessary information present.
		if (userId == 0 || isEmpty(token) || isEmpty(nick)) {
			throw new AppException(jsonStr);
		}

		User user = new User();
		user.setUserId(userId);
		user.setToken(token);
		user.setGender(sex);
		user.setAvatar(avatar);
		user.setAvatarThumbnail(avatar);
		user.setAge(verify);
		user.setNick(nick);
		user.setMobile(mobile);
		user.setDefaultRouteSet(defaultRoute);

		user.setNewUser(result.optInt("need_complete_info", 0) == 1);

		user.setOrigin(result.optInt("user_origin", 0));
		user.setInviteCount(result.optInt("user_push_setting", 2));
		user.setRanking(result.optInt("user_order_notice", 1));
		// The two credit values are stored as they stand: driver_user_credit through
		// setPassengerOrderCount and passenger_user_credit through setDriverOrderCount.
		user.setPassengerOrderCount(result.optInt("driver_user_credit", 0));
		user.setDriverOrderCount(result.optInt("passenger_user_credit", 0));

		// A missing or null "driver" skips the Car, so the user's car and driver verify stay
		// unset.
		if (!result.isNull("driver")) {
			JSONObject d = result.getJSONObject("driver");
			user.setServiceCount(d.optInt("score", 0));

			Car car = new Car();
			car.setCertPic(d.optString("driver_car_cert_pic"));
			car.setLicensePic(d.optString("driver_license_pic"));
			car.setUserId(user.getUserId());
			car.setBrand(d.optString("driver_car_brand"));
			car.setColor(d.optString("driver_car_color"));
			car.setModel(d.optString("driver_car_model"));
			car.setPlateNumber(d.optString("driver_plate_number"));
			int driverVerify = d.optInt("driver_verify");
			car.setDriverVerify(driverVerify);
			car.setType(d.optInt("driver_car_type"));
			car.setCarPicVerify(d.optInt("car_pics_verify"));

			// Without reduce_car_type, the remark is the car type as text, so type 2 gives "2".
			// With an array, the elements are joined with no separator, so [1,3] gives "13".
			JSONArray ja = d.optJSONArray("reduce_car_type");
			if (ja == null) {
				car.setRemark(String.valueOf(car.getType()));
			} else {
				StringBuilder b = new StringBuilder();
				for (int i = 0; i < ja.length(); i++)
					b.append(ja.get(i).toString());

				car.setRemark(b.toString());
			}

			user.setCar(car);
			user.setDriverVerify(driverVerify);
		}

		// Only home_lat is tested. If home_lng or home_city_id is missing, the Location gets NaN
		// or 0 for it.
		if (!result.isNull("home_lat")) {
			Location home = new Location();
			home.setLat(result.optDouble("home_lat"));
			home.setLng(result.optDouble("home_lng"));
			home.setRemoteId(result.optInt("home_city_id"));
			user.setHomeGeo(home);
		}

		// Work coordinates follow the same rule as home, keyed only on work_lat.
		if (!result.isNull("work_lat")) {
			Location home = new Location();
			home.setLat(result.optDouble("work_lat"));
			home.setLng(result.optDouble("work_lng"));
			home.setRemoteId(result.optInt("work_city_id"));
			user.setWorkGeo(home);
		}

		user.setUserDisturbTime(result.optString("user_disturb_time", "00:00-05:00"));
		user.setPoints(result.optInt("user_whether", 1));
		user.setRealNameVerify(result.optInt("user_real_name_verify"));
		user.setIdCard(result.optString("user_id_card"));
		user.setRealName(result.optString("user_name"));
		user.setNickReset(result.optInt("user_nick_reset") == 1);
		
		JSONArray ja = result.optJSONArray("user_medal");
		if(ja != null) {
			user.setSignature(ja.toString());
		}

		return user;
	}

	/**
	 * Returns null when user_info is missing, null or not an object, and also when any
	 * JSONException occurs while reading it. A user_id of 0 or less throws AppException, which the
	 * JSONException catch does not stop.
	 */
	public static User getMyInfo(String jsonStr) throws ApiException,
			AppException {

		JSONObject result = parseResponse(jsonStr, "[POST]User/my_info");

		result = result.optJSONObject("result");
		if (result == null) {
			throw new AppException(jsonStr);
		}

		try {
			if (result.isNull("user_info"))
				return null;

			result = result.optJSONObject("user_info");
			if (result == null) {
				return null;
			}

			int userId = result.optInt("user_id", 0);
			if (userId <= 0) {
				throw new AppException(jsonStr);
			}

			User user = new User();
			user.setUserId(userId);
			user.setAge(result.optInt("user_avatar_verify"));

			// Each optional string goes through nullIfEmpty before it is stored. The big
			// certificate and license pictures are kept through setOwnerName and setOwnerPhone.
			Car car = new Car();
			car.setCertPic(nullIfEmpty(result.optString("driver_car_cert_pic")));
			car.setLicensePic(nullIfEmpty(result.optString("driver_license_pic")));
			
			car.setOwnerName(nullIfEmpty(result
					.optString("driver_car_cert_big_pic")));
			car.setOwnerPhone(nullIfEmpty(result.optString("driver_license_big_pic")));
			
			car.setUserId(user.getUserId());
			car.setBrand(nullIfEmpty(result.optString("driver_car_brand")));
			car.setColor(nullIfEmpty(result.optString("driver_car_color")));
			car.setModel(nullIfEmpty(result.optString("driver_car_model")));
			car.setPlateNumber(nullIfEmpty(result.optString("driver_plate_number")));
			car.setDriverVerify(result.optInt("user_driver_verify"));
			car.setCarPicVerify(result.optInt("user_car_pics_verify"));
			car.setType(result.optInt("driver_car_type"));
			// The first car_pics entry fills pic1 and the side picture, and the second fills pic2
			// and the back picture. Further entries are ignored. A non-object entry throws
			// JSONException, and the method then returns null.
			JSONArray pics = result.optJSONArray("car_pics");
			if (pics != null && pics.length() > 0) {
				JSONObject d0 = pics.getJSONObject(0);
				car.setCarPic1(d0.optString("photo_url"));
				car.setCarPicSide(d0.optString("photo_big_url"));
				
				if (pics.length() > 1) {
					d0 = pics.getJSONObject(1);
					car.setCarPic2(d0.optString("photo_url"));
					car.setCarPicBack(d0.optString("photo_big_url"));
				}
			}

			user.setCar(car);

			return user;
		} catch (JSONException je) {
		}

		return null;
	}

	/**
	 * Returns a detail only when the user_info key is non-null. Otherwise it returns null, as it
	 * also does after any JSONException.
	 */
	public static OrderDetail getMyInfoDetail(String jsonStr)
			throws ApiException, AppException {
		JSONObject result = parseResponse(jsonStr, "[POST]User/my_info");

		OrderDetail detail = new OrderDetail();
		User passenger = new User();

		result = result.optJSONObject("result");
		if (result == null) {
			throw new AppException(jsonStr);
		}

		try {
			if (!result.isNull("user_info")) {
				JSONObject userInfo = result.optJSONObject("user_info");
				// If user_info is present but not an object, this block is skipped and the detail
				// is still returned with an empty passenger.
				if (userInfo != null) {
					int userId = userInfo.optInt("user_id", 0);
					if (userId <= 0) {
						// This AppException is not caught by the JSONException handler below and
						// reaches the caller.
						throw new AppException(jsonStr);
					}
					passenger.setUserId(userId);
					passenger
							.setAge(userInfo.optInt("user_avatar_verify"));
					passenger
							.setDriverVerify(userInfo.optInt("user_driver_verify"));

					Car car = new Car();
					car.setCertPic(nullIfEmpty(userInfo
							.optString("driver_car_cert_pic")));
					car.setLicensePic(nullIfEmpty(userInfo
							.optString("driver_license_pic")));
					
					car.setOwnerName(nullIfEmpty(userInfo
							.optString("driver_car_cert_big_pic")));
					car.setOwnerPhone(nullIfEmpty(userInfo.optString("driver_license_big_pic")));
					
					car.setUserId(passenger.getUserId());
					car.setBrand(nullIfEmpty(userInfo
							.optString("driver_car_brand")));
					car.setColor(nullIfEmpty(userInfo
							.optString("driver_car_color")));
					car.setModel(nullIfEmpty(userInfo
							.optString("driver_car_model")));
					car.setPlateNumber(nullIfEmpty(userInfo
							.optString("driver_plate_number")));
					car.setDriverVerify(userInfo
							.optInt("user_driver_verify"));
					car.setCarPicVerify(userInfo
							.optInt("user_car_pics_verify"));
					car.setType(userInfo.optInt("driver_car_type"));

					JSONArray pics = userInfo.optJSONArray("car_pics");
					if (pics != null && pics.length() > 0) {
						JSONObject d0 = pics.getJSONObject(0);
						car.setCarPic1(d0.optString("photo_url"));
						car.setCarPicSide(d0.optString("photo_big_url"));
						
						if (pics.length() > 1) {
							d0 = pics.getJSONObject(1);
							car.setCarPic2(d0.optString("photo_url"));
							car.setCarPicBack(d0.optString("photo_big_url"));
						}
					}
					
					// car_pics_required is stored as the detail's status, alongside the user's
					// car.
					detail.setStatus(userInfo.optInt("car_pics_required"));
					passenger.setCar(car);
				}

				if (passenger != null)
					detail.setPassenger(passenger);

				// The duty times are kept as the server's strings, not converted to timestamps.
				if (!result.isNull("on_off_duty")) {
					JSONObject onOffDuty = result.optJSONObject("on_off_duty");
					if (onOffDuty != null) {
						detail.setPickupAddress(onOffDuty.optString("home"));
						detail.setDestAddress(onOffDuty.optString("work"));
						detail.setStartTime(onOffDuty.optString("on_time"));
						detail.setEndTime(onOffDuty.optString("off_time"));
					}
				}

				// The banner and audit values are stored as they stand, through setFee,
				// setDriverName, setDriverPhone, setRemark and setCarNo.
				detail.setFee(result.optString("banner_pic"));
				detail.setDriverName(result.optString("quick_audit_url"));
				detail.setDriverPhone(result.optString("audit_quickly_url"));
				detail.setRemark(result.optString("audit_quickly_desc"));
				detail.setCarNo(result.optString("audit_quickly_success_url"));

				return detail;
			}
		} catch (JSONException je) {
		}

		return null;
	}

}
