/*
 * Subclass that loads user_push_setting_layout and binds the item_push checkbox when the layout is
 * set. It wires the checkbox's click to togglePushSetting and then sets the initial state from
 * preferences. The notifier swap in onCreate routes this listener's registration to viewHelper,
 * and each setContentView variant triggers onViewChanged.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class UserSettingWhetherPushActivity_ extends UserSettingWhetherPushActivity
        implements OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInstance);
        setContentView(R.layout.user_push_setting_layout);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinds the fields whenever a layout is set.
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

    public static UserSettingWhetherPushIntentBuilder createIntentBuilder(Context context) {
        return new UserSettingWhetherPushIntentBuilder(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        pushCheckBox = (CheckBox) hasViews.findViewById(R.id.item_push);
        if (pushCheckBox != null) {
            // CheckBox toggles itself before the click listener runs, so togglePushSetting reads
            // the new state.
            pushCheckBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    togglePushSetting();
                }
            });
        }
        // Runs after binding. loadPushSetting dereferences pushCheckBox without a null check.
        loadPushSetting();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back press calls onBackPressed directly.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
