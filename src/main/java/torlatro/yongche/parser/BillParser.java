/*
 * Builds a list of ShareInfo objects, one per entry of the top-level list array, after
 * parseResponse has rejected error replies; a missing or null list yields an empty list.
 */
package torlatro.yongche.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.ShareInfo;

public class BillParser extends BaseParser {

	public static List parseBills(String json) throws JSONException,
			ApiException, AppException {
		List list = new ArrayList();
		JSONObject response = parseResponse(json,
				"[Get]Discount/my_discount");
		if (!response.isNull("list")) {
			JSONArray array = response.getJSONArray("list");
			int i = array.length();
			for (int j = 0;; j++) {
				if (j >= i)
					break;
				JSONObject item = array.getJSONObject(j);
				ShareInfo bill = new ShareInfo();
				// Bill fields are carried in ShareInfo's slots: booking_time as title, bill_id as
				// content, summary as image URL and amt as link URL.
				bill.setTitle(item
						.optString("booking_time"));
				bill.setContent(item.optString("bill_id"));
				bill.setImageUrl(item
						.optString("summary"));
				bill.setLinkUrl(item.optString("amt"));
				list.add(bill);
			}
		}
		return list;
	}
}
