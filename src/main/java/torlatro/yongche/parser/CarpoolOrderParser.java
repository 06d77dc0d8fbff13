/*
 * Turns JSON responses from the passenger carpool endpoints into a summary map, a list of order
 * holders and one detailed ride order. Each public method passes the raw string and an endpoint
 * label to parseResponse and reads fields from the object it returns. getOrderList calls
 * parseOrder once per array element, and getOrderDetail fills its start and end points through
 * parseLocation. Timestamps arrive in seconds and are multiplied by 1000 to get milliseconds. The
 * methods are static and share no state, so they can be called in any order.
 */
package torlatro.yongche.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.f.bank.RideOrder;
import lib.common.text.StringUtil;

public class CarpoolOrderParser extends BaseParser {

	/**
	 * Builds a map with order_id, owner_num and the two timestamps in milliseconds. A missing
	 * number becomes 0, so a missing start_timestamp is stored as 0 ms.
	 */
	public static Map getCarpoolSummary(String jsonStr) throws ApiException,
			AppException {
		JSONObject result = parseResponse(jsonStr, "[Post]Passenger/carpool").optJSONObject("result");

		// A response without a "result" object is rejected with the raw JSON as the message, so
		// the caller never gets an empty map.
		if (result == null)
			throw new AppException(jsonStr);

		Map map = new HashMap();
		map.put("order_id", result.optInt("order_id"));
		map.put("owner_num", result.optInt("owner_num"));
		map.put("start_timestamp",
				((long) result.optLong("start_timestamp")) * 1000);
		map.put("end_timestamp",
				((long) result.optLong("end_timestamp")) * 1000);

		// cancel_desc is added only when it has text, so callers can test for the key instead of
		// checking for an empty string.
		String tip = StringUtil.emptyToNull(result.optString("cancel_desc", null));
		if (tip != null)
			map.put("cancel_desc", tip);

		return map;
	}

	/**
	 * Uses getInt and getString for order_id, order_start, order_end, order_start_timestamp and
	 * status_desc, so a missing key throws JSONException. That exception also aborts the whole
	 * getOrderList call.
	 */
	public static Order parseOrder(JSONObject obj) throws JSONException {
		Order order = new Order();

		order.setOrderId(obj.getInt("order_id"));

		Location startGeo = new Location();
		startGeo.setAddress(obj.getString("order_start"));
		order.setStartGeo(startGeo);

		Location endGeo = new Location();
		endGeo.setAddress(obj.getString("order_end"));
		order.setEndGeo(endGeo);

		// Converts seconds to milliseconds: 1500 becomes 1500000.
		order.setStartTime(((long) obj.getLong("order_start_timestamp")) * 1000);

		double amount = obj.optDouble("order_amt");
		order.setPrice(amount);

		// 状态描述
		String stateDesc = obj.getString("status_desc");
		order.setStatusDesc(stateDesc);

		// The raw code is read with optInt, so a missing order_status becomes 0 and is still
		// passed to applyStatusCode.
		int statCode = obj.optInt("order_status");
		Order.applyStatusCode(order, statCode);

		// The confirm time is set only when the key exists; otherwise the Order keeps whatever
		// value it was created with.
		if (obj.has("order_pay_expire_timestamp"))
			order.setConfirmTime(((long) obj
					.optLong("order_pay_expire_timestamp")) * 1000);

		order.setDriverUserId(obj.optInt("driver_user_id", 0));

		// For code 4 the remarks hold the driver nick plus a form of address: sex 1 gives "abc先生",
		// sex 2 gives "abc女士", and any other value leaves the nick as it is.
		if (statCode == 4) {
			int sex = obj.optInt("driver_user_sex");
			String otherSex = "";
			if (sex == 1)
				otherSex = "先生";
			else if (sex == 2)
				otherSex = "女士";
			order.setRemarks(obj.optString("driver_user_nick") + otherSex);

			// A missing order_passenger_is_comment defaults to 0 here, so the order is flagged as
			// not yet commented.
			order.setFlagged(obj.optInt("order_passenger_is_comment", 0) == 0);
		}

		// This test checks the status that applyStatusCode has set, not the raw code. When it is
		// 1, any remarks set above are replaced by the RideInfoFormatter text.
		if (order.getStatus() == 1) {
			// remarks with owner_num & start & end timestamp
			order.setRemarks(RideInfoFormatter.format(",",
					obj.optInt("order_owner_num"),
					((long) obj.optLong("start_timestamp")) * 1000,
					((long) obj.optLong("end_timestamp")) * 1000));
		}

		return order;
	}

