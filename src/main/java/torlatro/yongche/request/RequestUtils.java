/*
 * Performs blocking HTTP calls with the HttpRequest library and builds the header set that each
 * call carries. Each call appends a nonce to the endpoint and sends headers from buildHeaders.
 * Their Hmac header signs device fields plus the values of selected params, keyed by the user
 * token. buildSignedUrl sends a multipart POST, buildSignedGet a GET and buildUrl a POST with
 * query params; each returns the response body as a String.
 */
package torlatro.yongche.request;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import lib.common.text.StringUtil;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.HostConfig;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.FormFile;
import torlatro.yongche.util.ChannelHelper;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.DeviceIds;
import torlatro.yongche.util.DeviceInfo;
import torlatro.yongche.util.FileUtils;
import com.github.kevinsawicki.http.HttpRequest;

public class RequestUtils {
    /**
     * Only these keys feed the signature, in this array order; other params are sent but not
     * signed.
     */
    private static final String[] SIGNED_KEYS = new String[]{"order_id", "route_id", "promotion_code_key", "current_lng", "current_lat",
            "bind_acc", "user_bind_id", "user_password", "sms_code", "old_password", "new_password",
            "passenger_user_id", "driver_user_id", "user_amt", "order_amt", "order_user_amt", "charge_amt", "charge_id"};

    private static String hmacSign(String data, String userToken, Map formData) {
        // With no form data, only the device string is signed. Otherwise the signed param values
        // are appended to it before HmacSHA512, with the user token as the key.
        return formData == null ? StringUtil.hmac(data, userToken, "HmacSHA512") : StringUtil.hmac(data + concatSignedParams(formData), userToken, "HmacSHA512");
    }

    /**
     * Performs the POST itself and returns the response body; the nonce is appended before the URL
     * is built, so it is part of the address sent.
     */
    public static String buildSignedUrl(String endpoint, Map formParams) {
        endpoint = BaseRequest.appendNonce(endpoint);
        if (formParams != null) {
            // The headers, including the signature, are built from the map that
            // CommonUtils.buildUrlParams derives from the params, before any part is written.
            HttpRequest request = HttpRequest.post(AppConfig.apiBase + endpoint).headers(buildHeaders(CommonUtils.buildUrlParams(formParams)));
            for (Map.Entry entry : (Set<Map.Entry>) formParams.entrySet()) {
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Entries with a null key or value are skipped. FormFile values are sent as file
                // parts, and every other value as an encoded string part.
                if (key != null && value != null) {
                    if (value instanceof FormFile) {
                        FormFile formFile = (FormFile) value;
                        request.part(key, formFile.getFileName(), formFile.getContentType(), formFile.getFile());
                    } else {
                        request.part(key, StringUtil.encode(String.valueOf(value)));
                    }
                }
            }
            return request.body();
        }
        // With null params, a POST with no parts is sent.
        HttpRequest request = HttpRequest.post(AppConfig.apiBase + endpoint).headers(buildHeaders(CommonUtils.buildUrlParams(formParams)));
        return request.body();
    }

    /**
     * Sends a signed GET with the params in the query string, as the GET requests of BaseRequest
     * are signed, and returns the body.
     */
    public static String buildSignedGet(String endpoint, Map params) {
        String url = BaseRequest.appendNonce(BaseRequest.buildUrl(AppConfig.apiBase + endpoint, params));
        // Signing uses the params parsed back from the final URL, so they match what the query
        // string carries.
        return HttpRequest.get(url).headers(buildHeaders(CommonUtils.parseUrlParams(url))).body();
    }

    public static String buildUrl(String endpoint, Object... params) {
        endpoint = BaseRequest.appendNonce(endpoint);
        DebugLog.info("url:" + endpoint);
        // The true flag asks HttpRequest to URL-encode the varargs, taken as alternating names and
        // values and appended to the query string. The same pairs become a map for signing.
        return HttpRequest.post(AppConfig.apiBase + endpoint, true, params).headers(buildHeaders(CommonUtils.toMap(params))).body();
    }

