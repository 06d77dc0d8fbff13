/*
 * Subclass that loads user_setting_layout, binds the parent's view fields and attaches click
 * listeners when the layout is set, then calls setupPushItem and refreshViews. onCreate swaps in
 * its own OnViewChangedNotifier around super.onCreate, so this listener registers with viewHelper,
 * and then restores the previous notifier. Each setContentView variant fires viewHelper, which
 * calls onViewChanged. The class also routes result 101 to handleEditResult and moves cache
 * clearing onto a background thread, posting the toast back to the main thread.
 */
package torlatro.yongche.ui.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.ui.view.UserDetailItemView;

/**
 * 个人中心的设置总页面
 */
public final class UserCenterSettingActivity_ extends UserCenterSettingActivity
        implements OnViewChangedListener {
    private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier in effect, and the registration in initInjector
        // goes to viewHelper.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(viewHelper);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInstance);
        // Called after super.onCreate, so EventBus is already registered when the views bind.
        setContentView(R.layout.user_setting_layout);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinds the fields whenever any layout is set.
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

    public static UserSettingIntent createIntentBuilder(Context context) {
        return new UserSettingIntent(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Lookups return null for ids missing from the layout, and listeners are attached only to
        // non-null views. setupPushItem and refreshViews dereference pushItem, versionItem and
        // logoutButton directly, so those ids must exist.
        logoutButton = (Button) hasViews.findViewById(R.id.btn_logout);
        feedbackView = hasViews.findViewById(R.id.layout_feedback);
        downgradeText = (TextView) hasViews.findViewById(R.id.tv_accepttype);
        clearCacheView = hasViews.findViewById(R.id.layout_version);
        quantityItem = (UserDetailItemView) hasViews.findViewById(R.id.item_push_quantity);
        pushItem = (UserDetailItemView) hasViews.findViewById(R.id.item_push);
        notifyItem = (UserDetailItemView) hasViews.findViewById(R.id.item_notify);
        versionItem = (UserDetailItemView) hasViews.findViewById(R.id.item_version);
        downgradeLayout = (LinearLayout) hasViews.findViewById(R.id.item_downgrade);

        // Each listener object is given this activity, and the action each one takes is defined
        // inside its class.
        if (notifyItem != null) {
            notifyItem.setOnClickListener(new SettingPhoneClickListener(this));
        }

        View viewComment = hasViews.findViewById(R.id.layout_comment);
        if (viewComment != null) {
            viewComment.setOnClickListener(new SettingLogoutClickListener(this));
        }

        if (logoutButton != null) {
            logoutButton.setOnClickListener(new SettingVersionClickListener(this));
        }

        if (versionItem != null) {
            versionItem.setOnClickListener(new SettingAboutClickListener(this));
        }

        View viewOthers = hasViews.findViewById(R.id.item_others);
        if (viewOthers != null) {
            viewOthers.setOnClickListener(new SettingNotifyClickListener(this));
        }

        if (downgradeLayout != null) {
            downgradeLayout.setOnClickListener(new SettingAccountClickListener(this));
        }

        View viewCache = hasViews.findViewById(R.id.layout_cache);
        if (viewCache != null) {
            viewCache.setOnClickListener(new SettingClearCacheClickListener(this));
        }
        if (quantityItem != null) {
            quantityItem.setOnClickListener(new SettingBackClickListener(this));
        }

        if (pushItem != null) {
            pushItem.setOnClickListener(new SettingSaveClickListener(this));
        }

        View btnPassword = hasViews.findViewById(R.id.item_password);
        if (btnPassword != null) {
            btnPassword.setOnClickListener(new SettingPasswordClickListener(this));
        }

        // Runs last, after every field has been assigned.
        setupPushItem();
        refreshViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 matches openFeedback's start(101). Other request codes are ignored.
        switch (requestCode) {
            case 101:
                handleEditResult(resultCode, data);
                break;
            default:
                break;
        }

    }

    // 切换到主线程显示结果
    @Override
    public void showClearResult(final boolean success) {
        // The base clearCache calls this from the background thread, so the toast is posted to the
        // main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                UserCenterSettingActivity_.super.showClearResult(success);
            }
        });
    }

    // 在后台线程清除缓存
    @Override
    public void clearCache() {
        // Runs the base cache deletion off the main thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                UserCenterSettingActivity_.super.clearCache();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back press (repeat count 0) calls onBackPressed directly before
        // the default key handling runs.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
