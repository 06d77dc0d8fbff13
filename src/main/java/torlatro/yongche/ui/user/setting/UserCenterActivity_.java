/*
 * Subclass that binds the user-center layout. onCreate registers this activity with its own
 * OnViewChangedNotifier and sets the fragment_user layout. Each setContentView overload then
 * passes a findViewById finder to onViewChanged. onViewChanged stores ten views in the base fields
 * and attaches seven click listeners, each a new object holding this activity. It fills in no
 * data; refreshUserInfo in the base onResume does that after creation.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.view.UserDetailItemView;

public final class UserCenterActivity_ extends UserCenterActivity
    implements OnViewChangedListener
{


    private final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

    public static UserCenterIntent builder(Context context) {
        return new UserCenterIntent(context);
    }

    private void initBinder(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener)this);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // The order of these assignments doesn't matter, because nothing reads the fields until
        // every assignment is done.
        identityItem = ((UserDetailItemView)finder.findViewById(R.id.identityItem));
        loginHintText = ((TextView)finder.findViewById(R.id.loginHintText));
        loginLayout = ((View)finder.findViewById(R.id.loginLayout));
        accountItem = ((UserDetailItemView)finder.findViewById(R.id.accountItem));
        medalView = ((MedalNameView)finder.findViewById(R.id.medalView));
        statusBadge = ((TextView)finder.findViewById(R.id.statusBadge));
        driverInfoItem = ((UserDetailItemView)finder.findViewById(R.id.driverInfoItem));
        levelItem = ((UserDetailItemView)finder.findViewById(R.id.levelItem));
        nickItem = ((UserDetailItemView)finder.findViewById(R.id.nickItem));
        avatarView = ((CircleNetWorkImageView)finder.findViewById(R.id.avatarView));
        {
            // The login button and the setting item are looked up only to receive listeners and
            // are not kept in fields.
            View view = finder.findViewById(R.id.loginBtn);
            if (view!= null) {
                view.setOnClickListener(new UserCenterEditClickListener(this));
            }
        }
        // Each listener is set only when its view exists, so a layout lacking one of these views
        // simply goes without that handler.
        if (levelItem != null) {
            levelItem.setOnClickListener(new UserCenterAvatarClickListener(this));
        }
        if (avatarView != null) {
            avatarView.setOnClickListener(new UserCenterNameClickListener(this));
        }
        if (driverInfoItem != null) {
            driverInfoItem.setOnClickListener(new UserCenterPhoneClickListener(this));
        }
        if (identityItem != null) {
            identityItem.setOnClickListener(new UserCenterBackClickListener(this));
        }
        {
            View view = finder.findViewById(R.id.settingItem);
            if (view!= null) {
                view.setOnClickListener(new UserCenterSettingClickListener(this));
            }
        }
        if (nickItem != null) {
            nickItem.setOnClickListener(new UserCenterHelpClickListener(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewBinder is current only while super.onCreate runs, so the registration in initBinder
        // attaches this activity to it; the previous notifier returns before the layout is set.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(viewBinder);
        this.initBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
        setContentView(R.layout.fragment_user);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5, a first non-repeated back press calls onBackPressed directly; the
        // event still reaches super.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the layout is in place, so the finder's findViewById sees the new views;
        // all three overloads do the same.
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.notifyViewChanged(id -> findViewById(id));
    }

}
