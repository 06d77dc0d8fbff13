/*
 * Screen for entering a car plate number. loadPlateNumber takes the plate from the current user's
 * cached Car when there is one, and otherwise keeps any plateNumber already set. It fills the
 * input view and watches it, so the save menu item is enabled only while the text is non-empty. On
 * save, type 1 returns the plate to the caller as a result; any other type updates the Car and
 * sends savePlateNumberRequest with success and error callbacks, tagged with this activity so
 * onDestroy can cancel it.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.InputCarPlateNumberView;
import torlatro.yongche.i.net.VolleyManager;

public class CarPlateNumberActivity
    extends BaseActivity
{

    InputCarPlateNumberView plateNumberView;

    String plateNumber;

    /**
     * 1 means "hand the plate back to the caller"; every other value, including the default 0,
     * uploads it.
     */
    int type;

    /**
     * Car from the cache, or null until submit creates one for the current user.
     */
    Car driver;

    private MenuItem saveMenuItem;

    private void submit() {
        final String plateNumber = plateNumberView.getPlateNumber();

        // The only check here is non-empty; "" and null both lead to the format-error toast.
        if (!TextUtils.isEmpty(plateNumber) ) {
            if (type == 1){
                Intent intent = new Intent();
                // The caller reads the plate from the result intent under the key "51_extra_data".
                intent.putExtra("51_extra_data",plateNumber);
                setResult(RESULT_OK,intent);
                finish();
            }else {
                // No cached Car, so a new one owned by the current user id gets the plate.
                if (driver == null) {
                    driver = new Car();
                    driver.setUserId(UserPreferences.getUserId());
                }

                driver.setPlateNumber(plateNumber);

                // The dialog opens before the request is queued; closing it is left to the
                // listener or error callback.
                showProgressDialog("正在提交数据....");

                VolleyManager.addRequestWithTag(DriverRequests.savePlateNumberRequest(plateNumber,
                        new CarPlateSuccessListener(this, plateNumber),
                        new CarPlateErrorCallback(this, this)), this);
            }


        } else {
            Toast.makeText(this,"车牌号格式错误",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing until onCreateOptionsMenu has stored the item.
     */
    final void updateSaveMenu() {
        if (saveMenuItem != null) {
            String plateNumber = plateNumberView.getPlateNumber();
            saveMenuItem.setEnabled(!TextUtils.isEmpty(plateNumber));
        }
    }

    void saveDriver(Car car) {
        CarCache.insertCar(this, car);
    }

    void loadPlateNumber() {
        driver = CarCache.getCarByUser(this, UserPreferences.getUserId());
        if (driver != null) {
            // A cached car's plate replaces any value taken from the intent; with no cached car,
            // the intent value (possibly null) is shown.
            plateNumber = driver.getPlateNumber();
        }

        plateNumberView.setPlateNumber(plateNumber);
        // The watcher is added after the initial setPlateNumber, so only later edits go through
        // it.
        plateNumberView.addTextWatcher(new PlateNumberWatcher(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755022, menu);
        saveMenuItem = menu.findItem(2131690579);
        saveMenuItem.setTitle("保存");
        // Syncs the enabled state with text that may have been loaded before the menu existed.
        updateSaveMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every Volley request tagged with this activity, including a pending plate
        // upload.
        VolleyManager.cancelAll(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == 2131690579) {
            submit();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

}
