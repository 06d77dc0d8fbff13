/*
 * Wires ReleaseRouteActivity to its layout and saved state. onCreate swaps in its own view-change
 * notifier, then restores or builds the session and sets the location fetcher, all before the base
 * onCreate runs; after that it sets the layout. setContentView notifies onViewChanged, which binds
 * the views, attaches click listeners and calls initViews. onActivityResult dispatches each
 * request code to its handler, onSaveInstanceState stores the session, and saveRoute is pushed
 * onto a background executor.
 */
package torlatro.yongche.ui.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.model.Car;
import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.util.SharedLocationFetcher_;

public final class ReleaseRouteActivity_
        extends ReleaseRouteActivity
        implements org.androidannotations.api.view.OnViewChangedListener
{
    /**
     * Key read on restore; onSaveInstanceState writes the same literal "session".
     */
    private final static String SAVED_SESSION = "session";

    /**
     * Gets this activity as its listener during onCreate and calls it back from every
     * setContentView overload.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier componentHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static ReleaseRouteIntentBuilder createIntentBuilder(Context context) {
        return new ReleaseRouteIntentBuilder(context);
    }

    public static ReleaseRouteIntentBuilder createIntentBuilder(Fragment fragment) {
        return new ReleaseRouteIntentBuilder(fragment);
    }

    /**
     * Receives savedInstanceState, not intent extras. Restoring before initSession keeps a
     * restored session, so only a missing one is rebuilt.
     */
    private void initFromBundle(Bundle extras) {
        // Registers with whichever notifier is current, which onCreate has just set to
        // componentHelper.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        this.locationService = SharedLocationFetcher_.getInstance_(this);
        restoreSession(extras);
        initSession();
    }

    /**
     * On first launch there is no saved state, so session stays null and initSession builds a new
     * one.
     */
    private void restoreSession(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            session = ((CommuteSession) savedInstanceState.getSerializable(SAVED_SESSION));
        }
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        this.startTimeView = ((TextView) finder.findViewById(R.id.textView_startTime));
        this.endTimeView = ((TextView) finder.findViewById(R.id.textView_endTime));
        this.plateNumberView = ((TextView) finder.findViewById(R.id.textView_plate));
        this.carInfoHintView = ((TextView) finder.findViewById(R.id.textView_carInfoHint));
        this.submitButton = ((Button) finder.findViewById(R.id.textView_route_next));
        this.endAddressView = ((TextView) finder.findViewById(R.id.textView_endAddress));
        this.carInfoView = ((TextView) finder.findViewById(R.id.textView_carInfo));
        this.nextButton = ((TextView) finder.findViewById(R.id.textView_back));
        this.startAddressView = ((TextView) finder.findViewById(R.id.textView_startAddress));
        // Each listener is attached only when its view exists in the layout. initViews runs last
        // because it reads the session and writes into the bound views.
        if (this.carInfoView != null) {
            this.carInfoView.setOnClickListener(new ReleaseRouteSaveClickListener(this));
        }
        if (this.startAddressView != null) {
            this.startAddressView.setOnClickListener(new ReleaseRouteCancelClickListener(this));
        }
        if (this.startTimeView != null) {
            this.startTimeView.setOnClickListener(new ReleaseRouteRouteClickListener(this));
        }
        if (this.endAddressView != null) {
            this.endAddressView.setOnClickListener(new ReleaseRouteDateClickListener(this));
        }
        if (this.plateNumberView != null) {
            this.plateNumberView.setOnClickListener(new ReleaseRouteTimeClickListener(this));
        }
        if (this.endTimeView != null) {
            this.endTimeView.setOnClickListener(new ReleaseRouteAddClickListener(this));
        }
        if (this.submitButton != null) {
            this.submitButton.setOnClickListener(new ReleaseRouteLocationClickListener(this));
        }
        initViews();
    }

    // ReleaseRouteTask reaches the base method through this.
    void onPublishRoute(Car car) {
        // Calling super skips the override below, which would only queue another task rather than
        // write the car.
        super.saveRoute(car);
    }

    @Override
    public void saveRoute(Car car) {
        // Returns at once; the cache write happens on the executor's thread through
        // ReleaseRouteTask.
        org.androidannotations.api.BackgroundExecutor.execute(new ReleaseRouteTask(this, "", 0, "", car));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each handler's first argument is the result code. Codes match the pick methods: 1 home,
        // 2 work, 5 car brand, 6 plate, 7 registration; any other code is ignored.
        switch (requestCode) {
            case 1:
                handleStartLocationResult(resultCode, data);
                break;
            case 2:
                handleEndLocationResult(resultCode, data);
                break;
            case 5:
                handleCarBrandResult(resultCode, data);
                break;
            case 6:
                handlePlateResult(resultCode, data);
                break;
            case 7:
                handleRegisterResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back after the base onCreate, so registration in
        // initFromBundle lands on this activity's own notifier. setContentView comes afterwards,
        // so views are bound only once the session and location fetcher exist.
        org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.componentHelper);
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.activity_release_route);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The direct onBackPressed call applies only below SDK 5 and only to a first, non-repeated
        // back press; the key is always passed to super as well.
        if ((org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stores the whole session so restoreSession can bring it back after recreation.
        savedInstanceState.putSerializable("session", session);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is set, so onViewChanged finds the new views; the other two
        // overloads do the same.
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

}
