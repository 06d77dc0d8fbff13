/*
 * Builds an area from one JSON object: its id, its name and a list of City objects. Fields whose
 * key is absent or null keep their defaults, which are 0, null and an empty list. Each entry of
 * the "cities" array becomes a City with only its id and name set.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AreaGroup implements Serializable {
    int areaId;
    String areaName;
    /**
     * A raw list of City objects; getCities returns this same list, so changes made through it
     * show here.
     */
    List cities = new ArrayList();

    public AreaGroup(JSONObject objInfo) throws JSONException {

        // Parsing of area id
        if (!objInfo.isNull("areaid")) {
            this.areaId = objInfo.getInt("areaid");
        }

        // Parsing of area name
        if (!objInfo.isNull("areaname")) {
            this.areaName = objInfo.getString("areaname");
        }

        // Parsing of city list
        if (!objInfo.isNull("cities")) {
            JSONArray cityGroupsArray = objInfo.getJSONArray("cities");
            int length = cityGroupsArray.length();

            for (int i = 0; i < length; i++) {
                City aCity = new City();
                // Each element is cast to JSONObject and must carry both "cityid" and "cityname",
                // or the cast, getInt or getString throws and the constructor fails partway
                // through.
                JSONObject aObject = (JSONObject) cityGroupsArray.get(i);
                aCity.setCityId(aObject.getInt("cityid"));
                aCity.setCityName(aObject.getString("cityname"));
                this.cities.add(aCity);
            }
        }
    }
    
    public String getAreaName() {
        return this.areaName;
    }
    
    public List getCities() {
        return this.cities;
    }
}
