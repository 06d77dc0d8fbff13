package torlatro.yongche.i.net;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.BasicNetwork;

import java.util.HashMap;

import lib.common.text.StringUtil;

public class CachingNetwork extends BasicNetwork {
    private DiskCache diskCache;

    public CachingNetwork(HttpStack httpStack) {
        super(httpStack);
    }

    @Override
    public NetworkResponse performRequest(Request request) throws VolleyError {
        // For ImageRequest requests the key is derived from getUrl(). With no diskCache set, they fall through to
        // the plain network call.
        if (request instanceof ImageRequest){
            final String key = StringUtil.hash(((ImageRequest)request).getUrl());
            if (null != diskCache){
                byte[] data = diskCache.get(key);
                if (null != data){
                    // A disk hit answers with status 200 and empty headers, without touching the
                    // network.
                    return new NetworkResponse(200, data, new HashMap<String, String>(), false);
                }else{
                    // Stored only after super.performRequest returns, so a thrown failure leaves nothing
                    // cached.
                    NetworkResponse response = super.performRequest(request);
                    diskCache.put(key, response.data);
                    return response;
                }
            }
        }else if (request instanceof CacheableRequest){
            // This type never reaches the network; its getCacheData result is wrapped as it is.
            CacheableRequest r = (CacheableRequest)request;
            return new CachedResponse(r.getCacheData());
        }

        return super.performRequest(request);
    }

    public void setDiskCache(DiskCache diskCache) {
        this.diskCache = diskCache;
    }
}
