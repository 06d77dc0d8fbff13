/*
 * Base class of the request types here: it stamps each URL with a one-time nonce, builds cached
 * headers from the query or body parameters, and turns a reply into success or error by its
 * numeric code field. Subclasses implement parseResponse, which runs only after the code check;
 * any exception it throws becomes an error response. Network-level failures may trigger a config
 * refresh, and server errors are reported to a background service after the error listener has
 * been called.
 */
package torlatro.yongche.request;

import android.text.TextUtils;

import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;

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
import com.github.kevinsawicki.http.HttpRequest;

public  abstract class BaseRequest extends Request {

    /**
     * Receives the parsed result in deliverResponse; the constructors store it without a null
     * check.
     */
    private final Response.Listener callback;

    /**
     * Built lazily by getHeaders from params and then reused, so later changes to params do not
     * reach the headers.
     */
    private Map headers;
    private Map params;
    /**
     * Cached URL with the nonce appended; empty until the first getUrl call.
     */
    private String url;


    /**
     * Used for requests whose arguments are already in the URL: the query string is parsed back
     * into params so headers and getParams see the same values.
     */
    public BaseRequest(int method, String url,Response.Listener listener, ApiErrorHandler errorListener) {
        super(method, url, new ErrorListener(errorListener));
        callback = listener;
        // params must be set before getHeaders() below, which builds and caches headers from them.
        params = CommonUtils.parseUrlParams(url);

        setRetryPolicy((new LoggingRetryPolicy(this, 5000, 5, 0f)));

        DebugLog.verbose("--------------------------");
        DebugLog.verbose("URL:" + url);
        DebugLog.verbose("header:" + getHeaders());
        DebugLog.verbose("params:" + params);
    }

    /**
     * Used for POST and PUT calls: the caller's map is converted by CommonUtils.buildUrlParams and
     * kept as params, so it feeds both the headers and the body Volley takes from getParams.
     */
    public BaseRequest(int method, String url, Map params, Response.Listener listener,
                       ApiErrorHandler errorListener) {
        super(method, url, new ErrorListenerAdapter(errorListener));
        callback = listener;
        this.params = CommonUtils.buildUrlParams(params);

        setRetryPolicy((new LoggingRetryPolicy(this, 5000, 5, 0f)));

        DebugLog.verbose("--------------------------");
        DebugLog.verbose("URL:" + url);
        DebugLog.verbose("header:" + getHeaders());
        // Here params is the constructor argument, not the converted field, so the log shows the
        // caller's original map.
        DebugLog.verbose("params:" + params);

    }

    public static String buildUrl(String url, Map params) {
        return HttpRequest.encode((CharSequence) HttpRequest.append(url, params));
    }

    /**
     * The varargs alternate names and values, so buildUrlWithArgs(u, "p", 2) yields u?p=2 before
     * encoding.
     */
    public static String buildUrlWithArgs(String url, Object... params) {
        return HttpRequest.encode((CharSequence) HttpRequest.append(url, params));
    }

    /**
     * setToken receives the nonce URL from getUrl(), so the error info carries the URL that was sent.
     */
    private SignedRequest buildErrorInfo(NetworkResponse response) {
        SignedRequest errro = new SignedRequest(response);
        errro.setParams(params);
        errro.setHeaders(headers);
        errro.setToken(getUrl());
        return errro;
    }

    /**
     * Example: "a/b" becomes "a/b?r=<uuid>", and "a/b?Response=1" becomes "a/b?Response=1&r=<uuid>".
     */
    public static String appendNonce(String url) {
        StringBuilder builder = new StringBuilder();

        builder.append(url);
        builder.append(url.contains("?") ? "&" : "?");
        builder.append("r=").append(UUID.randomUUID().toString());
        return builder.toString();

    }

