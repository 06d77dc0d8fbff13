/*
 * Reads the result object of a comment reply into a PlaceInfo: the summary's star score, star
 * count and three percentage strings fill its score, sort order, title, address and city name, and
 * each comment entry becomes a PriceItem in array order. A missing result throws AppException with
 * the raw json; a missing summary or comment array leaves those parts unset.
 */
package torlatro.yongche.parser;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.f.bank.PlaceInfo;
import torlatro.yongche.f.bank.PriceItem;

public class CommentParser extends BaseParser {

	public static PriceItem parseComment(JSONObject json) {
		PriceItem item = new PriceItem();
		item.setCode(json.optInt("user_id"));
		int sex = json.optInt("user_sex");
		String sexs = "";
		// Sex code 1 or 2 picks a suffix appended to the nickname; any other value leaves the
		// nickname bare.
		if (sex == 1) {
			sexs = "先生";
		} else if (sex == 2) {
			sexs = "女士";
		} 
		item.setName(json.optString("user_nick") + sexs);
		item.setPrice(json.optDouble("comment_star"));
		item.setUnit(json.optString("comment_content"));
		// comment_add_time is multiplied by 1000, so 5 becomes 5000; an absent value stays 0.
		item.setTimestamp(json.optLong("comment_add_time")*1000);
		return item;
	}

	public static PlaceInfo parseCommentSummary(String json)
			throws JSONException, ApiException, AppException {
		PlaceInfo loc = new PlaceInfo();
		JSONObject j = parseResponse(json, "Comment/my_comment").optJSONObject(
				"result");
		if (j == null) {
			throw new AppException(json);
		}
		JSONObject summary = j.optJSONObject("summary");
		if (summary != null) {
			loc.setScore((float) summary.optDouble("user_star"));
			loc.setSortOrder(summary.optInt("user_star_count"));
			loc.setTitle(summary.optString("call_percent"));
			loc.setAddress(summary.optString("location_percent"));
			loc.setCityName(summary.optString("on_time_percent"));
		}
		JSONArray comment = j.optJSONArray("comment");
		if (comment != null) {
			ArrayList<PriceItem> items = new ArrayList<PriceItem>(comment.length());
			 for(int i = 0 , size  = comment.length(); i < size ; i ++){
				 items.add(parseComment(comment.getJSONObject(i)));
			 }
			 loc.setItems(items);
		}
		return loc;
	}
}
