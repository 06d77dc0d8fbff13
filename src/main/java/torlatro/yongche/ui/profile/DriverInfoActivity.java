/*
 * Shows the signed-in driver's verification screen: status rows for the license and car photos, an
 * avatar, a detail button, and taps that open the verify, photo, route or web pages. onResume
 * first paints the rows from the car cached in CarCache for the current user id. It then queues a
 * profile request tagged with this activity. DriverInfoCallback stores the response in driverInfo
 * and driver, saves the returned car through saveVerification, and calls refreshUi and
 * bindDriverInfo again. The view fields are filled by the DriverInfoActivity_ subclass, so they
 * stay null until its setContentView has run.
 */
package torlatro.yongche.ui.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.model.User;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.route.RouteAndCarInfoActivity_;
import torlatro.yongche.ui.user.driver.CarPhotoActivity_;
import torlatro.yongche.ui.user.driver.DriverVerifyActivity_;
import torlatro.yongche.i.net.VolleyManager;

public class DriverInfoActivity extends BaseActivity {

	
    Button detailButton;
    TextView routeCarTitle, routeInfoLabel, driverActionText, carPhotoActionText, drivingLicenseTitle, carPhotoTitle;
    ImageView carPhotoIcon, driverStatusIcon, carPhotoStatusIcon, routeStatusIcon, routeIcon, routeArrow;
    TextView  driverStatusText, carPhotoStatusText, routeStatusText;
    NetworkImageView avatarImage;

    /**
     * Set by DriverInfoCallback from getPassenger() of the response; a null response leaves the
     * value from an earlier load in place.
     */
    User driver;
    /**
     * Null until the first non-null profile response arrives; every method that reads it checks
     * for null first.
     */
    OrderDetail driverInfo;
    /**
     * Read again from CarCache by each refresh and by driverVerifyLaunch, so it holds the last
     * saved car rather than the result of a single load.
     */
    private Car verification;

    /**
     * A tap before the profile response arrives does nothing, because the route screen is only
     * started with driverInfo.
     */
    void routeCarTitle() {
        if (driverInfo != null) {
            RouteAndCarInfoActivity_.createIntentBuilder(this).withDriverInfo(driverInfo).start();
        }
    }

    /**
     * Opens the car photo screen without passing any data from this screen.
     */
    void carPhotoActionText() {
    	CarPhotoActivity_.builder(this).start();
    }

    void driverActionText() {
        driverVerifyLaunch();
    }

    /**
     * Does nothing when no car is cached for the user. Status 3 opens a web page whose URL is
     * getCarNo() of driverInfo, but only once driverInfo exists. Any other status opens the verify
     * screen, passing getDriverPhone() as the quick verify URL and getRemark() as its text when
     * driverInfo is loaded, and no extras otherwise.
     */
    private void driverVerifyLaunch() {
    	verification = CarCache.getCarByUser(this, UserPreferences.getUserId());
    	if (verification != null) {
    		// 3 means the driver verification has passed
    		if (verification.getDriverVerify() == 3) {
    			if (driverInfo != null) {
    				WebViewActivity.intentFrom(this).setTitle("车主信息").setUrl(driverInfo.getCarNo()).start();
    			}
    		} else {
    			if (driverInfo != null) {
    				DriverVerifyActivity_.builder(this).setQuickVerifyUrl(driverInfo.getDriverPhone()).setQuickVerifyStr(driverInfo.getRemark()).start();
    			} else {
    				DriverVerifyActivity_.builder(this).start();
    			}
    		}
    	}
    }

    void routeIcon() {
        // Do nothing
    }

    /**
     * Reads only cached state, so it can run before the network reply; DriverInfoCallback calls it
     * again after saving the new car.
     */
    final void refreshUi() {
        refreshTitles();
        refreshPlaceholder();
        refreshLicenseStatus();
        refreshCarStatus();
    }

    private void refreshTitles() {
    	// A value of 1 gives plain titles. Any other value adds the required marker to the route
    	// and license titles; the car photo title reads the same in both branches.
    	if (CityConfigStore.getCarPicsRequired() == 1) {
    		routeCarTitle.setText("线路、车辆信息设置");
        	drivingLicenseTitle.setText("行驶本、驾驶本");
        	carPhotoTitle.setText("车辆照片");
    	} else {
	    	routeCarTitle.setText("线路、车辆信息设置(必填)");
	    	drivingLicenseTitle.setText("行驶本、驾驶本(必填)");
	    	carPhotoTitle.setText("车辆照片");
    	}
    }
    
