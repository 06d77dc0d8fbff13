/*
 * Holds one city's id, name, index letter, hot flag and region center coordinates, filled through
 * setters or from JSON by fillFromJson. Two cities are equal when both id and name match, and
 * hashCode uses the same two fields.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 城市实例
 */
public class City implements Serializable {
    private int cityId;
    private String cityName;
    private String indexLetter;
    private boolean hot;
    private double regionCenterLat;
    private double regionCenterLng;

    public int getCityId() {
        return cityId;
    }

    public void setRegionCenterLat(double regionCenterLat) {
        this.regionCenterLat = regionCenterLat;
    }

    public void setRegionCenterLng(double regionCenterLng) {
        this.regionCenterLng = regionCenterLng;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Reads snake_case keys, unlike AreaGroup's "cityid" and "cityname". Missing keys give 0 for
     * the id, an empty string for the name, "A" for the index letter, false for hot and 0 for both
     * coordinates. hot is true only for exactly 1, so 2 or -1 give false.
     */
    public void fillFromJson(JSONObject object) {
        cityId = object.optInt("city_id");
        cityName = object.optString("city_name");
        indexLetter = object.optString("index", "A");
        hot = object.optInt("hot", 0) == 1;
        regionCenterLat = object.optDouble("region_center_lat", 0);
        regionCenterLng = object.optDouble("region_center_lng", 0);
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public String getCityName() {
        return cityName;
    }

    public void setIndexLetter(String indexLetter) {
        this.indexLetter = indexLetter;
    }

    public boolean isHot() {
        return hot;
    }

    public String getIndexLetter() {
        return indexLetter;
    }

    public double getRegionCenterLat() {
        return regionCenterLat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        City city = (City) o;

        // Ids are compared first; the name check calls equals on this object's cityName, so
        // cityName must be non-null whenever the ids match.
        if (cityId != city.cityId) return false;
        else if (!cityName.equals(city.cityName)) return false;

        return true;
    }

    public double getRegionCenterLng() {
        return regionCenterLng;
    }

    @Override
    public int hashCode() {
        // For example, cityId 5 gives 155 plus the name's hash; cityName must be non-null here,
        // and the sum may overflow and wrap.
        return cityId * 31 + cityName.hashCode();
    }
}
