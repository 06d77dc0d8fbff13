/*
 * Turns a Schedule into ContentValues for t_route, copying its id and time and the address, region
 * and coordinates of its start and end Location.
 */
package torlatro.yongche.database;

import android.content.ContentValues;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Schedule;

class RouteValuesMapper {

	public ContentValues toValues(Schedule route) {

		ContentValues values = new ContentValues();
		// user_id is filled from getPassengerCount and type from getSeatCount. start_poi and
		// end_poi are never put, so an insert leaves them NULL.
		values.put("user_id", route.getPassengerCount());
		values.put("route_id", route.getId());
		values.put("start_time", route.getTime());
		values.put("type", route.getSeatCount());

		// getStart and getEnd must be non-null, or the getter calls that follow throw.
		Location start = route.getStart();
		values.put("start_address", start.getAddress());
		values.put("start_city", start.getCity());
		values.put("start_province", start.getProvince());
		values.put("start_district", start.getDistrict());
		values.put("start_lat", start.getLat());
		values.put("start_lng", start.getLng());

		Location end = route.getEnd();
		values.put("end_address", end.getAddress());
		values.put("end_city", end.getCity());
		values.put("end_province", end.getProvince());
		values.put("end_district", end.getDistrict());
		values.put("end_lat", end.getLat());
		values.put("end_lng", end.getLng());

		return values;
	}
}
