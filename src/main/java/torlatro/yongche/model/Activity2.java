/*
 * Holds one promotional activity parsed from a server JSON object, with display limits, a time
 * window, an image and a jump target. parseJson fills the fields, turning second timestamps into
 * milliseconds and starting shownCount equal to displayCount. Instances sort by modification time
 * through compareTo. isAvailableToday combines the shown counter with the calendar day of the last
 * showing to decide whether the activity may appear again.
 */
package torlatro.yongche.model;

import java.io.Serializable;
import java.util.TimeZone;

import org.json.JSONObject;

import hirondelle.date4j.DateTime;

public class Activity2 implements Serializable, Comparable{

    private String id;
    private int display;
    private int displayCount;
    private int shownCount;
    private int clickCount;
    private long startTime;
    private long expireTime;
    private String imgUrl;
    private String jumpTo;
    private int jumpType;
    private long modifyTime;
    private int kind;
    private int cityId; //用于区分地区
    private int role;  //用于区分角色
    /**
     * Millisecond instant of the last showing; it stays 0 until setLastShownTime is called, so a
     * fresh activity is not treated as shown today.
     */
    private long lastShownTime;

    public int getKind() {
        return kind;
    }

    public void setKind(int activityKind) {
        this.kind = activityKind;
    }

    /**
     * Orders by modifyTime ascending; Long.compareTo avoids the overflow that subtracting two
     * large millisecond values could cause.
     */
    public int compareByModifyTime(Activity2 another) {
        return Long.valueOf(getModifyTime()).compareTo(another.getModifyTime());
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void parseJson(JSONObject obj) {
        this.id = obj.optString("id");
        this.display = obj.optInt("display");
        // The server sends seconds, so multiplying by 1000 gives milliseconds; e.g. 1500000000
        // becomes 1500000000000. A missing key yields 0.
        this.startTime = obj.optLong("start_time") * 1000;
        this.expireTime = obj.optLong("expire_time") * 1000;
        this.modifyTime = obj.optLong("modify_timestamp") * 1000;
        this.displayCount = obj.optInt("display_count");
        // shownCount starts equal to displayCount, so isAvailableToday returns false right after
        // parsing until setShownCount changes it.
        this.shownCount = this.displayCount;
        this.imgUrl = obj.optString("img_url");
        this.jumpTo = obj.optString("jump_to");
        this.jumpType = obj.optInt("jump_type");
        this.cityId = obj.optInt("city_id");
        this.role = obj.optInt("role");
    }

    public String getId() {
        return id;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplayCount(int displayCount) {
        this.displayCount = displayCount;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setJumpTo(String jumpTo) {
        this.jumpTo = jumpTo;
    }

    @Override
    public int compareTo(Object o) {
        // Casts o to Activity2, so comparing against any other type throws ClassCastException.
        return compareByModifyTime((Activity2) o);
    }

    public int getDisplayCount() {
        return displayCount;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setLastShownTime(long lastShownTime) {
        this.lastShownTime = lastShownTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getJumpTo() {
        return jumpTo;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getJumpType() {
        return jumpType;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public int getCityId() {
        return cityId;
    }

    public int getShownCount() {
        return shownCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    /**
     * 返回是否可显示
     */
    public boolean isAvailableToday() {
        // Returns true only when shownCount differs from displayCount and lastShownTime falls on
        // another day than today in the default time zone. For example, display count 3, shown 1
        // and last shown yesterday gives true, while the same counts with a showing earlier today
        // give false.
        return shownCount != displayCount
                && !DateTime.forInstant(this.lastShownTime, TimeZone.getDefault())
                        .isSameDayAs(DateTime.today(TimeZone.getDefault()));
    }

    public int getRole() {
        return role;
    }
}
