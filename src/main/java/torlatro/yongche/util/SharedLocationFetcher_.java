/*
 * Offers getInstance_ as another way to reach the same single instance; its private constructor is
 * never called, so this class never makes an instance of its own.
 */
package torlatro.yongche.util;

import android.content.Context;

/**
 * Generated-style singleton accessor of the shared fetcher.
 */
public final class SharedLocationFetcher_ extends SharedLocationFetcher {

    private SharedLocationFetcher_(Context context) {
        super(context);
    }

    public static SharedLocationFetcher getInstance_(Context context) {
        return SharedLocationFetcher.getInstance(context);
    }
}
