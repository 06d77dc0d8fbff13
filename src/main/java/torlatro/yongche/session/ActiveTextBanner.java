/*
 * Parses one text banner from JSON and reports whether the current time falls inside its display
 * window; type starts at 0, which isDefault treats as the default banner.
 */
package torlatro.yongche.session;

import org.json.JSONException;
import org.json.JSONObject;

public class ActiveTextBanner {
	private int type;
	//banner字符串
	private String value;
	public ActiveTextBanner(){}
	public ActiveTextBanner(String value) {
		this.value=value;
	}

	public void setType(int type) {
		this.type=type;
	}

	private String link;
	private long startTime;
	private long expireTime;
	private long timestamp;

	public void parseJson(JSONObject activeBanner) throws JSONException {
		value = activeBanner.getString("active_text_value");
		link = activeBanner.optString("active_text_link");
		// Start and expire seconds are scaled to milliseconds to compare with
		// System.currentTimeMillis, while timestamp stays unscaled. Only link is optional; a
		// missing required key throws JSONException.
		startTime = activeBanner.getLong("active_text_start_time") * 1000;
		expireTime = activeBanner.getLong("active_text_expire_time") * 1000;
		timestamp = activeBanner.getLong("active_text_timestamp");
	}
	
	public boolean isDefault(){
		return type==0;
	}

	public String getValue() {
		return value;
	}

	public String getLink() {
		return link;
	}

	public long getTimestamp() {
		return timestamp;
	}

	
	public boolean isActive(){
		// Start is inclusive and expiry exclusive: with start 1000 s and expiry 2000 s, 1,000,000
		// ms is active and 2,000,000 ms is not. An unparsed banner has both times at 0 and is
		// never active.
		long now = System.currentTimeMillis();
		if(now>=startTime){
			if(now<this.expireTime){
				return true;
			}
		}
		return false;
	}
}
