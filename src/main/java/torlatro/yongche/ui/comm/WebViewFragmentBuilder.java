/*
 * Puts title, url, hasMenu and showShare into the arguments bundle and builds a WebViewFragment2
 * with them, returned as its WebViewFragment base type; the keys must match those WebViewFragment2
 * reads on creation.
 */
package torlatro.yongche.ui.comm;

public class WebViewFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder {
    public WebViewFragment build() {
        WebViewFragment2 webViewFragment2 = new WebViewFragment2();
        webViewFragment2.setArguments(args);
        return webViewFragment2;
    }

    public WebViewFragmentBuilder setTitle(String title) {
        args.putString("title", title);
        return this;
    }

    public WebViewFragmentBuilder setHasMenu(boolean menu) {
        // Read back into pendingLoad, which WebViewFragment2 passes to setHasOptionsMenu.
        args.putBoolean("hasMenu", menu);
        return this;
    }

    public WebViewFragmentBuilder setUrl(String url) {
        args.putString("url", url);
        return this;
    }

    public WebViewFragmentBuilder setShowShare(boolean share) {
        args.putBoolean("showShare", share);
        return this;
    }
}
