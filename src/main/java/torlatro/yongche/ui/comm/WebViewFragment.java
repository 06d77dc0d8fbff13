/*
 * Shows a WebView page with a JS bridge for sharing and in-app actions. initWebView sets the
 * title, binds the bridge to the WebView and to the url's share flag, enables JavaScript, installs
 * the clients and the long-click listener, and then loads url. handleUrlScheme turns app-scheme
 * links into Banner requests on the bridge. The options menu shows the share item according to
 * showShare. Lifecycle callbacks pass pause, resume, activity results and destroy on to the
 * WebView and the bridge.
 */
package torlatro.yongche.ui.comm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.model.Banner;
import torlatro.yongche.share.ShareBridge;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.JsBridge;

public class WebViewFragment extends BaseFragment {

    /**
     * URLs starting with either base address are treated as in-app links by handleUrlScheme.
     */
    public static final String APP_SCHEME = AppConfig.apiBase;
    public static final String APP_SCHEME_ALT = AppConfig.payBase;
    String pageTitle;
    boolean pendingLoad;
    JsBridge shareBridge;
    MenuItem shareMenuItem;
    boolean showShare;
    String url;
    public WebView webView;

    // Blank URLs are consumed; app-scheme URLs carrying a "type" parameter are dispatched as in-app actions.
    final boolean handleUrlScheme(String s) {
        boolean result;
        // An empty URL returns true without any parsing.
        if (lib.common.text.StringUtil.isEmpty(s)) {
            result = true;
        } else {
            if (s.startsWith(APP_SCHEME) || s.startsWith(APP_SCHEME_ALT)) {
                try {
                    HashMap hashmap = CommonUtils.parseUrlParams(s);
                    if (hashmap != null && hashmap.containsKey("type")) {
                        // type is removed from the map so that only the remaining parameters go on
                        // the Banner; for type and id, the Banner gets that type with only id as a
                        // param. A non-numeric type throws, is caught below, and yields false.
                        int i = Integer.valueOf((String) hashmap.remove("type")).intValue();
                        Banner banner = new Banner();
                        banner.setType(i);
                        banner.setParams(hashmap);
                        shareBridge.dispatchRequest(banner);
                        return true;
                    }
                    // An app-scheme URL without a type parameter returns false, as does any URL
                    // outside both schemes.
                    return false;
                } catch (Exception exception) {
                }
            }
            result = false;
        }
        return result;
    }

    public void setShareMenuVisible(boolean visible) {
        // While shareMenuItem is null, this does nothing.
        if (shareMenuItem != null)
            shareMenuItem.setVisible(visible);
    }

    @SuppressLint("SetJavaScriptEnabled")
    void initWebView() {
        if (getActivity() != null) {
            getActivity().setTitle(pageTitle);
        }

        shareBridge.setWebView(webView);
        shareBridge.reset();
        shareBridge.setUrlShareFlag(url, showShare);
        ShareBridge.getActiveScope().setShareUtil(shareBridge.getShare());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        WebSettings settings = webView.getSettings();
        // JavaScript is on for every page this fragment loads, including whatever url was passed
        // in.
        settings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new BrowserWebViewClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(this, "A51yc", ShareBridge.class));
        webView.requestFocus();
        webView.requestFocusFromTouch();
        webView.setOnLongClickListener(new WebViewLongClickListener(this));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
            webView.getSettings().setLoadsImagesAutomatically(false);
        else
            webView.getSettings().setLoadsImagesAutomatically(true);

        // Loading starts only after all settings and clients are in place, so the first page
        // already goes through them.
        webView.loadUrl(url);
        DebugLog.info(url);
        DebugLog.info((new StringBuilder()).append("showShare=").append(showShare).toString());
    }

    void onShareClicked() {
        // Asks the page's share_activity JavaScript handler to run with no arguments; nothing
        // happens while the bridge is unset.
        if (shareBridge != null)
            shareBridge.callJs("share_activity", new Object[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Each result reaches the bridge after the base class has handled it.
        shareBridge.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bridge is destroyed before the WebView; neither may be used after this.
        shareBridge.destroy();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing the WebView along with the fragment halts its extra processing while hidden;
        // onResume undoes this.
        webView.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The share item follows showShare every time the menu is prepared.
        setShareMenuVisible(showShare);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

}
