package torlatro.yongche.ui.user.driver;

import java.util.Map;

/**
 * Defers showBrands(params) until run; params is held by reference, not copied.
 */
class CarBrandMapRunnable implements Runnable {

    final CarBrandActivity_ activity;

    final Map params;

    CarBrandMapRunnable(CarBrandActivity_ activity,
            Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        this.activity.showBrandsNow(params);
    }

}
