package torlatro.yongche.i.net;

import com.android.volley.n_2;
import com.android.volley.q;
import com.android.volley.toolbox.i_2;
import com.android.volley.toolbox.t;

import java.util.HashMap;

public class CachingNetwork extends com.android.volley.toolbox.a_2 {
    private DiskCache diskCache;

    public CachingNetwork(i_2 httpStack) {
        super(httpStack);
    }

    @Override
    public n_2 a(q request) {
        // For t requests the key is derived from d(). With no diskCache set, they fall through to
        // the plain network call.
        if (request instanceof t){
            final String key = m.c.b.a_2.a(((t)request).d());
            if (null != diskCache){
                byte[] data = diskCache.get(key);
                if (null != data){
                    // A disk hit answers with status 200 and empty headers, without touching the
                    // network.
                    return new n_2(200, data, new HashMap<String, String>(), false);
                }else{
                    // Stored only after super.a returns, so a thrown failure leaves nothing
                    // cached.
                    n_2 response = super.a(request);
                    diskCache.put(key, response.b);
                    return response;
                }
            }
        }else if (request instanceof CacheableRequest){
            // This type never reaches the network; its getCacheData result is wrapped as it is.
            CacheableRequest r = (CacheableRequest)request;
            return new CachedResponse(r.getCacheData());
        }

        return super.a(request);
    }

    public void setDiskCache(DiskCache diskCache) {
        this.diskCache = diskCache;
    }
}
