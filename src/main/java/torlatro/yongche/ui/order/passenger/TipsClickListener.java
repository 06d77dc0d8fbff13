/*
 * Click handler that opens a web view with AppConfig.appHelpUrl. It uses as its context the host
 * activity of the order detail fragment stored in the field named activity.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.ui.comm.WebViewActivity;

class TipsClickListener implements View.OnClickListener {
    final PassengerOrderDetailFragment activity;

    TipsClickListener(PassengerOrderDetailFragment passengerOrderDetailFragment) {
        activity = passengerOrderDetailFragment;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.intentFrom(activity.getActivity()).setTitle("用车小绝招").setUrl(AppConfig.appHelpUrl).start();
    }
}
