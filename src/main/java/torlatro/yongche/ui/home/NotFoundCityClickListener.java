/*
 * When clicked, opens a WebViewActivity titled 找不到我的城市 on the city survey URL read from
 * AppConfig2.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.comm.WebViewActivity;

class NotFoundCityClickListener implements View.OnClickListener {

    final FirstChooseCityActivity activity;

    NotFoundCityClickListener(FirstChooseCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebViewActivity.intentFrom(activity).setTitle("找不到我的城市")
                .setUrl(AppConfig2.getCitySurveyUrl()).start();
    }
}
