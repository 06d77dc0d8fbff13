package torlatro.yongche.request;

import android.text.TextUtils;

import com.android.volley.ac;
import com.android.volley.ad;
import com.android.volley.ae;
import com.android.volley.m_2;
import com.android.volley.n_2;
import com.android.volley.o;
import com.android.volley.q;
import com.android.volley.x;
import com.android.volley.z;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import torlatro.yongche.MyApplication;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;

/**
 * Base for all API requests. It fixes a nonce into the URL, builds headers from params, and routes
 * responses by the JSON code field.
 */
public  abstract class BaseRequest extends q {

    private final z callback;

    private Map headers;
    private Map params;
    private String url;


    /**
     * For requests without a body map. params are taken from the URL's query string so headers can
     * still be built from them.
     */
    public BaseRequest(int method, String url,z listener, ApiErrorHandler errorListener) {
        super(method, url, new ErrorListener(errorListener));
        callback = listener;
        // params must be set before j() below, which builds and caches headers from them.
        params = CommonUtils.parseUrlParams(url);

        a((new LoggingRetryPolicy(this, 5000, 5, 0f)));

        DebugLog.verbose("--------------------------");
        DebugLog.verbose("URL:" + url);
        DebugLog.verbose("header:" + j());
        DebugLog.verbose("params:" + params);
    }

    /**
     * For requests with a body. params come from CommonUtils.buildUrlParams over the given map.
     */
    public BaseRequest(int method, String url, Map params, z listener,
                       ApiErrorHandler errorListener) {
        super(method, url, new ErrorListenerAdapter(errorListener));
        callback = listener;
        this.params = CommonUtils.buildUrlParams(params);

        a((new LoggingRetryPolicy(this, 5000, 5, 0f)));

        DebugLog.verbose("--------------------------");
        DebugLog.verbose("URL:" + url);
        DebugLog.verbose("header:" + j());
        DebugLog.verbose("params:" + params);

    }

    public static String buildUrl(String url, Map params) {
        return com.github.a.a.a_2.a((CharSequence) com.github.a.a.a_2.a(url, params));
    }

    public static String buildUrlWithArgs(String url, Object... params) {
        return com.github.a.a.a_2.a((CharSequence) com.github.a.a.a_2.a(url, params));
    }

    /**
     * setToken receives the nonce URL from d(), so the error info carries the URL that was sent.
     */
    private SignedRequest buildErrorInfo(n_2 response) {
        SignedRequest errro = new SignedRequest(response);
        errro.setParams(params);
        errro.setHeaders(headers);
        errro.setToken(d());
        return errro;
    }

    /**
     * Example: "a/b" becomes "a/b?r=<uuid>", and "a/b?x=1" becomes "a/b?x=1&r=<uuid>".
     */
    public static String appendNonce(String url) {
        StringBuilder builder = new StringBuilder();

        builder.append(url);
        builder.append(url.contains("?") ? "&" : "?");
        builder.append("r=").append(UUID.randomUUID().toString());
        return builder.toString();

    }

    @Override
    protected ae a(final ae error) {
        if (error != null) {
            if (CommonUtils.isNetworkConnected(MyApplication.getInstance())) {

                if (error instanceof o || error instanceof ad || error instanceof m_2) {

                    DebugLog.error("parseNetworkError:" + error);
                    AppConfig.refreshConfig();
                }
            }
        }
        return super.a(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected x a(n_2 response) {
        x result = null;

        String json;

        String url;
        try {
            // The body is decoded as UTF-8. A missing code field counts as 0.
            json = new String(response.b, "UTF-8");

            url = d();
            DebugLog.verbose("request url = " + url);
            DebugLog.verbose("response json = " + json);

            int code = new JSONObject(json).optInt("code", 0);

            // A nonzero code, or any exception including one from parseResponse, takes the
            // buildErrorInfo path. So parseResponse runs only for code 0.
            if (code != 0) {
                result = x.a(buildErrorInfo(response));
            } else {
                result = x.a(parseResponse(json), null);
            }

        } catch (Exception e) {
            result = x.a(buildErrorInfo(response));
        }
        return result;
    }

    @Override
    public void b(ae error) {

        // Only ac errors are reported. Failures while reporting are printed and swallowed so they
        // cannot change delivery.
        super.b(error);
        DebugLog.error("deliverError:" + error);
        if (error != null) {
            {
                if (error instanceof ac) {
                    String url;
                    try {
                        url = d();
                        String uid = UserPreferences.getToken();
                        String json = new String(((ac) error).a.b);

                        Map headerInfo = j();

                        // Missing header values appear as the text "null" in this concatenation.
                        String deviceInfo = (String) headerInfo
                                .get("Device-Identifier")
                                + (String) headerInfo.get("App-Id")
                                + (String) headerInfo.get("Device-Time")
                                + (String) headerInfo.get("User-Id")
                                + android.os.Build.PRODUCT
                                + android.os.Build.FINGERPRINT
                                + android.os.Build.HARDWARE;

                        // 提交参数用于分析可能的错误原因
                        Map params = o();
                        String paramJson = null;
                        if (params != null) {
                            JSONObject jParam = new JSONObject(params);
                            paramJson = jParam.toString();
                        }
                        JSONObject jHeader = new JSONObject(j());
                        String headerJson = jHeader.toString();

                        WorkService_.builder(MyApplication.getInstance()).reportLog(url, deviceInfo, uid, json, paramJson, headerJson).start();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void b(Object response) {
        // Parsed results go to the listener given at construction.
        callback.a(response);
    }

    /**
     * 给请求url加上随机参数r，只生成一次并缓存
     */
    @Override
    public String d() {
        // The nonce is created once and cached, so logs, error reports and later calls all see one
        // URL.
        if (TextUtils.isEmpty(url)) {
            url = appendNonce(super.d());
        }
        return url;
    }

    protected abstract Object parseResponse(String json)
            throws JSONException, ApiException, AppException;

    @Override
    public Map j() {

        // Requests to api.map.baidu.com use the default headers. This check sees the URL only
        // after d() has filled it.
        if (!TextUtils.isEmpty(url) && url.contains("api.map.baidu.com")) {

            return super.j();
        }

        // Headers are built from params once and cached. Later calls reuse the cached map.
        if (headers == null)
            headers = RequestUtils.buildHeaders(params);
        return headers;
    }

    @Override
    public Map o() {
        // Returns the map built in the constructor, which the error report also uses.
        return params;
    }

}
