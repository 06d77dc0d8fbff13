/*
 * RequestDispatcher variant that runs the blocking request on a background task and reports the
 * outcome on the main thread. doRequest hands the inherited work to BackgroundExecutor. The
 * inherited doRequest then calls notifySuccess or notifyError, which are overridden here to post
 * to the main Looper before calling the base versions.
 */
package torlatro.yongche.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;

public final class MainThreadDispatcher extends RequestDispatcher {
    /**
     * Bound to the main Looper, so listener callbacks run on the UI thread whatever thread calls
     * notify.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    private MainThreadDispatcher(Context context) {
        this.context = context;
        init();
    }

    public static MainThreadDispatcher newInstance(Context context) {
        return new MainThreadDispatcher(context);
    }

    private void init() {
    }

    @Override
    public void notifyError(final int code, final String message) {
        // The base notifyError runs later inside the posted Runnable, not at the moment of this
        // call.
        this.mainHandler.post(new Runnable() {
            public void run() {
                MainThreadDispatcher.super.notifyError(code, message);
            }
        });
    }

    @Override
    public void notifySuccess(final Object response) {
        this.mainHandler.post(new Runnable() {
            public void run() {
                MainThreadDispatcher.super.notifySuccess(response);
            }
        });
    }

    @Override
    public void doRequest(final String endpoint, final Map payload) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("multiPartRequest", 0, "") {
            @Override
            public void execute() {
                try {
                    MainThreadDispatcher.super.doRequest(endpoint, payload);
                } catch (Throwable t) {
                    // A Throwable escaping the base doRequest is handed to the default uncaught
                    // exception handler of the process.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }
}
