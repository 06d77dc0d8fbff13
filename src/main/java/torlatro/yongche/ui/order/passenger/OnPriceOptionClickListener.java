/*
 * Toggles the tapped price view and copies its new checked state into the session flag that
 * matches the view's id. It then refreshes the coupon and enables the coupon view only if the
 * session can submit.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.R;
import torlatro.yongche.ui.order.CarCategoryPriceView;

class OnPriceOptionClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnPriceOptionClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        // Assumes only CarCategoryPriceView instances use this listener.
        CarCategoryPriceView priceView = (CarCategoryPriceView) v;
        priceView.toggle();
        // A view id other than the three price views changes no session flag, but the coupon
        // refresh below still runs.
        switch (priceView.getId()) {
            case R.id.text_price_60light:
                activity.session.setPremiumOn(priceView.isChecked());
                break;
            case R.id.text_price_40light:
                activity.session.setComfortOn(priceView.isChecked());
                break;
            case R.id.text_price_20light:
                activity.session.setEconomyOn(priceView.isChecked());
                break;
        }
        activity.updateCoupon();
        activity.couponView.setEnabled(activity.session.canSubmit());
    }
}
