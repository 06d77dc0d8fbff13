/*
 * Extends UserInfoActivity to read the intent extras, bind views by id, and move some work onto
 * other threads. onCreate swaps in its notifier, registers itself, reads the extras and sets the
 * nick title, then runs the base creation. setContentView fires onViewChanged, which binds the
 * fields and calls setupView. saveTempAvatar runs on a background executor under a task id that
 * onDestroy cancels. appendComments, bindReviews and disableRefresh are posted to the main looper,
 * and the tasks and runnables reach the base bodies through the static callSuper methods.
 */
package torlatro.yongche.ui.profile;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.session.UserDetailSession;
import torlatro.yongche.ui.comm.MedalNameView;
import torlatro.yongche.ui.comm.RefreshScrollView;
import torlatro.yongche.ui.comm.RefreshViewHeaderView;
import torlatro.yongche.ui.comm.listview.ListViewForScrollView;
import torlatro.yongche.ui.view.CreditView;

public final class UserInfoActivity_ extends UserInfoActivity implements org.androidannotations.api.view.OnViewChangedListener {

    private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Bound to the main looper, so posted runnables touch views on the UI thread whichever thread
     * posted them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Two entry points: one starts this screen from a fragment, the other from a context.
     */
    public static UserInfoIntentBuilder builder(Fragment fragment) {
        return new UserInfoIntentBuilder(fragment);
    }

    public static UserInfoIntentBuilder builder(Context context) {
        return new UserInfoIntentBuilder(context);
    }

    private void initInjector(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        injectExtras();
        // Runs before any layout exists, so only the title can be set from userNick at this point.
        showNickTitle();
    }

    /**
     * Only keys present in the extras overwrite fields; missing keys keep the current values,
     * which start as null, 0 and 0.
     */
    private void injectExtras() {
        Bundle intent_bundle = getIntent().getExtras();
        if (intent_bundle != null) {
            if (intent_bundle.containsKey("userNick")) {
                this.userNick = intent_bundle.getString("userNick");
            }
            if (intent_bundle.containsKey("userId")) {
                this.userId = intent_bundle.getInt("userId");
            }
            if (intent_bundle.containsKey("role")) {
                this.role = intent_bundle.getInt("role");
            }
        }
    }

    // The background task and the posted runnables reach the base methods through these.
    static void callSuperSaveTempAvatar(UserInfoActivity_ activity, Bitmap bitmap) {
        activity.superSaveTempAvatar(bitmap);
    }

    static void callSuperAppendComments(UserInfoActivity_ activity, List interactions) {
        activity.superAppendComments(interactions);
    }

    /**
     * Forwards to the base bindReviews.
     */
    static void callSuperBindUserDetail(UserInfoActivity_ activity, UserDetailSession session) {
        activity.superBindReviews(session);
    }

    /**
     * Forwards to the base disableRefresh.
     */
    static void callSuperLoadUserDetail(UserInfoActivity_ activity) {
        activity.superDisableRefresh();
    }

    private void superSaveTempAvatar(Bitmap bitmap) {
        super.saveTempAvatar(bitmap);
    }

    private void superAppendComments(List interactions) {
        super.appendComments(interactions);
    }

    private void superBindReviews(UserDetailSession session) {
        super.bindReviews(session);
    }

    private void superDisableRefresh() {
        super.disableRefresh();
    }

    @Override
    public void saveTempAvatar(Bitmap theBitmap) {
        // The task id matches the one cancelled in the base class's onDestroy.
        org.androidannotations.api.BackgroundExecutor.execute(new SavePhotoTask(this, "CREATE_TEMP_THUMB_FILE", 0, "", theBitmap));
    }

    @Override
    public void appendComments(List interactions) {
        // Because it is posted, the append happens after this returns, on the main thread, even
        // when the caller is already on it.
        handler.post(new ListRunnable(this, interactions));
    }
    
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews target) {
        avatarView = (ImageView) target.findViewById(R.id.avatarView);
        creditView = (CreditView) target.findViewById(R.id.creditView);
        commentCountText = (TextView) target.findViewById(R.id.commentCountText);
        scrollView = (RefreshScrollView) target.findViewById(R.id.scrollView);
        refreshHeader = (RefreshViewHeaderView) target.findViewById(R.id.refreshHeader);
        commentList = (ListViewForScrollView) target.findViewById(R.id.commentList);
        medalName = (MedalNameView) target.findViewById(R.id.medalName);
        emptyView = (TextView) target.findViewById(R.id.emptyView);
        // setupView needs the views found above. It runs whenever onViewChanged() is called, after each
        // setContentView.
        setupView();
    }

    @Override
    public void bindReviews(UserDetailSession session) {
        // Posted like appendComments, so within bindUserDetail the fragment gets its session
        // before the reviews are bound.
        handler.post(new SessionRunnable(this, session));
    }

    @Override
    public void disableRefresh() {
        // Posted, so a call from any thread still changes the scroll mode on the UI thread.
        handler.post(new LoadRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier previousInjector = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
        initInjector(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the prior notifier so that later registrations do not land on this activity's
        // injector.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousInjector);
        // Set after super.onCreate, through the override below that runs injector.notifyViewChanged.
        setContentView(2130903105);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when SdkVersionHelper.getSdkInt() is below 5, the first back press calls onBackPressed. super
        // still gets the event.
        if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                this.onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Reads the extras again whenever the intent is replaced through setIntent.
        injectExtras();
    }

}
