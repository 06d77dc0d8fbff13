/*
 * Subclass that reads the "nick" and "gender" extras into originalNick and originalGender, loads
 * user_change_nick_activity_layout and binds the name field and gender buttons. When binding
 * finishes it calls fillForm. The extras are read in initInjector before the layout is set, so
 * fillForm sees them. The options menu adds a save item that calls confirmSave. setIntent reads
 * the extras again, but the form is refilled only when onViewChanged runs again.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class UserUpdateNickActivity_ extends UserUpdateNickActivity
        implements OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in viewHelper so registration during initInjector lands on it, then restores the
        // previous notifier.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInstance);
        setContentView(R.layout.user_change_nick_activity_layout);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinds the fields and refills the form whenever a layout is set.
        viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewHelper.notifyViewChanged(id -> findViewById(id));
    }

    public static UserUpdateNickIntentBuilder createIntentBuilder(Context context) {
        return new UserUpdateNickIntentBuilder(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before the base onCreate and before views bind, so fillForm
        // sees originalNick and originalGender.
        injectExtras();
    }

    private void injectExtras() {
        // A missing bundle or key leaves the field at its default: null for the name and 0 for the
        // gender.
        Bundle extras_ = this.getIntent().getExtras();
        if (extras_ != null) {
            if (extras_.containsKey("nick")) {
                this.originalNick = extras_.getString("nick");
            }
            if (extras_.containsKey("gender")) {
                this.originalGender = extras_.getInt("gender");
            }
        }
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        femaleButton = (RadioButton) hasViews.findViewById(R.id.btn_gender_female);
        nickEdit = (EditText) hasViews.findViewById(R.id.input_name);
        genderGroup = (RadioGroup) hasViews.findViewById(R.id.btn_gender_group);
        maleButton = (RadioButton) hasViews.findViewById(R.id.btn_gender_male);
        // Runs only after all four views are assigned.
        fillForm();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Inflates comm_sava_menu, whose menu_action_change_height item serves as save.
        inflater.inflate(R.menu.comm_sava_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Updates only originalNick and originalGender.
        injectExtras();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The parent handles the item first. Only an unhandled menu_action_change_height reaches
        // confirmSave.
        if (!super.onOptionsItemSelected(item)) {
            if (item.getItemId() == R.id.menu_action_change_height) {
                confirmSave();
                return true;
            }
            return false;
        }
        return true;
    }
}
