/*
 * Reads replies about common routes. parseRouteIds returns {route_id, route_publish_limit}, each 0
 * when absent; parseRouteInfo builds a map whose home_work entry holds home and work Locations
 * plus start and end times, and whose routeList entry holds one Schedule per route in order. Both
 * check the reply with parseResponse and throw AppException with the raw json when result is
 * missing. Times pass through parseTime, which turns an hour:minute string into milliseconds on
 * the current day.
 */
package torlatro.yongche.parser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Schedule;

public class RouteParser extends BaseParser
{

	public static int[] parseRouteIds(String json)
		throws ApiException, AppException
	{
		JSONObject j = parseResponse(json, "[Post]Route/add_common_route").optJSONObject("result");
		if(j != null)
			return (new int[] {
				j.optInt("route_id"), j.optInt("route_publish_limit")
			});
		else
			throw new AppException(json);
	}

	public static Map parseRouteInfo(String json)
		throws JSONException, ApiException, AppException
	{
		JSONObject j = parseResponse(json, "[Post]Route/add_common_route").optJSONObject("result");
		if(j != null) {
			Map data = new HashMap();
			// Each top-level key is added only when present and non-null, so callers must expect
			// home_work or routeList to be absent from the map.
			if(!j.isNull("home_work"))
			{
				Map workInfo = new HashMap();
				JSONObject homeWork = j.getJSONObject("home_work");
				Location home = new Location();
				// Missing coordinates come back from optDouble as NaN, and a missing city id as 0.
				home.setLat(homeWork.optDouble("home_lat"));
				home.setLng(homeWork.optDouble("home_lng"));
				home.setAddress(homeWork.optString("home"));
				home.setCity(homeWork.optString("home_city"));
				home.setRemoteId(homeWork.optInt("home_city_id"));
				home.setDistrict(homeWork.optString("home_district"));
				workInfo.put("homeGeo", home);
				Location work = new Location();
				work.setLat(homeWork.optDouble("work_lat"));
				work.setLng(homeWork.optDouble("work_lng"));
				work.setAddress(homeWork.optString("work"));
				work.setCity(homeWork.optString("work_city"));
				work.setRemoteId(homeWork.optInt("work_city_id"));
				work.setDistrict(homeWork.optString("work_district"));
				workInfo.put("workGeo", work);
				String beginTime = homeWork.optString("on_time");
				String endTime = homeWork.optString("off_time");
				// Times are stored as boxed Longs; an unparseable time is stored as 0.
				workInfo.put("startTime", Long.valueOf(parseTime(beginTime)));
				workInfo.put("endTime", Long.valueOf(parseTime(endTime)));
				data.put("home_work", workInfo);
			}
			if(!j.isNull("route_list"))
			{
				JSONArray ja = j.getJSONArray("route_list");
				List schedules = new ArrayList();
				for(int i = 0; i < ja.length(); i++)
				{
					JSONObject sj = ja.getJSONObject(i);
					Schedule s = new Schedule();
					s.setId(sj.optInt("route_id"));
					Location beginLoc = new Location();
					beginLoc.setLat(sj.optDouble("route_start_lat"));
					beginLoc.setLng(sj.optDouble("route_start_lng"));
					beginLoc.setAddress(sj.optString("route_start"));
					beginLoc.setCity(sj.optString("route_start_city"));
					beginLoc.setRemoteId(sj.optInt("route_start_city_id"));
					beginLoc.setDistrict(sj.optString("route_start_district"));
					s.setStart(beginLoc);
					Location endLoc = new Location();
					endLoc.setLat(sj.optDouble("route_end_lat"));
					endLoc.setLng(sj.optDouble("route_end_lng"));
					endLoc.setAddress(sj.optString("route_end"));
					endLoc.setCity(sj.optString("route_end_city"));
					endLoc.setRemoteId(sj.optInt("route_end_city_id"));
					endLoc.setDistrict(sj.optString("route_end_district"));
					s.setEnd(endLoc);
					String time = sj.optString("route_start_time");
					s.setTime(parseTime(time));
					schedules.add(s);
				}

				data.put("routeList", schedules);
			}
			return data;
		} else
		{
			throw new AppException(json);
		}
	}

	// Parses "HH:mm" into today's time in millis; 0 if it can't be parsed.
	private static long parseTime(String time)
	{
		try
		{
			// Strings without exactly one colon, such as "8:30:00" or the empty string optString
			// gives for an absent key, return 0; so does a non-numeric part like "ab:30", whose
			// parseInt failure is swallowed.
			String arr[] = time.split(":");
			if(arr.length == 2)
			{
				// The calendar starts at the current date and time, so only hour and minute
				// change: "08:30" gives today at 08:30 with the current seconds and milliseconds.
				Calendar c = Calendar.getInstance();
				// 11 = HOUR_OF_DAY, 12 = MINUTE
				c.set(11, Integer.parseInt(arr[0]));
				c.set(12, Integer.parseInt(arr[1]));
				return c.getTimeInMillis();
			}
		}
		catch(Exception e) { }
		return 0L;
	}
}
