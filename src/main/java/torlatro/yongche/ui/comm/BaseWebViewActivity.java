/*
 * Activity base that shows a web page through a fragment in its frame layout. onCreate reads
 * title, url, showShare and hasMenu from the intent extras. On first creation it builds and adds
 * the fragment; after recreation it finds the one the fragment manager restored. Back presses step
 * through the web view's history before reaching the default handling.
 */
package torlatro.yongche.ui.comm;

import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import torlatro.yongche.R;
import torlatro.yongche.ui.BaseActivity;

public abstract class BaseWebViewActivity extends BaseActivity {

    public static WebViewActivityBuilder createBuilder(Context context, Class clazz) {
        return new WebViewActivityBuilder(context, clazz);
    }

    String title;
    String url;
    boolean showShare;

    private boolean hasMenu = true;

    WebViewFragment webFragment;

    /**
     * Each key is read only when present, so missing extras keep the defaults: null strings, false
     * for showShare and true for hasMenu.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("title"))
                title = extras.getString("title");
            if (extras.containsKey("url"))
                url = extras.getString("url");
            if (extras.containsKey("showShare"))
                showShare = extras.getBoolean("showShare");
            if (extras.containsKey("hasMenu"))
                hasMenu = extras.getBoolean("hasMenu");
        }
    }

    /**
     * Sets the fragment's share-menu visibility; does nothing before the fragment exists.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        if (this.webFragment != null)
            this.webFragment.setShareMenuVisible(pullToRefresh);
    }

    @Override
    public boolean interceptBack() {
        if (webFragment != null && webFragment.webView != null && webFragment.webView.canGoBack()) {
            WebView webView = webFragment.webView;
            webView.goBack();
            return true;
        } else {
            return super.interceptBack();
        }
    }

    void addWebFragment() {
        webFragment = WebViewFragment2.newBuilder().setTitle(title).setShowShare(showShare)
                .setUrl(url).setHasMenu(hasMenu).build();
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.framelayout, webFragment);
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before any content is set, which is why this call
        // comes first.
        this.getWindow().requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_basewebview);
        readExtras();
        // Adding a fragment on restore would stack a second one over the restored fragment.
        if (savedInstanceState == null)
            addWebFragment();
        else
            webFragment = (WebViewFragment) getFragmentManager().findFragmentById(R.id.framelayout);
    }

}
