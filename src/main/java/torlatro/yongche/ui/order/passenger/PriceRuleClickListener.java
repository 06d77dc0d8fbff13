/*
 * Click handler that opens a web view titled with the price-rule heading. It loads
 * AppConfig.priceRuleUrl with the current city id appended as decimal text; for example, id 21
 * appends "21".
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.comm.WebViewActivity;

class PriceRuleClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    PriceRuleClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        int _cityId = AppConfig2.getCityId();
        WebViewActivity.intentFrom(activity).setTitle("计价规则").setUrl(AppConfig.priceRuleUrl + _cityId).start();
    }
}