    /**
     * Builds a fresh header map on every call and reads the application, device id and app id once
     * for it.
     */
    static Map buildHeaders(Map formData) {
        MyApplication application = MyApplication.getInstance();
        String did = DeviceInfo.getDeviceIdentifier(application);
        String appId = FileUtils.getAppId(application);
        // Device-Time is read once and used both as a header and inside the signed string, so the
        // two always match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        Map headers = new HashMap();
        headers.put("Device-Time", timestamp);
        headers.put("App-Name", "51yongche");
        headers.put("Device-Name", StringUtil.encode(Build.MODEL));
        headers.put("Device-Model", StringUtil.encode(Build.MODEL));
        headers.put("System-Name", "Android");
        headers.put("System-Version", StringUtil.encode(Build.VERSION.RELEASE));
        headers.put("App-Id", appId);
        headers.put("App-Version", FileUtils.getVersionName(MyApplication.getInstance()));
        headers.put("Device-Identifier", StringUtil.encode(did));
        int role = AppConfig2.getRole();
        // A role of -1 is sent as 1.
        headers.put("User-Role", String.valueOf(role == -1 ? 1 : role));
        headers.put("User-Id", String.valueOf(UserPreferences.getUserId()));
        headers.put("User-Agent", "android");
        headers.put("City-Id", String.valueOf(AppConfig2.getCityId()));
        headers.put("City", StringUtil.encode(AppConfig2.getCity()));
        headers.put("Chn", StringUtil.encode(ChannelHelper.getChannelName(application)));
        headers.put("Chn-Id", StringUtil.encode(ChannelHelper.getChannelId(application)));
        headers.put("Device-Product", StringUtil.encode(Build.PRODUCT));
        headers.put("Device-Fingerprint", StringUtil.encode(Build.FINGERPRINT));
        headers.put("Device-Hardware", StringUtil.encode(Build.HARDWARE));
        String userToken = UserPreferences.getToken();
        // The signed string joins device id, app id, time and user id with the raw product,
        // fingerprint and hardware values. The headers carry encoded copies of those last three.
        headers.put("Hmac", hmacSign(did + appId + timestamp + UserPreferences.getUserId() + Build.PRODUCT + Build.FINGERPRINT + Build.HARDWARE, userToken, formData));
        // Registering a null receiver only reads the sticky battery intent; the temperature falls
        // back to -1 when the extra is absent.
        Intent batteryStatus = application.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryStatus != null) {
            headers.put("Battery-Temperature", String.valueOf(batteryStatus.getIntExtra("temperature", -1)));
        }

        headers.put("Device-ID", DeviceIds.getDeviceId(application));

        String operatorName = DeviceInfo.getOperatorName(application);
        // Optional values are added only when non-empty, so these headers can be missing entirely.
        if (!TextUtils.isEmpty(operatorName)) {
            headers.put("Operator-Name", operatorName);
        }

        String phoneNumber = DeviceInfo.getPhoneNumber(application);
        if (!TextUtils.isEmpty(phoneNumber)) {
            headers.put("Phone-Number", phoneNumber);
        }

        if (!TextUtils.isEmpty(DeviceInfo.getEmulatorFiles())) {
            headers.put("Emulator-Files", DeviceInfo.getEmulatorFiles());
        }

        String apiDomain = HostConfig.apiDomain;
        // A non-empty apiDomain sets the Host header and is repeated as X-Online-Host.
        if (!TextUtils.isEmpty(apiDomain)) {
            headers.put("Host", apiDomain);
            headers.put("X-Online-Host", apiDomain);
        }

        return headers;
    }

    /**
     * Concatenates the values with no separator, casting each one to String. Example: order_id
     * "12", current_lng "116.3" and current_lat "39.9" give "12116.339.9".
     */
    public static String concatSignedParams(Map paramMap) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : SIGNED_KEYS) {
            if (paramMap.containsKey(str)) {
                stringBuilder.append((String) paramMap.get(str));
            }
        }
        return stringBuilder.toString();
    }
}