    private void refreshPlaceholder() {
    }

    private void refreshLicenseStatus() {
    	verification = CarCache.getCarByUser(this, UserPreferences.getUserId());
    	if (verification != null) {
    		// 0 not submitted, 1 under review, 2 rejected, 3 passed
    		switch (verification.getDriverVerify()) {
    		case 0: {
    			driverStatusText.setText("未提交");
    			driverStatusIcon.setImageDrawable(getResources().getDrawable(2130837770));
    			driverActionText.setText("上传");
    			break;
    		}
    		case 1: {
    			driverStatusText.setText("审核中");
    			driverStatusIcon.setImageDrawable(getResources().getDrawable(2130837772));
    			driverActionText.setText("查看");
    			break;
    		}
    		case 2: {
    			driverStatusText.setText("未通过审核");
    			driverStatusIcon.setImageDrawable(getResources().getDrawable(2130837773));
    			driverActionText.setText("上传");
    			break;
    		}
    		case 3: {
    			driverStatusText.setText("审核通过");
    			driverStatusIcon.setImageDrawable(getResources().getDrawable(2130837771));
    			driverActionText.setText("查看");
    			break;
    		}
    		}
    	}
    }

    /**
     * Uses the same four codes as the license row, read from getCarPicVerify(). A code outside 0
     * to 3 leaves the row as it was.
     */
    private void refreshCarStatus() {
    	verification = CarCache.getCarByUser(this, UserPreferences.getUserId());
    	if (verification != null) {
    		switch (verification.getCarPicVerify()) {
    		case 0: {
    			carPhotoStatusText.setText("未提交");
    			carPhotoStatusIcon.setImageDrawable(getResources().getDrawable(2130837770));
    			carPhotoActionText.setText("上传");
    			break;
    		}
    		case 1: {
    			carPhotoStatusText.setText("审核中");
    			carPhotoStatusIcon.setImageDrawable(getResources().getDrawable(2130837772));
    			carPhotoActionText.setText("查看");
    			break;
    		}
    		case 2: {
    			carPhotoStatusText.setText("未通过审核");
    			carPhotoStatusIcon.setImageDrawable(getResources().getDrawable(2130837773));
    			carPhotoActionText.setText("上传");
    			break;
    		}
    		case 3: {
    			carPhotoStatusText.setText("审核通过");
    			carPhotoStatusIcon.setImageDrawable(getResources().getDrawable(2130837771));
    			carPhotoActionText.setText("查看");
    			break;
    		}
    		}
    	}
    }

    /**
     * Values come from driverInfo: getFee() is used as the avatar URL and getDriverName() as the
     * detail page URL.
     */
    final void bindDriverInfo() {

        if (driverInfo != null) {
        	String headuri = driverInfo.getFee();
            String detailurl = driverInfo.getDriverName();
            
            // When StringUtil.isEmpty is true for the URL, only the default image is set and no load is
            // queued.
            if (lib.common.text.StringUtil.isEmpty(headuri)) {
            	avatarImage.setDefaultImageResId(2130837670);
            } else {
            	VolleyManager.loadImageWithDefault(avatarImage, headuri, 2130837670);
            }
            
            if (lib.common.text.StringUtil.isEmpty(detailurl)) {
                // Hiding the button also puts the listener set by an earlier load out of reach.
                detailButton.setVisibility(View.GONE);
            } else {
                detailButton.setVisibility(View.VISIBLE);
                detailButton.setOnClickListener(new WebViewClickListener(this, detailurl));
            }
        }
    }

    private void loadData() {
        // The dialog is dismissed at the start of DriverInfoCallback.onResponse.
        showProgressDialog("正在加载数据...");
        // Tagged with this activity so that onDestroy can cancel it through
        // VolleyManager.cancelAll.
        VolleyManager.addRequestWithTag(UserRequests.buildMyProfile(new DriverInfoCallback(this), new DriverInfoCallback2(this, this)), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paints from the cache first, so the rows show data without waiting for the request
        // below.
        refreshUi();
        loadData();
    }

    /**
     * Writes the car to CarCache on the calling thread; DriverInfoActivity_ overrides this to run
     * on a background executor.
     */
    void saveVerification(Car verification) {
    	CarCache.insertCar(this, verification);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, so Volley does not deliver their
        // responses after destruction.
        VolleyManager.cancelAll(this);
    }
}
