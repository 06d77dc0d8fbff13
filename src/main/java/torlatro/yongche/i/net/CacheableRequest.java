/*
 * CachingNetwork answers these from getCacheData instead of sending them.
 */
package torlatro.yongche.i.net;

import com.android.volley.Request;

public abstract class CacheableRequest extends Request {
    protected abstract Object getCacheData();

    protected CacheableRequest() {
        super(0, null, null);
    }
}
