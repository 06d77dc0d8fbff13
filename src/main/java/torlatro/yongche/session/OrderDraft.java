/*
 * Holds a ride order being composed: the Order, which car classes are on, a fare estimate array
 * and timestamps. initOrderDefaults fills a missing start, end and car-type string from
 * CityConfigStore and derives the class flags. buildQueryParams and buildOrderParams turn the
 * draft into request maps, and saveLocations and saveCarTypes write the choices back to
 * CityConfigStore for the next draft. The order's cancel-reason field stores the car-type digit
 * string: initOrderDefaults reads it and buildOrderParams rewrites it. Many methods dereference
 * order without a null check, so setOrder or initOrderDefaults must run first.
 */
package torlatro.yongche.session;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.collection.ListUtil;
import lib.common.text.StringUtil;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;

public class OrderDraft implements Serializable {

	/**
	 * Carries start, end, start time, remarks and the car-type digit string used by the builders
	 * below.
	 */
	private Order order;
	private int state;
	/**
	 * 总的价格,经济型价格,舒适型价格,豪华型价格,距离
	 */
	private int[] estimates;
	/**
	 * 经济型[0]，舒适型[1]，豪华型[2]
	 */
	private int[] carTypeIds;

	private long createTime;
	private long expireTime;
	/**
	 * Class toggles; buildOrderParams sends one car type and one price for each flag that is on.
	 */
	private boolean economyOn;
	private boolean comfortOn;
	private boolean premiumOn;

	private Location currentLocation;
	private String remark;
	private String promoCode;
	private String extraInfo;
	private boolean priceLocked;

	private CarTypeChoice selectedCar;

	public CarTypeChoice getSelectedCar() {
		return selectedCar;
	}

	public String getExtraInfo() {
		return extraInfo;
	}

	public String getRemark() {
		return remark;
	}

