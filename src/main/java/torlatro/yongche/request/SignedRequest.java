/*
 * Holds headers, params and a token, and builds the source string for a request signature from
 * them. The headers must be set with setHeaders before buildSignature yields anything.
 */
package torlatro.yongche.request;

import android.os.Build;

import com.android.volley.ServerError;
import com.android.volley.NetworkResponse;

import java.util.Map;

public class SignedRequest extends ServerError {
    private Map headers;

    private Map params;

    private String token;

    public SignedRequest() {
        super();
    }

    public SignedRequest(NetworkResponse original) {
        super(original);
    }

    // Source string for the signature: identifying headers, device build info and the params
    public String buildSignature() {
        // Without headers the result is null; params are optional.
        if (headers == null)
            return null;
        // The order is fixed: device id, app id, device time and user id, then build product,
        // fingerprint and hardware. A missing header value becomes the text null in the string.
        String temp = (String) headers.get("Device-Identifier")
                + (String) headers.get("App-Id")
                + (String) headers.get("Device-Time")
                + (String) headers.get("User-Id") + Build.PRODUCT
                + Build.FINGERPRINT + Build.HARDWARE;
        if (params != null) {
            // concatSignedParams output is appended last, after the device fields.
            temp += RequestUtils.concatSignedParams(params);
        }
        return temp;
    }


    public void setToken(String token) {
        this.token = token;
    }

    public void setParams(Map params) {
        this.params = params;
    }

    public String getToken() {
        return token;
    }

    public void setHeaders(Map headers) {
        this.headers = headers;
    }
}
