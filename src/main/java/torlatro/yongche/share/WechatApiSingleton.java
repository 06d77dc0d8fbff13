package torlatro.yongche.share;

import android.content.Context;

import m.a.a.b.c_2;

public final class WechatApiSingleton extends WechatApi {
    private static WechatApiSingleton instance;
    private Context appContext;

    private WechatApiSingleton(Context context) {
        appContext = context;
    }

    public static WechatApiSingleton getInstance(Context context) {
        if (instance == null) {
            c_2 previousNotifier = c_2.a((c_2) null);
            instance = new WechatApiSingleton(context.getApplicationContext());
            instance.init();
            c_2.a(previousNotifier);
        }
        return instance;
    }

    private void init() {
        context = appContext;
        register();
    }
}
