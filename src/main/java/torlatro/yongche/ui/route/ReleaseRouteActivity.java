/*
 * Collects a commute route (home and work places, on and off times, car details and plate) in a
 * CommuteSession and publishes it. Pick methods open other screens under request codes 1, 2, 5, 6
 * and 7. Each result comes back through a handle method, which updates the session, the matching
 * view and the submit button's enabled state. Publishing requires login first, then a same-city
 * check, then a possible prompt about replacing an earlier route, and ends in a Volley request
 * tagged with this activity. The activity registers with EventBus in onCreate and in onDestroy
 * releases the bus, location updates and pending requests.
 */
package torlatro.yongche.ui.route;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.EnabledFlag;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.User;
import torlatro.yongche.request.RouteApi;
import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.location.ChooseLocationActivity;
import torlatro.yongche.ui.user.driver.CarBrandActivity;
import torlatro.yongche.ui.user.driver.CarBrandActivity_;
import torlatro.yongche.ui.user.driver.CarPlateNumberActivity_;
import torlatro.yongche.ui.user.login.RegisterStep1Activity_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

public class ReleaseRouteActivity extends BaseActivity {

    /**
     * Holds every value the user enters. It may already be restored from saved state when
     * initSession runs, so it is only built while still null.
     */
    CommuteSession session;

    /**
     * Set before the views are bound; loadLocation starts it and onDestroy stops it.
     */
    LocationFetcher locationService;

    /**
     * Built on first use and then reused by both time pickers.
     */
    FullWidthBottomDialog timeWheelPopup;

    TextView nextButton;

    Button submitButton;

    TextView startTimeView;

    TextView endTimeView;

    TextView startAddressView;

    TextView endAddressView;

    TextView carInfoHintView;

    TextView carInfoView;

    TextView plateNumberView;

    /**
     * A fresh session starts from the user loaded for the current id, with route type 1;
     * ensureCommute runs on restored and new sessions alike.
     */
    void initSession() {
        if (session == null) {
            session = new CommuteSession();
            User user = UserTable.getUserWithCar(this, UserPreferences.getUserId());
            session.setCommute(user);
            session.setRouteType(1);
        }
        session.ensureCommute();
    }


    /**
     * Runs after the views are bound. The session is already set, because initSession ran
     * earlier in onCreate.
     */
    void initViews() {
        updateFieldVisibility();
        loadLocation();
        CommonUtils.setAgreementText(this, nextButton, "下一步");
    }



    /**
     * 加载位置信息
     */
    private void loadLocation() {
        locationService.locate(new ReleaseRouteLocationListener(this));
    }


    /**
     * Passes the current plate, or null when the commute has no car; the result returns under
     * request code 6.
     */
    void pickPlate() {
        Car car = session.getCommute().getCar();
        String plateNumber = car == null ? null : car.getPlateNumber();
        CarPlateNumberActivity_.builder(this).setType(1).setPlateNumber(plateNumber).startForResult(6);
    }

    /**
     * The result returns under request code 5 and is read by handleCarBrandResult.
     */
    void pickCarBrand() {
        CarBrandActivity_.intentFor(this).setType(CarBrandActivity.TYPE_MODEL).startForResult(5);
    }

    /**
     * Code 2 routes the chosen place to handleEndLocationResult, which stores it as the work
     * location; code 1 below feeds the home location.
     */
    void pickEndLocation() {
        ChooseLocationActivity.start(this, "选择公司的位置", 2);
    }

    void pickStartLocation() {
        ChooseLocationActivity.start(this, "选择家的位置", 1);
    }

    /**
     * Type 1 selects the on time; textView_endTime passes type 2 with the off time.
     */
    void textView_startTime() {
        showTimeWheelPopup(1, session.getOnTime());
    }

    void textView_endTime() {
        showTimeWheelPopup(2, session.getOffTime());

    }

    /**
     * A guest is sent to registration with code 7. On success, handleRegisterResult continues
     * through handleExistingRoute, which may publish.
     */
    void onNextClick() {
        if (UserPreferences.isLoggedIn()) {
            publishRoute();
        } else {
            RegisterStep1Activity_.createIntentBuilder(this).setCallbackClass(ReleaseRouteActivity_.class).startForResult(7);
        }
    }

    /**
     * When the addresses fail the city check, only the dialog appears and nothing is sent. The
     * request is tagged with this activity so VolleyManager.cancelAll in onDestroy drops it if the
     * screen closes first.
     */
    final void publishRoute() {
        if (checkCityValid()) {
            showProgressDialog("正在发布线路...");
            VolleyManager.addRequestWithTag(
                    RouteApi.createFirstRouteRequest(session,
                            new ReleaseRouteResponseListener(this),
                            new ReleaseRouteErrorListener(this, this)), this);
        }
    }

