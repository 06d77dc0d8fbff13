/*
 * Parses two geocoding JSON replies. parseGeocode reads one result with a location, formatted
 * address, optional address components and first point of interest into a Location;
 * parseReverseGeocode scans a results array and returns the first usable coordinate pair as {lat,
 * lng}. Both throw AppException when the text is not JSON, status is nonzero, or the needed
 * objects are absent.
 */
package torlatro.yongche.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;

public class GeoParser extends BaseParser
{

	public static Location parseGeocode(String json)
		throws JSONException, AppException
	{
		JSONObject json2;
		try
		{
			json2 = new JSONObject(json);
		}
		catch(Exception e)
		{
			System.err.println(e.getMessage());
			throw new AppException((new StringBuilder("[百度geocoder/v2] 接口返回的json格式非法！json=")).append(json).toString());
		}
		// getInt throws JSONException when status is missing or not numeric, so such a reply fails
		// before the checks below.
		if(json2.getInt("status") != 0)
		{
			System.out.println("地理位置解析失败");
			throw new AppException("地理位置解析失败");
		}
		JSONObject result = json2.optJSONObject("result");
		if(result == null)
		{
			System.out.println("地理位置解析失败");
			throw new AppException("地理位置解析失败");
		}
		JSONObject location = result.optJSONObject("location");
		if(location == null)
		{
			System.out.println("地理位置解析失败");
			throw new AppException("地理位置解析失败");
		}
		Location loc = new Location();
		// Coordinates absent from location default to 0.0, and the address strings below default
		// to empty.
		loc.setLat(location.optDouble("lat", 0.0D));
		loc.setLng(location.optDouble("lng", 0.0D));
		loc.setAddress(result.optString("formatted_address", ""));
		JSONObject addressComponent = result.optJSONObject("addressComponent");
		if(addressComponent != null)
		{
			loc.setCity(addressComponent.optString("city", ""));
			loc.setDistrict(addressComponent.optString("district", ""));
			loc.setProvince(addressComponent.optString("province", ""));
		}
		JSONArray pois = result.optJSONArray("pois");
		// Only the first pois entry is read, and only when the array has at least one entry.
		if(pois != null && pois.length() > 0)
			loc.setPoi(pois.getJSONObject(0).optString("addr", ""));
		return loc;
	}

	public static double[] parseReverseGeocode(String json)
		throws JSONException, AppException
	{
		JSONObject json2;
		try
		{
			json2 = new JSONObject(json);
		}
		catch(Exception e)
		{
			System.err.println(e.getMessage());
			throw new AppException((new StringBuilder("[百度Geodecoder] 接口返回的json格式非法！json=")).append(json).toString());
		}
		if(json2.getInt("status") != 0)
		{
			System.out.println(json2.getString("message"));
			throw new AppException("地理位置解析失败");
		}
		JSONArray results = json2.optJSONArray("results");
		if(results == null || results.length() == 0)
		{
			System.out.println("地理位置解析失败");
			throw new AppException("地理位置解析失败");
		}
		int i = 0;
		int len = results.length();
		do
		{
			if(i >= len)
				break;
			// Entries without a location object are skipped, and missing lat or lng default to -1
			// and so fail the check. For locations {lat 0, lng 116} then {lat 39.9, lng 116.4},
			// the first is rejected and {39.9, 116.4} returned.
			JSONObject location = results.getJSONObject(i).optJSONObject("location");
			if(location != null)
			{
				double lat = location.optDouble("lat", -1D);
				double lng = location.optDouble("lng", -1D);
				// Only accept a result whose coordinates are both positive
				if(!(lat - 0.0D < 9.9999999392252903E-009D) && !(lng - 0.0D < 9.9999999392252903E-009D))
					return (new double[] {
						lat, lng
					});
			}
			i++;
		} while(true);
		throw new AppException("地理位置解析失败");
	}
}
