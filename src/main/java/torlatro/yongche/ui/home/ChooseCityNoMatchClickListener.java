/*
 * On click, opens WebViewActivity from ChooseCityActivity at the city survey address from
 * AppConfig2, titled "找不到我的城市" (can't find my city).
 */
package torlatro.yongche.ui.home;

import android.view.View;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.comm.WebViewActivity;

class ChooseCityNoMatchClickListener implements View.OnClickListener {
    final ChooseCityActivity activity;

    ChooseCityNoMatchClickListener(ChooseCityActivity chooseCityActivity) {
        this.activity = chooseCityActivity;
    }

    public void onClick(View view) {
        WebViewActivity.intentFrom(activity).setTitle("找不到我的城市").setUrl(AppConfig2.getCitySurveyUrl()).start();
    }
}