	/**
	 * Missing doubles come back as NaN from optDouble, missing strings as "" and a missing city_id
	 * as 0, so callers get a Location with no null fields.
	 */
	private static Location parseLocation(JSONObject obj) {
		Location p = new Location();
		p.setLat(obj.optDouble("lat"));
		p.setLng(obj.optDouble("lng"));
		p.setAddress(obj.optString("address"));
		p.setDistrict(obj.optString("district"));
		p.setCity(obj.optString("city"));
		p.setProvince(obj.optString("province"));
		p.setPoi(obj.optString("poi"));
		p.setRemoteId(obj.optInt("city_id"));
		return p;
	}

	/**
	 * A missing "result" array gives an empty list. Each element is wrapped in a new OrderHolder
	 * in server order.
	 */
	public static ArrayList getOrderList(String jsonStr) throws JSONException,
			ApiException, AppException {
		JSONObject result = parseResponse(jsonStr, "[GET]Passenger/carpool2");

		JSONArray orders = result.optJSONArray("result");
		ArrayList list = new ArrayList();
		if (orders != null) {
			int n = orders.length();
			for (int i = 0; i < n; i++) {
				Order order = parseOrder(orders.getJSONObject(i));
				OrderHolder holder = new OrderHolder();
				holder.setOrder(order);
				list.add(holder);
			}
		}

		return list;
	}

