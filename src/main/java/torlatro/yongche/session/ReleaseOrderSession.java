/*
 * Holds the state of an order being composed: the Order with its start and end locations and start
 * time, the selected car types 1, 2 and 3, the fare estimates and the current location. initOrder
 * must run first, because it creates the Order and fills gaps from OrderCache, and most other
 * methods read this.order without a null check. The location updates report whether anything
 * changed. buildOrderSummary and buildOrderParams flatten the state into request maps, and
 * persistLocations and persistCarTypes write the choices back to OrderCache. The session travels
 * between Android components as a Parcelable.
 */
package torlatro.yongche.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.common.json.JsonUtils;
import lib.common.text.StringUtil;
import torlatro.yongche.data.AppConfig;
import torlatro.yongche.data.OrderCache;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.PricingInfo;

public class ReleaseOrderSession implements Parcelable {

    private PricingInfo pricing;
    /**
     * 订单
     */
    private Order order;
    /**
     * 乘客人数
     */
    private int passengerCount;
    /**
     * These session-level times are kept apart from order.getStartTime(); the request maps and the
     * readiness checks use the order's start time, not these.
     */
    private long startTime;
    private long endTime;
    /**
     * 当前所在地
     */
    private Location currentLocation;
    private String note;
    private int sessionStatus;
    private boolean carType1Enabled;
    private boolean carType2Enabled;
    private boolean carType3Enabled;
    /**
     * 报价
     */
    private int[] fareEstimates;

    public ReleaseOrderSession() {
    }

    /**
     * Thin wrappers that read and write the start and end locations remembered in OrderCache;
     * initOrder reads through them and persistLocations writes through them.
     */
    private Location loadEndLocation() {
        return OrderCache.getEndLocation();
    }

    private void saveStartLocation(Location l) {
        OrderCache.saveStartLocation(l);
    }

    private void saveEndLocation(Location l) {
        OrderCache.saveEndLocation(l);
    }

    private Location loadStartLocation() {
        return OrderCache.getStartLocation();
    }

    public Order getOrder() {
        return this.order;
    }

    /**
     * Reads fields in the order writeToParcel writes them. fareEstimates is preceded by a 1/0
     * presence flag, and when present it is read into a freshly allocated five-slot array,
     * matching the five slots the fare getters index. note is not carried in the parcel, so it
     * comes back null.
     */
    ReleaseOrderSession(Parcel in) {
        pricing = (PricingInfo) in.readSerializable();
        order = (Order) in.readSerializable();
        passengerCount = in.readInt();
        sessionStatus = in.readInt();
        carType1Enabled = in.readInt() == 1;
        carType2Enabled = in.readInt() == 1;
        carType3Enabled = in.readInt() == 1;
        startTime = in.readLong();
        endTime = in.readLong();
        currentLocation = (Location) in.readSerializable();
        if(in.readInt()==1){
            fareEstimates = new int[5];
            in.readIntArray(fareEstimates);
        }else{
            fareEstimates = null;
        }
    }

    public void setSessionStatus(int status) {
        sessionStatus = status;
    }

