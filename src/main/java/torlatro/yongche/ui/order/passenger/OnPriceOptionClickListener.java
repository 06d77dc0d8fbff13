package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.CarPriceView;

class OnPriceOptionClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnPriceOptionClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {
        // Assumes only CarPriceView instances use this listener.
        CarPriceView priceView = (CarPriceView) v;
        // Toggled first, so isChecked() returns the new state.
        priceView.toggle();
        switch (priceView.getId()) {
            case R.id.button_torlatro_price_tuhao:
                activity.session.setPremiumOn(priceView.isChecked());
                break;
            case R.id.button_torlatro_price_gaoduan:
                activity.session.setComfortOn(priceView.isChecked());
                break;
            case R.id.button_torlatro_price_jingji:
                activity.session.setEconomyOn(priceView.isChecked());
                break;
        }
        activity.updateCoupon();
        // Coupon availability is recomputed after the flag change.
        activity.couponView.setEnabled(activity.session.canSubmit());
    }
}
