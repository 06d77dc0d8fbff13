// Stands in for nothing outside: one parsed request to the API server replacement
// (stubs.api.ApiServer): method, path, query and form/multipart parameters, headers, uploaded
// files and the calling user.
package stubs.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class ApiRequest {

    public static class UploadedFile {
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        UploadedFile(String fileName, String contentType, byte[] data) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An answer with a non-zero code; the app shows msg (code 4 logs the user out). */
    public static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public final String method;
    public final String path;
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    /** header names in lower case */
    public final Map<String, String> headers = new LinkedHashMap<String, String>();
    public final Map<String, UploadedFile> files = new LinkedHashMap<String, UploadedFile>();
    final ApiServer server;
    ApiStore.User user;

    ApiRequest(ApiServer server, String method, String path) {
        this.server = server;
        this.method = method;
        this.path = path;
    }

    public ApiStore getStore() {
        return server.getStore();
    }

    public boolean has(String key) {
        String v = params.get(key);
        return v != null && !v.isEmpty();
    }

    public String str(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    public String required(String key, String msg) {
        String v = params.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new ApiError(1, msg);
        }
        return v.trim();
    }

    public int i(String key, int def) {
        try {
            return (int) Double.parseDouble(params.get(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public long l(String key, long def) {
        try {
            return (long) Double.parseDouble(params.get(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public double d(String key, double def) {
        try {
            return Double.parseDouble(params.get(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** The caller named by the User-Id header, logged in; otherwise code 4 (forced log-out). */
    public ApiStore.User requireUser() {
        if (user == null) {
            throw new ApiError(4, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The caller's role as the app sends it: 1 passenger, 2 driver. */
    public int role() {
        try {
            return Integer.parseInt(header("User-Role"));
        } catch (Exception e) {
            return 1;
        }
    }
}
