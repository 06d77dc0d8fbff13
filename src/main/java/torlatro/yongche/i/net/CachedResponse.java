package torlatro.yongche.i.net;

import com.android.volley.NetworkResponse;

/**
 * The super constructor gets null; the wrapped object is kept in data, which the request's
 * parsing step reads through getData.
 */
public class CachedResponse extends NetworkResponse {
    private Object data;

    public CachedResponse(Object data) {
        super(null);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
