/*
 * Consumes every long press on the WebView by returning true, so no further long-press handling
 * runs for it.
 */
package torlatro.yongche.ui.comm;

import android.view.View;

class WebViewLongClickListener implements android.view.View.OnLongClickListener {
    final WebViewFragment fragment;

    WebViewLongClickListener(WebViewFragment webviewfragment) {
        fragment = webviewfragment;
    }

    @Override
    public boolean onLongClick(View view) {
        boolean flag=true;
        return flag;
    }
}
