package torlatro.yongche.ui.comm;

/**
 * The argument keys written here must match those read by WebViewFragment2.readArguments.
 */
public class WebViewFragmentBuilder extends m.a.a.a.c_2 {
    public WebViewFragment build() {
        // build always returns a WebViewFragment2 carrying the arguments set so far.
        WebViewFragment2 webViewFragment2 = new WebViewFragment2();
        webViewFragment2.setArguments(a);
        return webViewFragment2;
    }

    public WebViewFragmentBuilder setTitle(String title) {
        a.putString("title", title);
        return this;
    }

    /**
     * The reading side stores this value in pendingLoad.
     */
    public WebViewFragmentBuilder setHasMenu(boolean menu) {
        a.putBoolean("hasMenu", menu);
        return this;
    }

    public WebViewFragmentBuilder setUrl(String url) {
        a.putString("url", url);
        return this;
    }

    public WebViewFragmentBuilder setShowShare(boolean share) {
        a.putBoolean("showShare", share);
        return this;
    }
}
