/*
 * Keeps one LocationFetcher for the whole process, made on first use from the Context of the first
 * caller.
 */
package torlatro.yongche.util;

import android.content.Context;

/**
 * The one LocationFetcher of the app, shared by every screen.
 */
public class SharedLocationFetcher extends LocationFetcher {

    private static SharedLocationFetcher instance;

    protected SharedLocationFetcher(Context context) {
        super(context);
    }

    public static synchronized SharedLocationFetcher getInstance(Context context) {
        // Later calls ignore their context; the first one's is kept. synchronized keeps two
        // threads from making two instances.
        if (instance == null) {
            instance = new SharedLocationFetcher(context);
        }
        return instance;
    }
}
