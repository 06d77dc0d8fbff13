/*
 * Concrete UserUpdatePasswordActivity that binds its views and handles its menu. In onCreate it
 * makes its own OnViewChangedNotifier current, registers itself on it, runs the parent onCreate,
 * restores the previous notifier, and then sets the layout. Each setContentView overload then
 * notifies the injector, which calls back into onViewChanged to bind the two password fields. The
 * options menu is inflated from a resource, and one item id is routed to submitPassword.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;

public final class UserUpdatePasswordActivity_ extends UserUpdatePasswordActivity
    implements OnViewChangedListener {

    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public static UserUpdatePasswordIntentBuilder newIntent(Context context) {
        return new UserUpdatePasswordIntentBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes injector the current notifier and returns the one it replaced, so
        // the registration in injectFields lands on injector.
        OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(injector);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored only after super.onCreate, so anything the parent
        // registers during its onCreate also lands on injector.
        OnViewChangedNotifier.replaceNotifier(previous);
        // oldPasswordEdit and newPasswordEdit stay unbound until this call, which reaches the
        // setContentView override below and fires onViewChanged.
        setContentView(2130903124);
    }

    private void injectFields(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131755019, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is handled here (repeat count 0), and only when SdkVersionHelper.getSdkInt() is
        // below 5; super still receives the key in every case.
        if (SdkVersionHelper.getSdkInt() < 5
            && keyCode == KeyEvent.KEYCODE_BACK
            && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        // The parent handler is asked first. Only when it returns false is the item id checked,
        // and an unmatched id makes the method return false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case 2131690576:
                    submitPassword();
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // If the layout lacks either id, findViewById returns null and the field is set to null,
        // because the cast passes null through.
        oldPasswordEdit = (EditText) finder.findViewById(2131689834);
        newPasswordEdit = (EditText) finder.findViewById(2131689835);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies only after the parent call, because views can be looked up only
        // once the content is set.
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
