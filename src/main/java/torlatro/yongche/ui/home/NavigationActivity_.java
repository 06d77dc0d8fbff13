/*
 * Binds NavigationActivity's views and click listeners. onCreate registers this activity on
 * injectionHelper while it is the current notifier and loads accentColor before the base onCreate
 * runs, then sets activity_navigation. The setContentView overrides fire injectionHelper, which
 * calls onViewChanged. That method looks up each view by id, attaches one listener object per row
 * and finally calls refreshHeader.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.view.CreditView;

public final class NavigationActivity_
    extends NavigationActivity
    implements org.androidannotations.api.view.OnViewChangedListener
{

    private final org.androidannotations.api.view.OnViewChangedNotifier injectionHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

    public static NavigationActivityBuilder intent(Context context) {
        return new NavigationActivityBuilder(context);
    }

    /**
     * Called before super.onCreate, while injectionHelper is the current notifier, so the
     * registration attaches this activity to it.
     */
    private void initInjections(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // accentColor is read before any layout exists because updateRoleSwitch, reached from
        // refreshHeader, uses it as the highlight color.
        this.accentColor = getResources().getColor(R.color.theme_blue);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // The casts rely on these ids being the stated widget types in the layout; a mismatch
        // throws ClassCastException during binding.
        this.realNameText = ((TextView) hasViews.findViewById(R.id.real_name_text));
        this.creditView = ((CreditView) hasViews.findViewById(R.id.credit_view));
        this.settingsRow = hasViews.findViewById(R.id.row_settings);
        this.shortcutIcon = ((ImageView) hasViews.findViewById(R.id.tv_quick_fly));
        this.discountText = ((TextView) hasViews.findViewById(R.id.discount_text));
        this.avatarView = ((CircleNetWorkImageView) hasViews.findViewById(R.id.user_avatar));
        this.roleSwitchText = ((TextView) hasViews.findViewById(R.id.role_switch_text));
        this.userNameText = ((TextView) hasViews.findViewById(R.id.user_name_text));
        this.balanceText = ((TextView) hasViews.findViewById(R.id.balance_text));
        // Views that are not found leave their fields null and get no listener. The name text gets
        // an AvatarClickListener, while the name row gets a NameClickListener.
        if (userNameText!= null) {
            userNameText.setOnClickListener(new AvatarClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.name_row);
            if (view!= null) {
                view.setOnClickListener(new NameClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.row_user_balance);
            if (view!= null) {
                view.setOnClickListener(new BalanceClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.row_discounts);
            if (view!= null) {
                view.setOnClickListener(new DiscountClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.row_profile);
            if (view!= null) {
                view.setOnClickListener(new SettingsClickListener(this));
            }
        }
        if (shortcutIcon!= null) {
            shortcutIcon.setOnClickListener(new ShortcutClickListener(this));
        }
        {
            View view = hasViews.findViewById(R.id.row_help);
            if (view!= null) {
                view.setOnClickListener(new HelpClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.row_credit);
            if (view!= null) {
                view.setOnClickListener(new CreditClickListener(this));
            }
        }
        // Runs last so every field used by refreshHeader, refreshUser and refreshCredit is already
        // bound. Any later setContentView call binds and refreshes again.
        refreshHeader();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped to injectionHelper only around initInjections and the
        // base onCreate, then restored. Registrations made in that window therefore land on this
        // activity's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injectionHelper);
        initInjections(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged() through the setContentView override below.
        setContentView(R.layout.activity_navigation);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first, non-repeated back press goes to onBackPressed, and only while SdkVersionHelper.getSdkInt() is
        // below 5. The event still reaches super.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            this.onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after every setContentView variant, so the views exist when onViewChanged() looks them
        // up.
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(android.view.View view) {
        super.setContentView(view);
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injectionHelper.notifyViewChanged(id -> findViewById(id));
    }

}