	public Order getOrder() {
		return order;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public boolean isPriceLocked() {
		return priceLocked;
	}

	private Location readSavedStart() {
		return CityConfigStore.getStartGeo();
	}

	private Location readSavedEnd() {
		return CityConfigStore.getEndGeo();
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	/**
	 * Prefers the highest enabled class, premium over comfort over economy, reading carTypeIds[2],
	 * [1] or [0]. With comfort and economy on it returns carTypeIds[1]; with ids cleared or no
	 * class on it returns -1.
	 */
	public int getSelectedCarTypeId() {
		int carTypeId = -1;
		if (carTypeIds != null) {
			if (premiumOn) {
				carTypeId = carTypeIds[2];
			} else if (comfortOn) {
				carTypeId = carTypeIds[1];
			} else if (economyOn) {
				carTypeId = carTypeIds[0];
			}
		}
		return carTypeId;
	}

	public void clearCarTypeIds() {
		this.carTypeIds = null;
	}

	public void setSelectedCar(CarTypeChoice selectedCar) {
		this.selectedCar = selectedCar;
	}

	public void setEconomyOn(boolean economyOn) {
		this.economyOn = economyOn;
	}

	public void setEstimates(int[] estimate) {
		this.estimates = estimate;
	}

	/**
	 * Replaces the start only when none was set or the stored one is not equal to newStart; the
	 * return value tells whether the order changed.
	 */
	public boolean updateStart(Location newStart) {
		boolean changed = false;
		Location start = order.getStartGeo();
		if (start == null || !start.equals(newStart)) {
			changed = true;
			order.setStartGeo(newStart);
		}
		return changed;
	}

	public void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void setComfortOn(boolean comfortOn) {
		this.comfortOn = comfortOn;
	}

	/**
	 * Same rule as updateStart, applied to the end location.
	 */
	public boolean updateEnd(Location newEnd) {
		boolean changed = false;
		Location end = order.getEndGeo();
		if (end == null || !end.equals(newEnd)) {
			changed = true;
			order.setEndGeo(newEnd);
		}
		return changed;
	}

	public void setCarTypeIds(int[] carTypeIds) {
		this.carTypeIds = carTypeIds;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	/**
	 * Only missing values are filled, so a start or end already on the order is kept. Any
	 * estimates are dropped and must be fetched again.
	 */
	public void initOrderDefaults() {
		if (order == null) {
			order = new Order();
		}
		if (order.getStartGeo() == null) {
			order.setStartGeo(readSavedStart());
		}
		if (order.getEndGeo() == null) {
			order.setEndGeo(readSavedEnd());
		}
		if (StringUtil.isEmpty(order.getCancelReason())) {
			order.setCancelReason(CityConfigStore.getCarTypes());
		}
		// Flags come from digits in the string: "13" turns economy and premium on and comfort off.
		String carType = order.getCancelReason();
		economyOn = carType.contains("1");
		comfortOn = carType.contains("2");
		premiumOn = carType.contains("3");

		estimates = null;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setPremiumOn(boolean premiumOn) {
		this.premiumOn = premiumOn;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	/**
	 * Whatever is stored here is what initOrderDefaults reads back when a later draft has no start
	 * or end.
	 */
	public void saveLocations() {
		saveStart(order.getStartGeo());
		saveEnd(order.getEndGeo());
	}

	private void saveEnd(Location end) {
		CityConfigStore.setEndGeo(end);
	}

	private void saveStart(Location start) {
		CityConfigStore.setStartGeo(start);
	}

	public void setPriceLocked(boolean priceLocked) {
		this.priceLocked = priceLocked;
	}

	/**
	 * Returns null unless both start and end are set. The start time is sent in seconds by integer
	 * division: 90500 ms becomes 90.
	 */
	public Map buildOrderParams() {
		Map params = null;
		Map map = new HashMap();
		Location start = order.getStartGeo();
		if (start != null) {
			map.put("start_name", start.getDisplayName());
			map.put("start_city", start.getCity());
			map.put("start_city_id", start.getRemoteId());
			map.put("start_district", start.getDistrict());
			map.put("start_lng", start.getLng());
			map.put("start_lat", start.getLat());
			Location end = order.getEndGeo();
			if (end != null) {
				map.put("end_name", end.getDisplayName());
				map.put("end_city", end.getCity());
				map.put("end_city_id", end.getRemoteId());
				map.put("end_district", end.getDistrict());
				map.put("end_lng", end.getLng());
				map.put("end_lat", end.getLat());
				map.put("start_timestamp",
						order.getStartTime() / 1000);
				String remarkStr = "";
				// A remark of "1" is dropped. Remark "A" with order remarks "B" gives "A,B"; an
				// empty remark gives just "B"; both empty give "".
				if (!StringUtil.isEmpty(remark) && !"1".equals(remark)) {
					remarkStr += remark + "";
					if (!StringUtil.isEmpty(order.getRemarks())) {
						remarkStr += ",";
					}
				}
				remarkStr += StringUtil.nullToEmpty(order.getRemarks());
				map.put("remark", remarkStr);
				List carTypes = new ArrayList();
				List prices = new ArrayList();
				int[] priceArr = new int[3];
				// Takes estimates[1..3], the per-class prices, so estimates must be set with at
				// least four entries or arraycopy throws.
				System.arraycopy(estimates, 1, priceArr, 0, 3);
				if (economyOn) {
					carTypes.add(1);
					prices.add(priceArr[0]);
				}
				if (comfortOn) {
					carTypes.add(2);
					prices.add(priceArr[1]);
				}
				if (premiumOn) {
					carTypes.add(3);
					prices.add(priceArr[2]);
				}
				// Car types and prices are added in the same order, so with economy and premium on
				// the lists hold types 1 and 3 and their matching prices.
				String carTypeStr = ListUtil.prefixed("",
						ListUtil.joinIds(carTypes));
				map.put("car_type", carTypeStr);
				map.put("car_type_prices",
						ListUtil.prefixed("", ListUtil.joinIds(prices)));

				// Writes the submitted classes back into the car-type string, which saveCarTypes
				// persists and initOrderDefaults reads.
				getOrder().setCancelReason(carTypeStr);
				if (currentLocation != null) {
					map.put("current_lng", currentLocation.getLng());
					map.put("current_lat", currentLocation.getLat());
				}
				// Sends -1 when estimates are not a five-entry array.
				map.put("distance", getDistance());
				// "0" stands for no promo code.
				map.put("promotion_code_key", promoCode == null ? "0" : promoCode);
				params = map;
			}
		}
		return params;
	}

	/**
	 * Both locations must also be present and valid.
	 */
	public boolean isStartTimeValid() {
		// 提交订单的出发时间必须>0
		return hasValidLocations() && order.getStartTime() > 0;
	}

	public boolean hasValidLocations() {
		return order.getStartGeo() != null && order.getStartGeo().isValid()
				&& order.getEndGeo() != null && order.getEndGeo().isValid();
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return state;
	}

	public boolean isEconomyOn() {
		return economyOn;
	}

	public boolean isComfortOn() {
		return comfortOn;
	}

	public boolean isPremiumOn() {
		return premiumOn;
	}

	/**
	 * Each estimate getter returns -1 until hasEstimates holds.
	 */
	public int getTotalEstimate() {
		return !hasEstimates() ? -1 : estimates[0];
	}

	public int getEconomyEstimate() {
		return !hasEstimates() ? -1 : estimates[1];
	}

	public int getComfortEstimate() {
		return !hasEstimates() ? -1 : estimates[2];
	}

	public int getPremiumEstimate() {
		return !hasEstimates() ? -1 : estimates[3];
	}

	public int getDistance() {
		return !hasEstimates() ? -1 : estimates[4];
	}

	/**
	 * Only an array of exactly five entries counts; any other length makes every estimate getter
	 * return -1.
	 */
	public boolean hasEstimates() {
		return estimates != null && estimates.length == 5;
	}

	/**
	 * Same test as isStartTimeValid, plus a null check on order itself.
	 */
	public boolean isOrderReady() {
		return order != null && order.getStartGeo() != null
				&& order.getStartGeo().isValid()
				&& order.getEndGeo() != null && order.getEndGeo().isValid()
				&& order.getStartTime() > 0;
	}

	/**
	 * Like buildOrderParams but needs no estimates or car types and adds the city id from
	 * AppConfig2; returns null if start or end is missing.
	 */
	public Map buildQueryParams() {
		Map params = null;
		Map map = new HashMap();
		Location start = order.getStartGeo();
		if (start != null) {
			map.put("start", start.getDisplayName());
			map.put("start_city", start.getCity());
			map.put("start_district", start.getDistrict());
			map.put("start_lng", start.getLng());
			map.put("start_lat", start.getLat());
			Location end = order.getEndGeo();
			if (end != null) {
				map.put("end", end.getDisplayName());
				map.put("end_city", end.getCity());
				map.put("end_district", end.getDistrict());
				map.put("end_lng", end.getLng());
				map.put("end_lat", end.getLat());
				map.put("start_time", order.getStartTime() / 1000);
				map.put("city_id",
						AppConfig2.getCityId());
				params = map;
			}
		}
		return params;
	}

	public long getCreateTime() {
		return createTime;
	}

	public long getExpireTime() {
		return expireTime;
	}

	/**
	 * Also needs at least one car class switched on.
	 */
	public boolean canSubmit() {
		boolean ready = isOrderReady();
		return ready && (economyOn || comfortOn || premiumOn);
	}

	/**
	 * Has the same effect as resetEstimates.
	 */
	public void clearEstimates() {
		estimates = null;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void resetEstimates() {
		estimates = null;
	}

	/**
	 * Persists the car-type string, normally the one buildOrderParams last wrote.
	 */
	public void saveCarTypes() {
		CityConfigStore.setCarTypes(order.getCancelReason());
	}

}
