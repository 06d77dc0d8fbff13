/*
 * Binds YeepayActivity to its layout and launching intent. The "url" extra is copied into url
 * during onCreate, before the layout is set. Each setContentView variant then notifies the
 * injector, so onViewChanged looks up the views, attaches click listeners and calls initViews,
 * which loads url.
 */
package torlatro.yongche.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import torlatro.yongche.R;

public final class YeepayActivity_ extends YeepayActivity implements org.androidannotations.api.view.OnViewChangedListener {
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static YeepayIntentBuilder intentBuilder(Context context) {
        return new YeepayIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injector is made current only around super.onCreate, so the registration in
        // registerInjector lands on it; the previous notifier is then restored.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Setting the layout after super.onCreate triggers onViewChanged through the overridden
        // setContentView, which calls initViews and starts loading the page.
        setContentView(R.layout.activity_yeepay);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    private void registerInjector(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads extras so a new intent's url replaces the field; the page is not reloaded here.
        injectExtras();
    }

    private void injectExtras() {
        Bundle args = getIntent().getExtras();
        // Without extras or a url key, url keeps its previous value, null on first creation.
        if (args != null) {
            if (args.containsKey("url")) {
                url = args.getString("url");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Missing back, forward or icon views just get no listener, but webView is used unchecked
        // by initViews, so the layout has to contain it.
        loadingIcon = ((ImageView) finder.findViewById(R.id.loading_icon));
        webView = ((WebView) finder.findViewById(R.id.webview));
        {
            View view = finder.findViewById(R.id.yeepay_back);
            if (view != null) {
                view.setOnClickListener(new YeepayBackListener(this));
            }
        }
        {
            View view = finder.findViewById(R.id.yeepay_forward);
            if (view != null) {
                view.setOnClickListener(new YeepayForwardListener(this));
            }
        }
        if (loadingIcon != null) {
            loadingIcon.setOnClickListener(new YeepayRefreshListener(this));
        }
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below SDK version 5 is an unrepeated back key (code 4) routed to onBackPressed
        // here; the event still goes on to super either way.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
