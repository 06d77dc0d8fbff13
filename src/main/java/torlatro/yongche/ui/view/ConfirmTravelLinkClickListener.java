/*
 * Opens a web page from a ViewAlertConfirmTravel: each click starts WebViewActivity with the title
 * and URL captured at construction, using the view's context to launch it.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

class ConfirmTravelLinkClickListener implements View.OnClickListener {
    final ViewAlertConfirmTravel view;
    final String title;
    final String url;

    ConfirmTravelLinkClickListener(ViewAlertConfirmTravel view, String title, String url) {
        this.view = view;
        this.title = title;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.intentFrom(view.getContext())
                .setTitle(title).setUrl(url).start();
    }
}
