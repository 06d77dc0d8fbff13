/*
 * Runs on the IntentService worker thread, one intent at a time. onHandleIntent checks the extra
 * and hands the URL to download, which streams the body to a file and posts DownloadEvent codes on
 * the default EventBus: 1 for progress with a percent, 2 for done with the file, 3 for failure.
 * Nothing is returned to the caller, so subscribers learn the outcome only from these events.
 */
package torlatro.yongche.service;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.DownloadEvent;
import torlatro.yongche.model.Advert;
import torlatro.yongche.util.DebugLog;

/**
 * Downloads the new APK named by the update info (extra "51_extra_data", an Advert whose click
 * URL is the APK URL, as WorkService.checkVersionUpdate fills it) into the app's cache and reports
 * through DownloadEvent: progress, then the file or a failure. UpdateDialogActivity shows it.
 */
public class DownloadService extends IntentService {

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Advert info = intent == null ? null : (Advert) intent.getSerializableExtra("51_extra_data");
        // A missing intent, extra or URL posts the failure event at once, so subscribers still get
        // an end event.
        if (info == null || info.getClickUrl() == null) {
            EventBus.getDefault().post(new DownloadEvent(3, 0, null));
            return;
        }
        download(info.getClickUrl());
    }

    void download(String apkUrl) {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(apkUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // Asking for the identity encoding keeps Content-Length equal to the bytes read, which
            // the progress and completeness checks below rely on.
            conn.setRequestProperty("Accept-Encoding", "identity");
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            // getContentLength gives -1 when the server sends no length; then no progress events
            // are posted and the completeness check is skipped.
            long size = conn.getContentLength();
            // The external cache is used when available, otherwise the internal cache.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            // The last path segment names the file, e.g. /app/v2.apk gives v2.apk; a path ending
            // in '/' gives an empty name and so update.apk. An existing file of that name is
            // overwritten.
            String name = url.getPath().substring(url.getPath().lastIndexOf('/') + 1);
            File file = new File(dir, name.length() == 0 ? "update.apk" : name);
            in = conn.getInputStream();
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            long total = 0;
            int lastProgress = -1;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
                if (size > 0) {
                    // The percent is computed in long arithmetic, e.g. 4096 of 8192 bytes gives
                    // 50. An event is posted only when the whole percent changes, so there are at
                    // most about 101 per download.
                    int progress = (int) (total * 100 / size);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        EventBus.getDefault().post(new DownloadEvent(1, progress, null));
                    }
                }
            }
            // The stream is closed and nulled before the check, so finally does not close it twice
            // and the file is flushed before the event hands it out.
            out.close();
            out = null;
            // A short body, e.g. 5000 of 8192 bytes, becomes a failure event, although the partial
            // file stays in the cache.
            if (size > 0 && total != size) {
                throw new IOException("incomplete: " + total + "/" + size);
            }
            EventBus.getDefault().post(new DownloadEvent(2, 100, file));
        } catch (IOException e) {
            DebugLog.error("download failed: " + e.getMessage());
            EventBus.getDefault().post(new DownloadEvent(3, 0, null));
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
