package torlatro.yongche.i.net;

import com.android.volley.NetworkResponse;

/**
 * The super constructor gets null; the wrapped object is kept only in data.
 */
public class CachedResponse extends NetworkResponse {
    private Object data;

    public CachedResponse(Object data) {
        super(null);
        this.data = data;
    }
}
