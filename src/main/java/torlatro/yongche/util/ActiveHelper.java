/*
 * Gives a JsBridge subclass its Context: create calls the private constructor, which stores the
 * context and then fills the inherited activity and share fields.
 */
package torlatro.yongche.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import torlatro.yongche.share.ContextShareUtil;

/**
 * 活动相关
 * 
 */
public final class ActiveHelper extends JsBridge {

    private Context context;

    private ActiveHelper(Context context) {
        this.context = context;
        shareImage();
    }

    public static ActiveHelper create(Context context) {
        return new ActiveHelper(context);
    }

    private void shareImage() {
        // Only an Activity context sets activity; any other context leaves it unset and logs a
        // warning, while share is still created.
        if (context instanceof Activity) {
            activity = ((Activity) context);
        } else {
            Log.w("ActiveHelper_", "Due to Context class " + context.getClass().getSimpleName() + ", the @RootContext Activity won't be populated");
        }
        share = ContextShareUtil.create(context);
    }

}