	/**
	 * Fields are read straight from the object parseResponse returns, unlike getCarpoolSummary,
	 * which reads a nested "result". The driver block is filled only when driver_user_id is
	 * present.
	 */
	public static RideOrder getOrderDetail(String jsonStr) throws JSONException,
			ApiException, AppException {
		JSONObject result = parseResponse(jsonStr, "Passenger/carpool/order_id");

		// -1 marks a missing order_status, and such a response is rejected, so every returned
		// RideOrder carries a real status code.
		int statusCode = result.optInt("order_status", -1);
		if (statusCode == -1) {
			// no order status code found!
			throw new AppException(jsonStr);
		}

		RideOrder rideOrder = new RideOrder();

		Order order = new Order();
		rideOrder.setOrder(order);
		
		order.setOrderId(result.getInt("order_id"));
		order.setPrice(result.optDouble("order_amt", 0));
		order.setStatusDesc(result.optString("order_desc"));
		Order.applyStatusCode(order, statusCode);
		// The start and end timestamps go on the RideOrder, while order_start_timestamp goes on
		// the inner Order. All three are converted from seconds to milliseconds.
		rideOrder.setStartTime(((long) result.optLong("start_timestamp"))
				* 1000);
		rideOrder.setEndTime(((long) result.optLong("end_timestamp")) * 1000);
		order.setStartTime(((long) result.optLong("order_start_timestamp"))* 1000);

		// 乘客未评价
		if (statusCode == 4) {
			// Unlike parseOrder, the default here is 1, so a missing order_passenger_is_comment
			// leaves the order unflagged.
			order.setFlagged(result.optInt("order_passenger_is_comment", 1) == 0);
		}

		rideOrder.setPassengerComment(result
				.optString("order_promotion_desc"));

		rideOrder.setFare(result.optInt("promotion_pay_order_amt", 0));
		rideOrder.setExtraInfo(StringUtil.emptyToNull(result.optString(
				"promotion_pay_desc", "")));
		
		JSONObject start = result.optJSONObject("start");
		if (start != null)
			order.setStartGeo(parseLocation(start));
		JSONObject end = result.optJSONObject("end");
		if (end != null)
			order.setEndGeo(parseLocation(end));

		// owner_num
		if (order.getStatus() == 1) {
			// An owner_num of 0 is stored as 200, and any other count is stored as it is, for
			// example 3 stays 3.
			int ownNum = result.optInt("owner_num");
			rideOrder.setStatus(ownNum == 0 ? 200
					: ownNum);
		}

		// The wait minutes start as the truncated price, for example 12.8 becomes 12. If
		// order_user_amt parses, say "9.5", they become 9. An empty or non-numeric value throws
		// inside the try, and the price-based 12 is kept.
		int howLong = (int) order.getPrice();
		try {
			double dPrice = Double.parseDouble(result
					.optString("order_user_amt"));
			howLong = (int) dPrice;
		} catch (Exception e) {
		}

		rideOrder.setWaitMinutes(howLong);

		// 优惠券详细信息
		rideOrder.setDriverName(StringUtil.emptyToNull(result.optString("discount")));
		// setUrgent is true exactly when cancel_desc has text, and setDriverPhone receives that
		// same text or null.
		String urg = StringUtil.emptyToNull(result.optString("cancel_desc"));
		rideOrder.setUrgent(urg == null ? false : true);
		rideOrder.setDriverPhone(urg);
		rideOrder.setStartAddress(result.optString("order_cancel_reason", null));

		// driver info
		if (result.has("driver_user_id")) {
			// The driver's details go into the User passed to setPassenger. The nick with its form
			// of address is also copied into the order's remarks.
			User u = new User();
			rideOrder.setPassenger(u);

			u.setUserId(result.optInt("driver_user_id"));
			u.setAvatarThumbnail(result.optString("driver_avatar"));
			u.setRealNameVerify(result.optInt("driver_real_name_verify"));
			u.setCredit(result.optInt("user_credit", 0));
			JSONArray ja = result.optJSONArray("user_medal");
			if (ja != null)
				u.setSignature(ja.toString());

			int sex = result.optInt("driver_user_sex", 0);
			String otherSex = "";
			if (sex == 1)
				otherSex = "先生";
			else if (sex == 2)
				otherSex = "女士";
			u.setNick(result.optString("driver_nick") + otherSex);
			order.setDriverUserId(u.getUserId());
			
			order.setRemarks(u.getNick());

			// An empty or non-numeric driver_star makes parseFloat throw NumberFormatException,
			// which is caught, so the star rating is simply left unset.
			try {
				u.setDriverStar(Float.parseFloat(result.optString("driver_star")));
			} catch (NumberFormatException e) {
			}
			u.setDriverStarCount(result.optInt("driver_star_count"));
			// diffMobileDigits returns the input unchanged when it is empty or shorter than 11
			// characters. Otherwise it rebuilds the first 11 characters digit by digit.
			u.setMobile(MobileDigitsTransform.diffMobileDigits(result
					.optString("driver_mobile")));

			// A Car is attached only when a plate number is present. Its two thumbnails are stored
			// through setCarPicExtra and setTypeLabel.
			if (result.has("driver_plate_number")) {
				Car car = new Car();
				u.setCar(car);
				car.setPlateNumber(result.optString("driver_plate_number"));
				car.setType(result.optInt("driver_car_type"));
				car.setBrand(result.optString("driver_car_brand"));
				car.setModel(result.optString("driver_car_model"));
				car.setColor(result.optString("driver_car_color"));
				car.setCarPic1(result.optString("driver_photo1"));
				car.setCarPic2(result.optString("driver_photo2"));
				car.setCarPicExtra(result.optString("driver_photo1_thumbnail"));
				car.setTypeLabel(result.optString("driver_photo2_thumbnail"));
			}

			rideOrder.setReviewed(result.optInt("chat_is_show") == 1);
			rideOrder.setNote(result.optString("chat_toast"));
			rideOrder.setPaid(result.optInt("phone_is_show") == 1);
			rideOrder.setRouteDesc(result.optString("phone_toast"));
			rideOrder.setRated(result.optInt("is_show_phone_chat") == 1);
			rideOrder.setCancelReason(result.optString("banner_ad_img"));
			rideOrder.setDriverComment(result.optString("banner_ad_url"));

			// getJSONObject throws JSONException if "location" exists but is not an object.
			if (result.has("location")) {
				JSONObject gps = result.getJSONObject("location");
				double lat = gps.optDouble("lat", 0);
				double lng = gps.optDouble("lng", 0);
				long ts = gps.optLong("time") * 1000L;
				// A position is stored only when both coordinates are non-zero, and the timestamp
				// in milliseconds is stored only together with it.
				if (lat != 0 && lng != 0) {
					// 司机当前位置
					Location loc = new Location();
					loc.setLat(lat);
					loc.setLng(lng);
					rideOrder.setVehicleInfo(loc);
					
					rideOrder.setCreateTime(ts);
				}
			}
		}

		return rideOrder;
	}

}
