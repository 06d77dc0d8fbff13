package torlatro.yongche.i.net;

import com.android.volley.n_2;

/**
 * The super constructor gets null; the wrapped object is kept only in data.
 */
public class CachedResponse extends n_2 {
    private Object data;

    public CachedResponse(Object data) {
        super(null);
        this.data = data;
    }
}