    public void setStartTime(long time) {
        startTime = time;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrder(Order order) {
        this.order = order;
    }


    public void setCarType1Enabled(boolean e) {
        carType1Enabled = e;
    }

    public void setFareEstimates(int[] base) {
        fareEstimates = base;
    }

    /**
     * Needs initOrder to have run. Replaces the order's start location only when none was set or
     * the new one differs by Location.equals, and returns true in exactly those cases so the
     * caller can tell whether anything changed.
     */
    public boolean updateStartLocation(Location location) {
        Location oldLocation = this.order.getStartLocation();
        boolean isStartLocationUpdated = (oldLocation == null || !oldLocation.equals(location));
        if (isStartLocationUpdated) {
            this.order.setStartLocation(location);
        }
        return isStartLocationUpdated;

    }

    /**
     * Can run repeatedly, because each step fills only what is missing: first the Order, then the
     * start and end locations from OrderCache, then the car-type string when the order has none.
     * The three flags are then rebuilt by searching that string for the digits 1, 2 and 3 anywhere
     * in it, so a string containing 1 and 3 enables types 1 and 3 and disables type 2. Fares are
     * cleared every time, so estimates must be fetched again afterwards.
     */
    public void initOrder() {
        if (this.order == null) {
            this.order = new Order();
        }
        if (this.order.getStartLocation() == null) {
            this.order.setStartLocation(loadStartLocation());
        }
        if (this.order.getEndLocation() == null) {
            this.order.setEndLocation(loadEndLocation());
        }
        if (StringUtil.isEmpty(this.order.getCarTypes())) {
            String l = OrderCache.getCarTypes();
            this.order.setCarTypes(l);
        }
        String sel = this.order.getCarTypes();
        carType1Enabled = sel.contains("1");
        carType2Enabled = sel.contains("2");
        carType3Enabled = sel.contains("3");
        fareEstimates = null;
    }

    public void setEndTime(long time) {
        endTime = time;
    }

    public void setCarType2Enabled(boolean e) {
        carType2Enabled = e;
    }

    /**
     * Same rule as updateStartLocation, applied to the end location.
     */
    public boolean updateEndLocation(Location location) {
        Location oldLocation = this.order.getEndLocation();
        boolean isEndLocationUpdated = (oldLocation == null || !oldLocation.equals(location));
        if (isEndLocationUpdated) {
            this.order.setEndLocation(location);
        }
        return isEndLocationUpdated;
    }

    /**
     * Writes both of the order's locations to OrderCache, so a later initOrder on a fresh session
     * starts from them; a null location is passed on as it is.
     */
    public void persistLocations() {
        saveStartLocation(this.order.getStartLocation());
        saveEndLocation(this.order.getEndLocation());
    }

    public void setCurrentLocation(Location l) {
        currentLocation = l;
    }

    public void setCarType3Enabled(boolean e) {
        carType3Enabled = e;
    }

    /**
     * @return the request parameters, or null when the start or end location is missing
     */
    public Map buildOrderParams() {
        Map params = new HashMap();
        // Start fields go in first, and the whole map is dropped in favour of null as soon as
        // either location turns out to be missing.
        Location start = this.order.getStartLocation();
        if (start != null) {
            params.put("start_name", start.getName());
            params.put("start_city", start.getCity());
            params.put("start_city_id", start.getCityId());
            params.put("start_district", start.getDistrict());
            params.put("start_lng", start.getLongitude());
            params.put("start_lat", start.getLatitude());


            Location end = this.order.getEndLocation();
            if (end != null) {
                params.put("end_name", end.getName());
                params.put("end_city", end.getCity());
                params.put("end_city_id", end.getCityId());
                params.put("end_district", end.getDistrict());
                params.put("end_lng", end.getLongitude());
                params.put("end_lat", end.getLatitude());

                // The order's start time is in milliseconds and is sent in seconds, so 90000
                // becomes 90.
                params.put("start_timestamp", this.order.getStartTime() / 1000L);

                params.put("remark", this.order.getRemark());

                // fareEstimates must already be set with at least four entries, because entries 1,
                // 2 and 3 become the prices of car types 1, 2 and 3. Only enabled types are
                // listed, each paired with its price at the same position. For example, with types
                // 1 and 3 enabled and fareEstimates {a, 10, 20, 30, d}, the types are [1, 3] and
                // the prices [10, 30].
                List<Integer> carTypes = new ArrayList<Integer>();
                List<Integer> carPrices = new ArrayList<Integer>();
                int[] prices = new int[3];
                System.arraycopy(fareEstimates, 1, prices, 0, 3);
                if (carType1Enabled) {
                    carTypes.add(1);
                    carPrices.add(prices[0]);
                }

                if (carType2Enabled) {
                    carTypes.add(2);
                    carPrices.add(prices[1]);
                }

                if (carType3Enabled) {
                    carTypes.add(3);
                    carPrices.add(prices[2]);
                }

                String carTypeJson = JsonUtils.format("", JsonUtils.toJsonArray(carTypes));
                params.put("", carTypeJson);
                params.put("car_type_prices", JsonUtils.format("", JsonUtils.toJsonArray(carPrices)));
                // Side effect: the order's car-type string is replaced by the formatted list just
                // built, which initOrder and persistCarTypes read later.
                order.setCarTypes(carTypeJson);

                if (currentLocation != null) {
                    params.put("current_lng", currentLocation.getLongitude());
                    params.put("current_lat", currentLocation.getLatitude());
                }

                // The distance comes from entry 4 of the estimates, or is -1 when there is no
                // five-entry array.
                params.put("distance", getDistanceKm());

            } else {
                params = null;
            }

        } else {
            params = null;
        }

        return params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Needs a non-null order, unlike isOrderReady. Returns true only when both locations are
     * present and valid and a positive start time is set.
     */
    public boolean isComplete() {
        return (hasBothLocations() && this.order.getStartTime() > 0L);
    }

    public boolean hasBothLocations() {
        return (this.order.getStartLocation() != null &&
                this.order.getStartLocation().isValid() &&
                this.order.getEndLocation() != null &&
                this.order.getEndLocation().isValid());
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    public boolean isCarType1Enabled() {
        return carType1Enabled;
    }

    public boolean isCarType2Enabled() {
        return carType2Enabled;
    }


    public boolean isCarType3Enabled() {
        return carType3Enabled;
    }


    /**
     * Each of the five fare getters reads one fixed slot of fareEstimates (0 base, 1 mileage, 2
     * time, 3 night, 4 distance). Each returns -1 when hasFareEstimates is false, so -1 means no
     * estimate rather than a zero fare.
     */
    public int getBaseFare() {
        return (!hasFareEstimates()) ? -1 : fareEstimates[0];
    }

    public int getMileageFare() {
        return (!hasFareEstimates()) ? -1 : fareEstimates[1];
    }

    public int getTimeFare() {
        return (!hasFareEstimates()) ? -1 : fareEstimates[2];
    }

    public int getNightFee() {
        return (!hasFareEstimates()) ? -1 : fareEstimates[3];
    }

    public int getDistanceKm() {
        return (!hasFareEstimates()) ? -1 : fareEstimates[4];
    }


    public boolean hasFareEstimates() {
        return (fareEstimates != null && fareEstimates.length == 5);
    }

    /**
     * Makes the same test as isComplete but also tolerates a null order, returning false instead
     * of failing.
     */
    public boolean isOrderReady() {
        return (order != null &&
                order.getStartLocation() != null &&
                order.getStartLocation().isValid() &&
                order.getEndLocation() != null &&
                order.getEndLocation().isValid() &&
                order.getStartTime() > 0
        );
    }

    /**
     * Builds a lighter map than buildOrderParams, with different key names, no fares or car types,
     * and the city id taken from AppConfig. It is also null when either location is missing, and
     * its start time is converted from milliseconds to seconds in the same way.
     */
    public Map buildOrderSummary() {
        Map params = new HashMap();

        Location start = this.order.getStartLocation();
        if (start != null) {
            params.put("start", start.getName());
            params.put("start_city", start.getCity());
            params.put("start_district", start.getDistrict());

            params.put("start_lng", start.getLongitude());
            params.put("start_lat", start.getLatitude());

            Location end = this.order.getEndLocation();
            if (end != null) {
                params.put("end", end.getName());
                params.put("end_city", end.getCity());
                params.put("end_district", end.getDistrict());
                params.put("end_lng", end.getLongitude());
                params.put("end_lat", end.getLatitude());

                params.put("start_time", this.order.getStartTime() / 1000L);

                params.put("city_id", AppConfig.getCityId());
            } else {
                params = null;
            }
        } else {
            params = null;
        }
        return params;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Requires a ready order and at least one enabled car type, so it is false whenever
     * isOrderReady is false.
     */
    public boolean hasCarTypeSelected() {
        return (isOrderReady() && (carType1Enabled || carType2Enabled || carType3Enabled));
    }

    public void resetFares() {
        fareEstimates = null;
    }

    public String getNote() {
        return note;
    }

    /**
     * Writes in the order the Parcel constructor reads. The fare array goes after a 1/0 presence
     * flag so that a null array survives the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeSerializable(pricing);
        dest.writeSerializable(order);
        dest.writeInt(passengerCount);
        dest.writeInt(sessionStatus);
        dest.writeInt(carType1Enabled ? 1 : 0);
        dest.writeInt(carType2Enabled ? 1 : 0);
        dest.writeInt(carType3Enabled ? 1 : 0);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeSerializable(currentLocation);
        if (fareEstimates != null) {
            dest.writeInt(1);
            dest.writeIntArray(fareEstimates);
        } else {
            dest.writeInt(0);
        }


    }

    public static final Parcelable.Creator CREATOR
            = new ReleaseOrderSessionCreator();

    public void clearFares() {
        fareEstimates = null;
    }

    /**
     * Saves the order's current car-type string, which after buildOrderParams is the formatted
     * list that method set, so initOrder on a later session can restore the selection.
     */
    public void persistCarTypes() {
        OrderCache.saveCarTypes(this.order.getCarTypes());

    }

}
