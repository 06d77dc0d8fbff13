/*
 * Converts between an Order and the t_order columns: toValues builds the ContentValues that
 * OrderDao.insertOrder writes, and readOrder rebuilds an Order from the current cursor row. Route,
 * tag, top and the create/update times are not handled here; OrderDao adds or reads them
 * separately.
 */
package torlatro.yongche.database;

import android.content.ContentValues;
import android.database.Cursor;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;

public class OrderMapper {
    /**
     * Writes the start and end location columns only when the matching Location is non-null.
     * Otherwise those columns are left out, and an insert stores NULL there and 1 for the city
     * ids.
     */
    public ContentValues toValues(Order order){
        ContentValues cv = new ContentValues();
        cv.put("order_id",order.getOrderId());
        cv.put("route_id",order.getRouteId());
        cv.put("user_id",order.getUserId());
        cv.put("driver_user_id",order.getDriverUserId());
        cv.put("order_type",order.getOrderType());
        cv.put("status",order.getStatus());
        cv.put("status_desc",order.getStatusDesc());
        cv.put("price",order.getPrice());
        cv.put("remarks",order.getRemarks());
        cv.put("start_time", order.getStartTime());
        cv.put("end_time",order.getEndTime());
        cv.put("status_change_time",order.getStatusChangedTime());
        Location location = order.getStartGeo();
        if (location!=null) {
            cv.put("start_address", location.getAddress());
            cv.put("start_province", location.getProvince());
            cv.put("start_city", location.getCity());
            cv.put("start_district", location.getDistrict());
            cv.put("start_poi", location.getPoi());
            cv.put("start_lat", location.getLat());
            cv.put("start_lng", location.getLng());
            cv.put("start_city_id",location.getRemoteId());
        }
        location = order.getEndGeo();
        if (location!=null){
            cv.put("end_address", location.getAddress());
            cv.put("end_province", location.getProvince());
            cv.put("end_city", location.getCity());
            cv.put("end_district", location.getDistrict());
            cv.put("end_poi", location.getPoi());
            cv.put("end_lat", location.getLat());
            cv.put("end_lng", location.getLng());
            cv.put("end_city_id",location.getRemoteId());
        }

        // The order's start and end address strings go to the start_business and end_business
        // columns, not to start_address and end_address, which hold the Location addresses;
        // readOrder reads them back the same way.
        cv.put("start_business",order.getStartAddress());
        cv.put("end_business",order.getEndAddress());

        return cv;
    }


    /**
     * Expects the cursor to be positioned on a row. It always builds both Locations, even when
     * their columns are empty, so the result never has a null start or end geo. Missing values
     * become "", 0 or 0.0, and city ids fall back to 1 to match the column default.
     */
    public Order readOrder(Cursor cursor){
        Order order = new Order();
        order.setOrderId(BaseDao.getInt(cursor,"order_id",0));
        order.setRouteId(BaseDao.getInt(cursor, "route_id",0));
        order.setUserId(BaseDao.getInt(cursor, "user_id",0));
        order.setDriverUserId(BaseDao.getInt(cursor, "driver_user_id",0));
        order.setOrderType(BaseDao.getInt(cursor,"order_type",0));
        order.setStatus(BaseDao.getInt(cursor, "status",0));
        order.setStatusDesc(BaseDao.getString(cursor,"status_desc",""));
        order.setPrice(BaseDao.getDouble(cursor,"price",0.0D));
        order.setRemarks(BaseDao.getString(cursor,"remarks", ""));
        order.setStartTime(BaseDao.getLong(cursor,"start_time", 0L));
        order.setEndTime(BaseDao.getLong(cursor,"end_time",0L));
        order.setStatusChangedTime(BaseDao.getLong(cursor,"status_change_time",0L));
        Location location = new Location();
        location.setAddress(BaseDao.getString(cursor,"start_address",""));
        location.setCity(BaseDao.getString(cursor,"start_city",""));
        location.setDistrict(BaseDao.getString(cursor,"start_district",""));
        location.setProvince(BaseDao.getString(cursor,"start_province",""));
        location.setPoi(BaseDao.getString(cursor,"start_poi", ""));
        location.setLat(BaseDao.getDouble(cursor,"start_lat",0.0D));
        location.setLng(BaseDao.getDouble(cursor,"start_lng",0.0D));
        location.setRemoteId(BaseDao.getInt(cursor,"start_city_id",1));
        order.setStartGeo(location);
        location = new Location();
        location.setAddress(BaseDao.getString(cursor,"end_address",""));
        location.setCity(BaseDao.getString(cursor,"end_city",""));
        location.setDistrict(BaseDao.getString(cursor,"end_district", ""));
        location.setProvince(BaseDao.getString(cursor,"end_province", ""));
        location.setPoi(BaseDao.getString(cursor,"end_poi",""));
        location.setLat(BaseDao.getDouble(cursor,"end_lat",0.0D));
        location.setLng(BaseDao.getDouble(cursor,"end_lng",0.0D));
        location.setRemoteId(BaseDao.getInt(cursor,"end_city_id",1));
        order.setEndGeo(location);

        order.setStartAddress(BaseDao.getString(cursor,"start_business", ""));
        order.setEndAddress(BaseDao.getString(cursor,"end_business",""));

        return order;
    }
}
