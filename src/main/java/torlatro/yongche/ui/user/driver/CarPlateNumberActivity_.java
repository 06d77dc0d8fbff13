package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Final subclass of CarPlateNumberActivity. It reads the "plateNumber" and "type" extras, binds
 * the input view and runs saveDriver as a queued task.
 */
public final class CarPlateNumberActivity_ extends torlatro.yongche.ui.user.driver.CarPlateNumberActivity implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private final m.a.a.b.c_2 lifecycleHelper = new m.a.a.b.c_2();

    public static torlatro.yongche.ui.user.driver.CarPlateNumberIntentBuilder builder(Context context) {
        return new torlatro.yongche.ui.user.driver.CarPlateNumberIntentBuilder(context);
    }

    private void init2(Bundle savedInstanceState) {
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        injectExtras();
    }

    private void injectExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            // Only keys that are present overwrite a field. A missing "type" leaves 0, and submit
            // then takes the server path.
            if (extras_.containsKey("plateNumber")) {
                this.plateNumber = extras_.getString("plateNumber");
            }
            if (extras_.containsKey("type")) {
                this.type = extras_.getInt("type");
            }
        }
    }

    @Override
    public void saveDriver(torlatro.yongche.model.Car driver) {
        // The CarCache insert of the parent is replaced by a queued task that carries the car.
        m.a.a.a_2.a(new CarPlateNumberTask(this, "", 0, "", driver));
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        this.plateNumberView = ((torlatro.yongche.ui.view.InputCarPlateNumberView) finder.findViewById(2131689635));
        // Must come after plateNumberView is assigned, because dismissAllDialogs calls
        // setPlateNumber on it.
        dismissAllDialogs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        m.a.a.b.c_2 previousHelper = m.a.a.b.c_2.a(lifecycleHelper);
        // Extras are injected before super.onCreate, so plateNumber and type are set before the
        // parent's onCreate runs.
        init2(savedInstanceState);
        super.onCreate(savedInstanceState);
        m.a.a.b.c_2.a(previousHelper);
        setContentView(2130903073);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Before API level 5 the back key does not reach onBackPressed() by itself.
        if (m.a.a.e_2.a()< 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setContentView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper.a((m.a.a.b.a_2) this);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Extras are re-read on a new intent. Keys the new intent lacks keep their old values.
        injectExtras();
    }

}
