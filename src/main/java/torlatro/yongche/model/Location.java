/*
 * Geographic point with address parts and ids, round-tripped through JSON by fromJson and
 * toJsonString using the same keys. Equality and hashing consider only lat and lng, so two
 * locations at the same coordinates compare equal whatever their addresses or ids. getDisplayName
 * prefers poi and falls back to address. isValid accepts only coordinates above 1.
 */
package torlatro.yongche.model;

import java.io.Serializable;

import org.json.JSONObject;

import lib.common.text.StringUtil;

public class Location implements Serializable {

    private int id;

    private double lat;

    private double lng;

    private String address;

    private String district;

    private String city;

    private String province;

    private String poi;  // 地标,为空的话用address

    private int remoteId;

    private int parentId;

    private int type;

    public int getId() {
        return id;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void fromJson(JSONObject obj) {
        this.id = obj.optInt("id");
        // optDouble returns NaN for a missing or non-numeric key, and NaN then fails both checks
        // in isValid.
        this.lat = obj.optDouble("lat");
        this.lng = obj.optDouble("lng");
        this.address = obj.optString("address");
        this.district = obj.optString("district");
        this.city = obj.optString("city");
        this.province = obj.optString("province");
        this.poi = obj.optString("poi");

        this.remoteId = obj.optInt("remoteId");
        this.parentId = obj.optInt("parentId");

        this.type = obj.optInt("type");
    }

    public double getLat() {
        return lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    public void setDistrict(String subCity) {
        this.district = subCity;
    }

    public double getLng() {
        return lng;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Location location = (Location) o;

        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches the bit patterns hashCode uses, which keeps equal objects hashing alike.
        if (Double.compare(location.lat, lat) != 0) return false;
        if (Double.compare(location.lng, lng) != 0) return false;

        return true;
    }

    public String getCity() {
        return city;
    }

    public String getProvince() {
        return province;
    }

    public String getPoi() {
        return poi;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(lat);
        // Folds each 64-bit pattern into 32 bits by xoring its halves, as Double.hashCode does,
        // then mixes lng in with the usual factor 31.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lng);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    public int getRemoteId() {
        return remoteId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getType() {
        return type;
    }

    public boolean isValid() {
        // Both coordinates must exceed 1, so a default 0,0 location and any point with a
        // coordinate at or below 1, including negative ones, are rejected. For example, 31.2,
        // 121.5 passes while 0.5, 121.5 fails.
        boolean valid = this.lat > 1 && this.lng > 1;
        return valid;
    }

    public String toJsonString() {
        // Any throwable raised while building the object, such as put rejecting a NaN coordinate,
        // is rethrown unchanged through sneakyThrow. The method therefore needs no throws clause.
        try {
            JSONObject obj = new JSONObject();
            obj.put("id", id);
            obj.put("lat", lat);
            obj.put("lng", lng);
            obj.put("address", address);
            obj.put("district", district);
            obj.put("city", city);
            obj.put("province", province);
            obj.put("poi", poi);
            obj.put("remoteId", remoteId);
            obj.put("parentId", parentId);
            obj.put("type", type);
            return obj.toString();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public String getDisplayName() {
        return StringUtil.isEmpty(this.poi) ? this.address : this.poi;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
