/*
 * Uploads an audio file as a multipart form field and offers a helper that reads the uploaded
 * file's URL from the server's reply. uploadAudio sends the reply through AudioUploadParser, so
 * the listener gets the raw body and can pass it to parseAudioUrl.
 */
package torlatro.yongche.request;

import android.content.Context;

import com.android.volley.Response;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import torlatro.yongche.exception.ApiException;
import torlatro.yongche.exception.AppException;
import torlatro.yongche.model.FormFile;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.util.DebugLog;

public class AudioApi extends RequestUtils {

    public static String parseAudioUrl(String response) throws ApiException, AppException {
        JSONObject json = BaseParser.parseResponse(response, "[POST]User/uploadAudio");
        json = json.optJSONObject("result");
        // A body without a result object becomes an AppException that carries the whole response.
        if (json == null)
            throw new AppException(response);
        return json.optString("file_url");
    }

    public static void uploadAudio(Context context, File file, Response.Listener listener, ApiErrorHandler errorHandler) {
        // A missing file returns after a debug log; neither the listener nor the error handler is
        // called.
        if (!file.exists()) {
            DebugLog.debug("file no exist");
            return;
        }

        Map params = new HashMap();

        // The part is labelled audio/amr whatever the file actually holds.
        FormFile filePart = new FormFile(file.getName(), "audio/amr", file);

        params.put("file", filePart);

        RequestDispatcher.execute(context, "User/uploadAudio", params, new AudioUploadParser(), listener, errorHandler);
    }

}
