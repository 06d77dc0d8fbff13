package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import m.a.a.e_2;
import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.view.UserDetailItemView;

public final class UserCenterActivity_ extends UserCenterActivity
    implements a_2, b_2
{


    private final c_2 viewBinder = new c_2();

    public static UserCenterIntent builder(Context context) {
        return new UserCenterIntent(context);
    }

    private void initBinder(Bundle savedInstanceState) {
        c_2.a((b_2)this);
    }

    @Override
    public void a(a_2 finder) {
        // Views are bound first, then listeners are attached. Each listener is set only when its
        // view exists in the layout. Data is filled later by onResume.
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
            // loginBtn and settingItem are looked up only to attach listeners, not kept in fields.
            View view = finder.findViewById(R.id.loginBtn);
            if (view!= null) {
                view.setOnClickListener(new UserCenterEditClickListener(this));
            }
        }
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
        // A missing nickItem leaves it without a listener, but the superclass still dereferences
        // it when filling data.
        if (nickItem != null) {
            nickItem.setOnClickListener(new UserCenterHelpClickListener(this));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // viewBinder is swapped in only around super.onCreate, and the returned value is restored
        // afterwards. The layout used is fragment_user.
        c_2 previousHelper = c_2.a(viewBinder);
        this.initBinder(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousHelper);
        setContentView(R.layout.fragment_user);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the check passes, onBackPressed runs and the event is still passed to
        // super.onKeyDown.
        if (e_2.a() < 5 && keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Each overload rebinds, so views are found whichever setContentView is used.
        super.setContentView(layoutResID);
        viewBinder.a((a_2)this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewBinder.a((a_2)this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewBinder.a((a_2)this);
    }

}
