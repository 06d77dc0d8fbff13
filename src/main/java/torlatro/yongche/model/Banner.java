/*
 * Describes a banner parsed from JSON and filtered for display by kind of user. parseJson reads
 * the raw fields. parseParams then splits the url's query string into params and lifts a type
 * entry out of it. filterByType prunes a whole list according to each banner's show value.
 */
package torlatro.yongche.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import torlatro.yongche.parser.BaseParser;

public class Banner implements Serializable {

    private int id;
    private String img;
    private String url;
    private String text;
    private int type;
    private HashMap params;
    private int show;

    /**
     * Rewrites data in place. It keeps show 1 for everyone, show 2 only when isVip is false and
     * show 3 only when isVip is true. Any other show value, including the default 0, drops the
     * banner. Each element must be a Banner or the cast throws.
     */
    public static void filterByType(boolean isVip, ArrayList data) {
        if (data.isEmpty()) return;

        ArrayList filtered = new ArrayList();
        for (Object obj : data) {
            Banner banner = (Banner) obj;
            if (banner.getShow() == 1) {
                filtered.add(banner);
            } else if (banner.getShow() == 2 && !isVip) {
                filtered.add(banner);
            } else if (banner.getShow() == 3 && isVip) {
                filtered.add(banner);
            }
        }
        // Clearing and refilling the same list, rather than returning a new one, lets every holder
        // of that list see the filtered result.
        data.clear();
        data.addAll(filtered);
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(HashMap params) {
        this.params = params;
    }

    public void parseJson(JSONObject obj) {
        this.id = obj.optInt("id");
        this.url = obj.optString("url");
        this.img = obj.optString("img");
        this.text = obj.optString("text");
        this.show = obj.optInt("show", 0);
    }

    public String getImg() {
        return img;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public HashMap getParams() {
        return params;
    }
    /*
    **  解析url中的参数
     */
    public void parseParams() {
        // A fresh map is made on each call, so earlier params are discarded. When parseQuery
        // returns null, params stays empty and type keeps its old value.
        this.params = new HashMap();
        HashMap p = BaseParser.parseQuery(this.url);
        if (p != null) {
            this.params.putAll(p);

            if (this.params.containsKey("type")) {
                // Removing type from params keeps it out of the remaining query values. A
                // non-numeric value makes Integer.valueOf throw NumberFormatException.
                this.type = Integer.valueOf((String) this.params.remove("type"));
            }
        }
    }

    public int getShow() {
        return show;
    }
}
