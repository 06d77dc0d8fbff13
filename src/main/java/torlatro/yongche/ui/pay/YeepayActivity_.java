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

public final class YeepayActivity_ extends YeepayActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {
    private final m.a.a.b.c_2 injector = new m.a.a.b.c_2();

    public static YeepayIntentBuilder intentBuilder(Context context) {
        return new YeepayIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m.a.a.b.c_2 previousInjector = m.a.a.b.c_2.a(injector);
        registerInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousInjector);
        setContentView(R.layout.activity_yeepay);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((m.a.a.b.a_2) this);
    }

    private void registerInjector(Bundle bundle) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        injectExtras();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }

    private void injectExtras() {
        Bundle args = getIntent().getExtras();
        if (args != null) {
            if (args.containsKey("url")) {
                url = args.getString("url");
            }
        }
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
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
        if (m.a.a.e_2.a() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

}
