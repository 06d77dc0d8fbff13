package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import m.a.a.e_2;

/**
 * Password change screen that binds the two password fields and adds back-key and menu handling on
 * top of UserUpdatePasswordActivity.
 */
public final class UserUpdatePasswordActivity_ extends UserUpdatePasswordActivity
    implements a_2, b_2 {

    private final c_2 injector = new c_2();

    public static UserUpdatePasswordIntentBuilder newIntent(Context context) {
        return new UserUpdatePasswordIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here is handed back after super.onCreate, so it is restored once
        // field setup and the parent's onCreate have run.
        c_2 previous = c_2.a(injector);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previous);
        // The layout is set after super.onCreate, so the password fields are not bound yet while
        // the parent's onCreate runs.
        setContentView(2130903124);
    }

    private void injectFields(Bundle savedInstanceState) {
        c_2.a((b_2) this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755019, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0), and only when e_2.a() is
        // below 5; super still receives the key in every case.
        if (e_2.a() < 5
            && keyCode == KeyEvent.KEYCODE_BACK
            && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The parent gets the first chance at the item; this switch only runs for items the parent
        // did not handle, and unknown ids return false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case 2131690576:
                    dismissAllDialogs();
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * Looks up both password fields by id; they can only be found once a layout containing them
     * has been set.
     */
    @Override
    public void a(a_2 finder) {
        oldPasswordEdit = (EditText) finder.findViewById(2131689834);
        newPasswordEdit = (EditText) finder.findViewById(2131689835);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView overload passes this to the injector after the layout is in place.
        injector.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.a((a_2) this);
    }
}
