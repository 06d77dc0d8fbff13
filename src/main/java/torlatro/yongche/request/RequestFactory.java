/*
 * Builds the access-log GET, Volley method 0, for Logger/access with the page name as its page
 * argument. It pairs a no-op success listener with an error handler that shows nothing.
 */
package torlatro.yongche.request;

import torlatro.yongche.MyApplication;
import torlatro.yongche.config.AppConfig;

public class RequestFactory {
    public static BaseRequest createAccessLogRequest(String str) {
        return new AccessLogRequest(0, BaseRequest.buildUrlWithArgs(AppConfig.apiBase + "Logger/access", "page", str), new NullListener(), new ContextErrorListener(MyApplication.getInstance()));
    }
}