    @Override
    protected VolleyError parseNetworkError(final VolleyError error) {
        if (error != null) {
            // A refresh happens only when the device reports a connection yet the request still
            // failed at the network level; the error itself is passed on unchanged.
            if (CommonUtils.isNetworkConnected(MyApplication.getInstance())) {

                if (error instanceof NoConnectionError || error instanceof TimeoutError || error instanceof NetworkError) {

                    DebugLog.error("parseNetworkError:" + error);
                    AppConfig.refreshConfig();
                }
            }
        }
        return super.parseNetworkError(error);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        Response result = null;

        String json;

        String url;
        try {
            // Decoded as UTF-8 whatever charset the response headers name.
            json = new String(response.data, "UTF-8");

            url = getUrl();
            DebugLog.verbose("request url = " + url);
            DebugLog.verbose("response json = " + json);

            // A missing code counts as success: {"code":0,...} and {} go to parseResponse, while
            // {"code":3} becomes an error carrying the request details.
            int code = new JSONObject(json).optInt("code", 0);

            if (code != 0) {
                result = Response.error(buildErrorInfo(response));
            } else {
                // A null cache entry means Volley stores nothing for this response.
                result = Response.success(parseResponse(json), null);
            }

        } catch (Exception e) {
            // Any failure, including JSON that does not parse or an exception thrown by
            // parseResponse, ends in the same error response.
            result = Response.error(buildErrorInfo(response));
        }
        return result;
    }

    @Override
    public void deliverError(VolleyError error) {

        // Only ServerError errors are reported. Failures while reporting are printed and swallowed so they
        // cannot change delivery.
        super.deliverError(error);
        DebugLog.error("deliverError:" + error);
        if (error != null) {
            {
                if (error instanceof ServerError) {
                    String url;
                    try {
                        url = getUrl();
                        String uid = UserPreferences.getToken();
                        // A ServerError without a networkResponse throws here, and the report is
                        // skipped by the catch below.
                        String json = new String(((ServerError) error).networkResponse.data);

                        Map headerInfo = getHeaders();

                        // Header values and build fields are joined with no separator; a missing
                        // header adds the text null.
                        String deviceInfo = (String) headerInfo
                                .get("Device-Identifier")
                                + (String) headerInfo.get("App-Id")
                                + (String) headerInfo.get("Device-Time")
                                + (String) headerInfo.get("User-Id")
                                + android.os.Build.PRODUCT
                                + android.os.Build.FINGERPRINT
                                + android.os.Build.HARDWARE;

                        // 提交参数用于分析可能的错误原因
                        Map params = getParams();
                        String paramJson = null;
                        if (params != null) {
                            JSONObject jParam = new JSONObject(params);
                            paramJson = jParam.toString();
                        }
                        JSONObject jHeader = new JSONObject(getHeaders());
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
    protected void deliverResponse(Object response) {
        // Runs on Volley's delivery thread, the main thread by default, with whatever
        // parseResponse returned, which may be null.
        callback.onResponse(response);
    }

    /**
     * 给请求url加上随机参数r，只生成一次并缓存
     */
    @Override
    public String getUrl() {
        // Because the nonce is cached, retries of this request resend the same URL, and
        // buildErrorInfo reports that URL.
        if (TextUtils.isEmpty(url)) {
            url = appendNonce(super.getUrl());
        }
        return url;
    }

    /**
     * Called only after the code field is 0; returning normally means success, and throwing turns
     * the reply into an error.
     */
    protected abstract Object parseResponse(String json)
            throws JSONException, ApiException, AppException;

    @Override
    public Map getHeaders() {

        // Requests to api.map.baidu.com use the default headers. This check sees the URL only
        // after getUrl() has filled it.
        if (!TextUtils.isEmpty(url) && url.contains("api.map.baidu.com")) {

            try { return super.getHeaders(); } catch (com.android.volley.AuthFailureError e) { return null; }
        }

        // Cached after the first build, so every later call returns the same map.
        if (headers == null)
            headers = RequestUtils.buildHeaders(params);
        return headers;
    }

    @Override
    public Map getParams() {
        // Holds the parsed query string for URL-based requests and the converted map otherwise;
        // Volley reads it for the body of POST and PUT.
        return params;
    }

}