    /**
     * Returns false and shows a non-cancelable dialog naming the current city when the session
     * reports its addresses are not in the same city; the dialog's only button runs
     * ReleaseRouteClearListener.
     */
    private boolean checkCityValid() {
        boolean valid = false;
        if (!session.isSameCity()) {
            new AlertDialogBuilder(this).setMessage(
                    "您填写的地址不属于当前城市" + AppConfig2.getCity()).setNegativeButton("知道了",
                    new ReleaseRouteClearListener(this))
                    .setCancelable(false)

                    .setCanceledOnTouchOutside(false).show();
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * Stamps the car with the current user id before inserting it into the car cache; the subclass
     * override moves this call onto a background thread.
     */
    void saveRoute(Car car) {
        car.setUserId(UserPreferences.getUserId());
        CarCache.insertCar(this, car);
    }

    /**
     * The first parameter receives the result code, which is why it is compared with RESULT_OK.
     * The place is written to the session before the city check; the address text and submit state
     * change only when the check passes.
     */
    void handleStartLocationResult(int requestCode, Intent intent) {
        if (intent != null && requestCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("51_extra_data")) {
                Serializable locationData = bundle.getSerializable("51_extra_data");
                if (locationData != null && locationData instanceof Location) {
                    Location location = (Location) locationData;
                    session.setHome(location);
                    if (checkCityValid()) {
                        setStartAddress(location.getDisplayName());
                        updateSummary();
                    }
                }
            }
        }
    }

    /**
     * Same flow as the start result, but stores the place as the work location and fills the end
     * address.
     */
    void handleEndLocationResult(int requestCode, Intent intent) {
        if (intent != null && requestCode == Activity.RESULT_OK) {
            Bundle bundle = intent.getExtras();
            if (bundle.containsKey("51_extra_data")) {
                Serializable locationData = bundle.getSerializable("51_extra_data");
                if (locationData != null && locationData instanceof Location) {
                    Location location = (Location) locationData;
                    session.setWork(location);
                    if (checkCityValid()) {
                        setEndAddress(location.getDisplayName());
                        updateSummary();
                    }
                }
            }
        }
    }

    /**
     * Builds the label as color, a space, brand, model and the session's car id in brackets: color
     * "red", brand "Aa", model "Bb" and id 2 give "red AaBb(2)". A missing type extra defaults to
     * 1.
     */
    void handleCarBrandResult(int requestCode, Intent intent) {
        if (requestCode == Activity.RESULT_OK) {
            String brand = intent.getStringExtra("brand");
            String modelStr=intent.getStringExtra("model");
            String color=intent.getStringExtra("color");
            int type=intent.getIntExtra("type", 1);

            session.setCarInfo(brand,modelStr, color, type);

            setCarInfo(color + " " + brand + modelStr+"(" + session.getCarId() + ")");
            updateSummary();
            updateSummary();
        }
    }

    /**
     * The plate comes back under the same extra key the location screens use.
     */
    void handlePlateResult(int requestCode, Intent intent) {
        if (requestCode == Activity.RESULT_OK) {
            String plate = intent.getStringExtra("51_extra_data");
            session.setPlateNumber(plate);
            setPlateNumber(plate);
            updateSummary();
        }
    }

    /**
     * EventBus calls this on the main thread for each posted EnabledFlag while the activity is
     * registered; only an enabled flag leads on to the existing-route check.
     */
    public void onEventMainThread(EnabledFlag flag) {
        if (flag.enabled) {
            handleExistingRoute();
        }
    }

    /**
     * 如果已经发布过路线，询问是否使用新路线替换原路线
     */
    private void handleExistingRoute() {
        // Reloads the stored user so the decision uses its saved defaultRouteSet value, where 1
        // means a route was published before.
        User user=UserTable.getUserWithCar(this, UserPreferences.getUserId());
        boolean routeSet;
        if (user.getDefaultRouteSet() == 1) {
            routeSet = true;
        } else {
            routeSet = false;
        }

        // With an earlier route the user chooses: "no" goes to ReleaseRouteExitListener, "yes"
        // goes to ReleaseRouteSelectListener with the loaded user, and any publishing then depends
        // on those listeners.
        if (routeSet) {
            new AlertDialogBuilder(this)
                    .setMessage("您之前已发布过上下班线路，是否使用新发布的线路代替原有线路？")
                    .setNegativeButton("否",
                            new ReleaseRouteExitListener(this))
                    .setPositiveButton("是",
                            new ReleaseRouteSelectListener(this, user)).show();
        } else {

            // Without an earlier route, the stored car is merged with the one entered here. The
            // stored car wins field by field; only empty text fields or a type of 0 are filled
            // from the session. A stored car with brand "Aa" and an empty plate, against a session
            // car with brand "Cc" and plate "P1", keeps "Aa" and takes "P1". With no stored car,
            // the session's car is used whole.
            Car savedCar;
            if(user.getCar()==null){
                savedCar=session.getCommute().getCar();
            }else{
                savedCar = user.getCar();
                Car currentCar = session.getCommute().getCar();
                if(TextUtils.isEmpty(savedCar.getPlateNumber())){
                    savedCar.setPlateNumber(currentCar.getPlateNumber());
                }
                if(TextUtils.isEmpty(savedCar.getBrand())){
                    savedCar.setBrand(currentCar.getBrand());
                }
                if(TextUtils.isEmpty(savedCar.getModel())){
                    savedCar.setModel(currentCar.getModel());
                }
                if(TextUtils.isEmpty(savedCar.getColor())){
                    savedCar.setColor(currentCar.getColor());
                }
                if(savedCar.getType()==0){
                    savedCar.setType(currentCar.getType());
                }
            }
            // The merged user replaces the session's commute before publishing, so the request
            // carries the merged car.
            user.setCar(savedCar);
            session.setCommute(user);

            publishRoute();
        }
    }

    /**
     * The submit button stays enabled only while the session reports itself complete.
     */
    final void updateSummary() {
        setSubmitEnabled(session.isComplete());
    }

    /**
     * The first call creates the dialog and its wheel view and registers the dialog with
     * addDialog. Later calls reuse the same view, reset it to the given type and time and replace
     * its listener, so one wheel serves both times. show is skipped when the dialog is already
     * visible.
     */
    private void showTimeWheelPopup(int type, long time) {
        DebugLog.info("showTimeWheelPopupWindow:" + type);

        if (timeWheelPopup == null) {
            TimeWheelView timeWheelView = TimeWheelView_.createView(this);
            timeWheelPopup = new FullWidthBottomDialog(this);
            timeWheelPopup.setContentView(timeWheelView);
            addDialog(timeWheelPopup);
        }

        TimeWheelView timeWheelView = (TimeWheelView) timeWheelPopup.getContentView();
        timeWheelView.setTime(type, time, false);
        timeWheelView.setTimeWheelListener(new ReleaseRouteListener(this, type));
        if (!timeWheelPopup.isShowing()) {
            timeWheelPopup.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after initFromBundle in the subclass, so the session exists before any event can
        // arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops event delivery to a destroyed screen. Stopping location updates and
        // cancelling requests tagged with this activity keeps their callbacks from reaching it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        locationService.stopLocating();
        VolleyManager.cancelAll(this);
    }

    /**
     * The first parameter holds the result code. After a successful registration, the flow
     * continues as if an enabled flag had arrived.
     */
    void handleRegisterResult(int requestCode, Intent intent) {
        if (requestCode == Activity.RESULT_OK) {
            handleExistingRoute();
        }
    }

    public void setStartTime(String startTime) {
        startTimeView.setText(startTime);
    }

    public void setPlateNumber(String plateNumber) {
        plateNumberView.setText(plateNumber);
    }

    public void setEndTime(String endTime) {
        endTimeView.setText(endTime);
    }

    public void setStartAddress(String startAddress) {
        startAddressView.setText(startAddress);
    }

    public void setEndAddress(String endAddress) {
        endAddressView.setText(endAddress);
    }

    /**
     * Shows or hides the car label and its hint together.
     */
    public void setCarInfoVisibility(int visibility) {
        carInfoView.setVisibility(visibility);
        carInfoHintView.setVisibility(visibility);
    }

    public void setPlateNumberVisibility(int visibility) {
        plateNumberView.setVisibility(visibility);
    }

    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }

    public  void setCarInfo(String carInfo) {
        carInfoView.setText(carInfo);
    }

    /**
     * Each prompt shows only when its data is missing. The plate view is visible only for an empty
     * plate, and the car view only when brand, model and color are all empty, so a car with just a
     * brand hides it. With no car, both views keep their layout visibility.
     */
    final void updateFieldVisibility() {

        Car car = session.getCommute().getCar();
        if (car != null) {

            // 车牌号码，有则使用，没有则提示更新
            String plate = car.getPlateNumber();
            setPlateNumberVisibility(TextUtils.isEmpty(plate)
                    ? View.VISIBLE
                    : View.GONE);

            // 车的品牌、型号、颜色都没有则提示更新
            boolean showCarDetailFlag =
                    TextUtils.isEmpty(car.getBrand()) &&
                            TextUtils.isEmpty(car.getModel()) &&
                            TextUtils.isEmpty(car.getColor());

            setCarInfoVisibility(showCarDetailFlag
                    ? View.VISIBLE
                    : View.GONE);
        }
    }

}
