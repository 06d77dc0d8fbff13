/*
 * Deletes the stored user orders of the given type through OrderDao on the serial executor; the
 * WebView only supplies the Context.
 */
package torlatro.yongche.share;

import android.webkit.WebView;

import torlatro.yongche.database.OrderDao;

final class ShieldRunnable implements Runnable {
    final WebView webView;
    final int type;

    ShieldRunnable(WebView webView, int type) {
        this.webView = webView;
        this.type = type;
    }

    @Override
    public void run() {
        OrderDao.deleteUserOrders(webView.getContext(), type);
    }
}
