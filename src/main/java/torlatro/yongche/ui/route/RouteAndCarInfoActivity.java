/*
 * Shows a route's times and addresses from an OrderDetail passed in, plus the current user's car
 * from the car cache. setupViews fills the four text views, then the car and plate items. When the
 * car's driverVerify value is 3, both items are made unclickable; otherwise they get click
 * listeners. The two result handlers update only the displayed text and apply the same verify
 * rule.
 */
package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.UserDetailItemView;

public class RouteAndCarInfoActivity extends BaseActivity {

    /**
     * Read from the intent extras; when it is null, setupViews leaves every view untouched.
     */
    OrderDetail driverInfo;

    TextView brandView;

    TextView modelView;

    TextView colorView;

    TextView seatCountView;

    UserDetailItemView carItemView;

    UserDetailItemView driverItemView;

    /**
     * Loaded in refreshCarInfo and read again by both result handlers for the verify check.
     */
    private Car currentRoute;

    /**
     * Created once with the activity and reused each time clickability is restored.
     */
    private View.OnClickListener carClickListener = new RouteAndCarInfoBrandClickListener(this);
    private View.OnClickListener driverClickListener = new RouteAndCarInfoPlateClickListener(this);

    private void bindDriverInfo(OrderDetail orderDetail) {
        if (orderDetail != null) {
            fillDriverInfo(orderDetail);
            refreshCarInfo();
        }

    }

    void setupViews() {
        bindDriverInfo(driverInfo);
    }

    /**
     * The four views receive the order's start time, end time, pickup address and destination
     * address, in that order.
     */
    private void fillDriverInfo(OrderDetail orderDetail) {
        if (orderDetail != null) {
            brandView.setText(orderDetail.getStartTime());
            modelView.setText(orderDetail.getEndTime());
            colorView.setText(orderDetail.getPickupAddress());
            seatCountView.setText(orderDetail.getDestAddress());
        }
    }

    /**
     * The label is color, a space, brand, model and type name in brackets, for example "red
     * AaBb(T)". When no car is cached, both items stay as laid out.
     */
    private void refreshCarInfo() {
        currentRoute = CarCache.getCarByUser(this, UserPreferences.getUserId());
        if (currentRoute != null) {
            String color = currentRoute.getColor();
            String brand = currentRoute.getBrand();
            String model = currentRoute.getModel();
            String type = currentRoute.getTypeName();
            carItemView.setValue(color + " " + brand + model + "(" + type + ")");
            driverItemView.setValue(currentRoute.getPlateNumber());
            if (3 == currentRoute
                    .getDriverVerify()) {// 不可更改
                carItemView.setClickable(false);
                driverItemView.setClickable(false);

            } else {

                carItemView.setClickable(true);
                carItemView.setOnClickListener(carClickListener);
                driverItemView.setClickable(true);
                driverItemView.setOnClickListener(driverClickListener);
            }
        }
    }

    /**
     * The first parameter holds the result code. A missing type extra defaults to 1, which
     * carTypeName maps to its fallback label.
     */
    void handleCarBrandResult(int requestCode, Intent intent) {
        if (requestCode == Activity.RESULT_OK && intent != null) {
            String brand = intent.getStringExtra("brand");
            String modelStr = intent.getStringExtra("model");
            String color = intent.getStringExtra("color");
            int type = intent.getIntExtra("type", 1);
            String typeStr = carTypeName(type);

            carItemView.setValue(color + " " + brand + modelStr + "(" + typeStr
                    + ")");

            if (3 == currentRoute
                    .getDriverVerify()) {// 不可更改
                carItemView.setClickable(false);
            } else {
                carItemView.setClickable(true);
                carItemView.setOnClickListener(carClickListener);
            }
        }
    }

    /**
     * Shows the returned plate text; this method writes nothing back to the cache.
     */
    void handleDriverInfoResult(int requestCode, Intent intent) {
        if (requestCode == Activity.RESULT_OK && intent != null) {

            String value = intent.getStringExtra("51_extra_data");
            driverItemView.setValue(value);
            if (3 == currentRoute
                    .getDriverVerify()) {// 不可更改
                driverItemView.setClickable(false);
            } else {
                driverItemView.setClickable(true);
                driverItemView.setOnClickListener(driverClickListener);
            }

        }
    }

    /**
     * Types 2 and 3 get their own labels; every other value, including the default 1, gets the
     * third label.
     */
    private String carTypeName(int type) {
        String str = "";
        switch (type) {
            case 2:
                str = "舒适型";
                break;

            case 3:
                str = "豪华型";
                break;
            default:
                str = "经济型";
        }
        return str;
    }

}
