/*
 * Collects a commute setup (home and work locations, on and off times, a commuter with a car, the
 * current location and a route type) and turns it into request parameter maps. ensureCommute must
 * run, or setCommute must supply a user with a car, before the car setters, getCarId, isComplete
 * with route type 1 or buildRequestParams, because these call commute.getCar() without checking
 * commute for null. isComplete, isFullyScheduled and isSameCity are checks over the same fields.
 * The two build methods share the HH:mm time text but differ in key names and in whether car
 * fields are sent.
 */
package torlatro.yongche.session;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.User;
import torlatro.yongche.util.DebugLog;

public class CommuteSession implements Serializable {
    /**
     * Holds the car through getCar(); stays null until ensureCommute or setCommute runs.
     */
    private User commute;

    private Location home;
    private Location work;

    /**
     * Epoch milliseconds as passed to Date; zero counts as unset in isComplete and
     * isFullyScheduled.
     */
    private long onTime;
    private long offTime;

    private Location currentLocation;
    /**
     * Only the value 1 changes behaviour, in isComplete.
     */
    private int routeType;

    /**
     * Can be called repeatedly: an existing user or car is kept, and only missing ones are
     * created.
     */
    public void ensureCommute() {
        if (commute == null) {
            commute = new User();
        }
        if (commute.getCar() == null) {
            Car car = new Car();
            commute.setCar(car);
        }
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setOnTime(long onTime) {
        this.onTime = onTime;
    }

    public void setPlateNumber(String plate) {
        // A null or empty plate leaves the current plate in place rather than clearing it.
        if (!TextUtils.isEmpty(plate)) {
            commute.getCar().setPlateNumber(plate);
        }
    }

    /**
     * Unlike setPlateNumber, every value is written, so null or empty arguments overwrite existing
     * car details.
     */
    public void setCarInfo(String type, String car, String color,int sureType) {
        commute.getCar().setBrand(type);
        commute.getCar().setModel(car);
        commute.getCar().setColor(color);
        commute.getCar().setType(sureType);
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setCommute(User commute) {
        this.commute = commute;
    }

    public User getCommute() {
        return commute;
    }

    public void setOffTime(long offTime) {
        this.offTime = offTime;
    }

    public void setHome(Location home) {
        this.home = home;
    }

    public Location getHome() {
        return home;
    }

    public void setWork(Location work) {
        this.work = work;
    }

    public Location getWork() {
        return work;
    }

    public long getOnTime() {
        return onTime;
    }

    public long getOffTime() {
        return offTime;
    }

    /**
     * Uses the default locale and time zone and builds a new formatter on each call, so a time
     * that is 08:05 local gives "08:05".
     */
    private String formatTime(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
    }

    public String getOnTimeText() {
        return formatTime(onTime);
    }

    public String getOffTimeText() {
        return formatTime(offTime);
    }

    /**
     * Returns the car's type name, not its plate.
     */
    public String getCarId() {
        return commute.getCar().getTypeName();
    }

    public boolean isComplete() {
        // Home, work and a nonzero on time are always required. With route type 1, an off time, a
        // plate and at least one of brand, model or colour are also needed: brand "X" with empty
        // model and colour and a plate set passes, but the same car with an empty plate fails.
        if (home != null && work != null && onTime != 0) {

            // route type 1 also needs an off time and car details
            if (routeType == 1) {
                if (offTime == 0) {
                    return false;
                }
                Car car = commute.getCar();
                if ((TextUtils.isEmpty(car.getBrand()) && TextUtils.isEmpty(car.getModel()) && TextUtils.isEmpty(car.getColor())) ||
                        TextUtils.isEmpty(car.getPlateNumber()))
                    return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Ignores route type and car details, unlike isComplete.
     */
    public boolean isFullyScheduled() {
        return home != null && work != null && onTime != 0 && offTime != 0;
    }

    public boolean isSameCity() {
        int i = AppConfig2.getCityId();
        // A missing location counts as the same city; otherwise both remote ids must equal the
        // configured city id, so city 5 with home 5 and work 7 gives false.
        return work == null || home == null || (i == getHome().getRemoteId() && i == getWork().getRemoteId());
    }

    /**
     * Home and work fields use home_ and work_ prefixes, but their city ids go under start_city_id
     * and end_city_id.
     */
    public Map buildRequestParams() {
        Map params = new HashMap();

        if (home != null) {
            params.put("home", home.getAddress());
            params.put("home_city", home.getCity());
            params.put("start_city_id", home.getRemoteId());
            params.put("home_district", home.getDistrict());
            params.put("home_lat", home.getLat());
            params.put("home_lng", home.getLng());
        }

        if (work != null) {
            params.put("work", work.getAddress());
            params.put("work_city", work.getCity());
            params.put("end_city_id", work.getRemoteId());
            params.put("work_district", work.getDistrict());
            params.put("work_lat", work.getLat());
            params.put("work_lng", work.getLng());
        }

        // Always added, even when a time is zero, so an unset time is still sent as a formatted
        // clock time.
        params.put("on_time", getOnTimeText());
        params.put("off_time", getOffTimeText());

        // Throws if commute is null; ensureCommute provides both the user and the car.
        Car car = commute.getCar();
        if (car != null) {
            params.put("car_brand", car.getBrand());
            params.put("car_model", car.getModel());
            params.put("car_type", car.getType());
            params.put("car_color", car.getColor());
            params.put("car_number", car.getPlateNumber());
        }

        if (currentLocation != null) {
            params.put("current_lat", currentLocation.getLat());
            params.put("current_lng", currentLocation.getLng());
        }

        DebugLog.info("params:" + params);
        return params;
    }

    /**
     * Sends the same locations under start_ and end_ keys, with route_type fixed at 1 and no car
     * fields.
     */
    public Map buildRouteParams() {
        Map params = new HashMap();

        params.put("route_type", 1);

        if (home != null) {
            params.put("start_name", home.getAddress());
            params.put("start_city", home.getCity());
            params.put("start_city_id", home.getRemoteId());
            params.put("start_district", home.getDistrict());
            params.put("start_lat", home.getLat());
            params.put("start_lng", home.getLng());
        }

        if (work != null) {
            params.put("end_name", work.getAddress());
            params.put("end_city", work.getCity());
            params.put("end_city_id", work.getRemoteId());
            params.put("end_district", work.getDistrict());
            params.put("end_lat", work.getLat());
            params.put("end_lng", work.getLng());
        }

        params.put("on_time", getOnTimeText());
        params.put("off_time", getOffTimeText());
        // Logged before the current location is added, so this log line never shows current_lat or
        // current_lng.
        DebugLog.info("params:" + params);
        if (currentLocation != null) {
            params.put("current_lat", currentLocation.getLat());
            params.put("current_lng", currentLocation.getLng());
        }
        return params;
    }
}
