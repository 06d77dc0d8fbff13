/*
 * Binds the sharing logic to an Android Context. The static factory builds an instance, fills in
 * the Activity and the shared WechatApi, and overrides loadThumbnail. The override queues a
 * ShareTask on the AndroidAnnotations background executor, and that task calls back through
 * callSuperLoadThumbnail into the base-class download.
 */
package torlatro.yongche.share;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class ContextShareUtil extends ShareUtil {
    private Context context;

    private ContextShareUtil(Context context) {
        this.context = context;
        initFields();
    }

    public static ContextShareUtil create(Context context) {
        return new ContextShareUtil(context);
    }

    /**
     * Static bridge that lets ShareTask reach the private superLoadThumbnail.
     */
    static void callSuperLoadThumbnail(ContextShareUtil instance, String imageUrl) {
        instance.superLoadThumbnail(imageUrl);
    }

    private void initFields() {
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            // Only an Activity is kept; for any other Context activity stays null, and
            // showSharePopup relies on it.
            Log.w("ShareUtil_",
                    "Due to Context class " + context.getClass().getSimpleName()
                            + ", the @RootContext Activity won't be populated");
        }
        wechatApi = WechatApiSingleton.getInstance(context);
    }

    @Override
    public void loadThumbnail(String imageUrl) {
        // Returns before the download finishes, so thumbnail is set later on a background thread.
        org.androidannotations.api.BackgroundExecutor.execute(new ShareTask(this, "", 0, "", imageUrl));
    }

    private void superLoadThumbnail(String imageUrl) {
        super.loadThumbnail(imageUrl);
    }
}
