/*
 * Binds RouteAndCarInfoActivity to its layout. onCreate installs its own view-change notifier,
 * registers this activity and reads the driverInfoSession extra, all before the base onCreate
 * runs. It then sets the layout, which triggers onViewChanged to bind the views and call
 * setupViews. Activity results 1 and 2 go to handleCarBrandResult and handleDriverInfoResult, and
 * a new intent re-reads the extra.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.ui.view.UserDetailItemView;

public final class RouteAndCarInfoActivity_
        extends RouteAndCarInfoActivity
        implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Static entry point for building the launch intent from a context.
     */
    public static RouteAndCarInfoIntentBuilder createIntentBuilder(
            Context context) {
        return new RouteAndCarInfoIntentBuilder(context);
    }

    /**
     * The bundle argument is not read; driverInfo comes from the launching intent instead.
     */
    private void initFromBundle(Bundle extras) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
    }

    /**
     * Leaves driverInfo as it was when the intent has no extras or lacks the key; on first launch
     * that means null, and setupViews then skips all views.
     */
    private void injectExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null
                && extras.containsKey("driverInfoSession")) {
            this.driverInfo = ((OrderDetail) extras
                    .getSerializable("driverInfoSession"));
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // setupViews runs last because it writes into these views.
        this.modelView = ((TextView) finder.findViewById(2131689803));
        this.carItemView = ((UserDetailItemView) finder
                .findViewById(R.id.view_route_setting_carInfo1));
        this.colorView = ((TextView) finder
                .findViewById(2131689805));
        this.driverItemView = ((UserDetailItemView) finder
                .findViewById(R.id.view_route_setting_carInfo2));
        this.seatCountView = ((TextView) finder
                .findViewById(2131689807));
        this.brandView = ((TextView) finder
                .findViewById(2131689801));
        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The first handler argument is the result code; codes other than 1 and 2 are ignored.
        switch (requestCode) {
            case 1:
                handleCarBrandResult(resultCode, data);
                break;
            case 2:
                handleDriverInfoResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier swap brackets the base onCreate so registration targets componentHelper.
        // setContentView comes last, so extras are already injected when setupViews runs.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.componentHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_route_and_car_info);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, a first back press triggers onBackPressed directly; the key still goes to
        // super.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binds the views through onViewChanged after each layout change; the other overloads do
        // the same.
        this.componentHelper.notifyViewChanged(id -> findViewById(id));
    }


    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.componentHelper.notifyViewChanged(id -> findViewById(id));
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.componentHelper.notifyViewChanged(id -> findViewById(id));
    }


    @Override
    public void setIntent(Intent intent) {
        // Only driverInfo is replaced; this call does not redraw the views.
        super.setIntent(intent);
        injectExtras();
    }

}
