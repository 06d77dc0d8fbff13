/*
 * Lazily creates one WechatApi for the process and registers it with WeChat on creation. It is
 * bound to the application context so no Activity is held, and later calls ignore their context
 * argument.
 */
package torlatro.yongche.share;

import android.content.Context;

import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WechatApiSingleton extends WechatApi {
    private static WechatApiSingleton instance;
    private Context appContext;

    private WechatApiSingleton(Context context) {
        appContext = context;
    }

    public static WechatApiSingleton getInstance(Context context) {
        if (instance == null) {
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new WechatApiSingleton(context.getApplicationContext());
            // init copies appContext into the inherited context before register, which needs it.
            instance.init();
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }
        return instance;
    }

    private void init() {
        context = appContext;
        register();
    }
}
