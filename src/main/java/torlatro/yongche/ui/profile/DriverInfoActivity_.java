/*
 * Extends DriverInfoActivity to bind its views by id, attach the click handlers and move the car
 * save onto a background thread. onCreate swaps its own notifier in, registers this activity as
 * the listener, runs the base creation and restores the previous notifier. setContentView then
 * fires onViewChanged, which fills the base class fields. Each setContentView override notifies
 * after the layout is set, so the fields are bound again whenever the content view changes.
 * saveVerification hands the car to DriverSavePhotoTask, which returns to the base write through
 * callSuperSaveVerification.
 */
package torlatro.yongche.ui.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import torlatro.yongche.R;
import torlatro.yongche.model.Car;

public final class DriverInfoActivity_ extends DriverInfoActivity implements org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the listener registered in initInjector; calling notifyViewChanged on it is what runs
     * onViewChanged.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Static entry point for starting this screen from any context.
     */
    public static DriverIntentBuilder builder(Context context) {
        return new DriverIntentBuilder(context);
    }

    /**
     * Runs before super.onCreate, while the injector returned by OnViewChangedNotifier.replaceNotifier(injector) is in place.
     */
    private void initInjector(Bundle savedInstanceState) {
        // Registers with whichever notifier is current, which onCreate has just set to injector.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews target) {
        // onViewChanged() uses findViewById, so it only finds views once a layout is set. Each setContentView
        // variant calls injector.notifyViewChanged after super for that reason.
        carPhotoIcon = (ImageView) target.findViewById(R.id.carPhotoIcon);
        driverStatusIcon = (ImageView) target.findViewById(R.id.driverStatusIcon);
        carPhotoTitle = (TextView) target.findViewById(R.id.carPhotoTitle);
        carPhotoStatusText = (TextView) target.findViewById(R.id.carPhotoStatusText);
        avatarImage = (NetworkImageView) target.findViewById(R.id.avatarImage);
        driverStatusText = (TextView) target.findViewById(R.id.driverStatusText);
        routeCarTitle = (TextView) target.findViewById(R.id.routeCarTitle);
        driverActionText = (TextView) target.findViewById(R.id.driverActionText);
        carPhotoStatusIcon = (ImageView) target.findViewById(R.id.carPhotoStatusIcon);
        drivingLicenseTitle = (TextView) target.findViewById(R.id.drivingLicenseTitle);
        routeStatusIcon = (ImageView) target.findViewById(R.id.routeStatusIcon);
        routeStatusText = (TextView) target.findViewById(R.id.routeStatusText);
        detailButton = (Button) target.findViewById(R.id.detailButton);
        routeIcon = (ImageView) target.findViewById(R.id.routeIcon);
        routeArrow = (ImageView) target.findViewById(R.id.routeArrow);
        routeInfoLabel = (TextView) target.findViewById(R.id.routeInfoLabel);
        carPhotoActionText = (TextView) target.findViewById(R.id.carPhotoActionText);

        {
            // This layout is looked up only for its click, which runs routeCarTitle and so opens
            // the route and car settings.
            View _view_drivingLicenseLayout = target.findViewById(R.id.drivingLicenseLayout);
            if (_view_drivingLicenseLayout != null) {
                _view_drivingLicenseLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DriverInfoActivity_.this.routeCarTitle();
                    }
                });
            }
        }

        {
            // A view missing from the layout stays null and gets no click handler.
            if (driverActionText != null) {
                driverActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View _v) {
                        DriverInfoActivity_.this.driverActionText();
                    }
                });
            }
        }

        {
            if (routeInfoLabel != null) {
                routeInfoLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View _v) {
                        // routeIcon has an empty body, so a tap on this label has no effect.
                        DriverInfoActivity_.this.routeIcon();
                    }
                });
            }
        }

        {
            if (carPhotoActionText != null) {
                carPhotoActionText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View _v) {
                        DriverInfoActivity_.this.carPhotoActionText();
                    }
                });
            }
        }

    }

    // DriverSavePhotoTask reaches the base save through this.
    static void callSuperSaveVerification(DriverInfoActivity_ activity, Car verification) {
        // Static so the task can call it with the activity it holds. Calling saveVerification
        // instead would land in the override below and queue yet another task.
        activity.superSaveVerification(verification);
    }

    private void superSaveVerification(Car verification) {
        // super reaches the direct cache write in DriverInfoActivity and skips the background
        // override.
        super.saveVerification(verification);
    }

    @Override
    public void saveVerification(Car verification) {
        // Returns before the write happens, so code that reads CarCache right after this call may
        // still see the previous car.
        org.androidannotations.api.BackgroundExecutor.execute(new DriverSavePhotoTask(this, "", 0, "", verification));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value is passed back to OnViewChangedNotifier.replaceNotifier after super.onCreate, bracketing initInjector
        // and base creation.
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the prior notifier so that later registrations do not land on this activity's
        // injector.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Set after super.onCreate. This goes through the override below, which then runs
        // injector.notifyViewChanged.
        setContentView(2130903081);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when SdkVersionHelper.getSdkInt() is below 5, the first back press calls onBackPressed. The event
        // still goes to super either way.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The lambda lets listeners look up ids in this activity's window.
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.notifyViewChanged(id -> findViewById(id));
    }

}
