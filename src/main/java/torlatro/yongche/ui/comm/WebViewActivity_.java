package torlatro.yongche.ui.comm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import torlatro.yongche.R;

/**
 * Every field this subclass fills in comes from the extras or from onViewChanged(), which runs when a layout
 * is set.
 */
public final class WebViewActivity_
    extends WebViewActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static WebViewActivityBuilder intent(Context context) {
        return new WebViewActivityBuilder(context, WebViewActivity_.class);
    }

    /**
     * Runs before super.onCreate, so title, showShare and url are already set when the base
     * onCreate runs.
     */
    private void initBeforeCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        loadExtras();
    }

    /**
     * Only keys present in the extras overwrite a field. Absent keys leave the current value, and
     * a null extras bundle changes nothing.
     */
    private void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("title")) {
                this.title = extras_.getString("title");
            }
            if (extras_.containsKey("showShare")) {
                this.showShare = extras_.getBoolean("showShare");
            }
            if (extras_.containsKey("url")) {
                this.url = extras_.getString("url");
            }
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The WebView, its set-up and the share menu live in the WebViewFragment2 that
        // BaseWebViewActivity adds; this activity has no views of its own to bind.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is put back right after super.onCreate; the base sets the
        // content view (a_basewebview) and adds the web fragment.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press goes to onBackPressed, and only while SdkVersionHelper.getSdkInt()
        // returns below 5. The event still goes on to super.onKeyDown.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the content is set, so findViewById in onViewChanged() can find the views.
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reads the extras so a new intent's values replace the old ones. Keys missing from it
        // keep the previous values.
        loadExtras();
    }

}
