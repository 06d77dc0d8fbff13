/*
 * Adds only the static builder factory; all the download work is inherited unchanged.
 */
package torlatro.yongche.service;

import android.content.Context;

/**
 * The download service the app starts, through its builder.
 */
public final class DownloadService_ extends DownloadService {

    public static DownloadServiceBuilder builder(Context context) {
        return new DownloadServiceBuilder(context);
    }
}
