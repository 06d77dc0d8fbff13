/*
 * Entry contract for JsonListCache, which builds implementations reflectively, so each needs a
 * public no-argument constructor.
 */
package torlatro.yongche.database.cache;

import org.json.JSONException;
import org.json.JSONObject;

public interface CacheItem {
    void onRemoved();

    void fromJson(JSONObject json) throws JSONException;

    boolean sameKeyAs(CacheItem other);
}
