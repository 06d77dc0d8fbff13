/*
 * Hosts the home screen, showing a driver or a passenger home fragment inside a drawer layout
 * according to the stored role. Role changes arrive as intent extras handled by handleRoleChange,
 * or as BoolHolder events on the EventBus, and both lead to showHomeFragment. Other events toggle,
 * close, lock or refresh the drawer. onCreate registers with the EventBus and UpdateManager,
 * preloads a cached session and runs a once-a-day update check; onDestroy unregisters both.
 * onStart and onStop maintain a shared count of started activities that switches debug mode and
 * reports when the app goes to the background.
 */
package torlatro.yongche.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;

import com.umeng.update.UmengUpdateAgent;

import java.util.Calendar;

import de.greenrobot.event.EventBus;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.session.AdBanner;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.map.NaviEngineManager;
import torlatro.yongche.ui.view.NavigationView;
import torlatro.yongche.util.FontUtils;
import torlatro.yongche.util.UpdateManager;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.database.cache.SessionCache;
import torlatro.yongche.event.BlankModel;
import torlatro.yongche.event.ReservedModel;
import torlatro.yongche.event.LockFlag;
import torlatro.yongche.event.EnabledFlag;

public class HomeActivity extends AppCompatActivity {
    /**
     * From the intent; when true, handleRoleChange toggles the drawer after applying the role.
     */
    boolean showNavigation = false;

    /**
     * Requested role from the intent extras; 0 is the default when the extra is missing.
     */
    int role = 0;

    NavigationView drawerNavigation;

    DrawerLayout drawerLayout;

    private PassengerHomeFragment passengerHomeFragment;

    private NewDriverHomeFragment newDriverHomeFragment;
    /**
     * Role for which the current fragment was built, -1 until showHomeFragment first records one;
     * showHomeFragment refreshes the existing fragment only while this equals the stored role.
     */
    int currentRole = -1;
    AdBanner session;

    boolean exitOnBack;


    /**
     * An unchanged role with an existing fragment refreshes that fragment in place and keeps it.
     * Otherwise a new fragment replaces the container, using the 404 animations when asked.
     */
    private void showHomeFragment(boolean show404View) {
        if (drawerLayout.isDrawerOpen(drawerNavigation)) {
            drawerLayout.closeDrawer(drawerNavigation);
        }
        if(currentRole ==AppConfig2.getRole()){
            if (AppConfig2.isDriver() && newDriverHomeFragment != null) {
                newDriverHomeFragment.refreshState();
                return;
            }
            if (AppConfig2.isPassenger() && passengerHomeFragment != null) {
                passengerHomeFragment.refresh();
                return;
            }
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (show404View) {
            fragmentTransaction.setCustomAnimations(R.anim.fragment_show_404_in, R.anim.fragment_show_404_out, R.anim.fragment_remove_404_in, R.anim.fragment_remove_404_out);
        }
        // Any role for which isDriver is false gets the passenger fragment.
        if (AppConfig2.isDriver()) {
                newDriverHomeFragment = NewDriverHomeFragment_.builder().build();
                fragmentTransaction.replace(R.id.container, newDriverHomeFragment);

        } else {

                passengerHomeFragment = PassengerHomeFragment_.builder().build();
                fragmentTransaction.replace(R.id.container, passengerHomeFragment);

        }
        // Role events (BoolHolder) also come from screens opened over this one, after its state
        // was saved.
        fragmentTransaction.commitAllowingStateLoss();

        // Recorded after the commit, so the next call with the same role takes the refresh path.
        currentRole = AppConfig2.getRole();
    }

    private void checkUpdateAndStats() {
        long lastDay = AppConfig2.getUpgradeLatDay();
        int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // The check runs when today's day of the year differs from the stored one; e.g. stored 44
        // and today 45 runs it and stores 45, while a second launch on day 45 skips it.
        if (currentDay != lastDay) {
            UmengUpdateAgent.setUpdateOnlyWifi(false);
            UmengUpdateAgent.update(this);
            AppConfig2.setUpgradeLatDay(currentDay);
        }
        // Registration happens on every create and is paired with the unregister in onDestroy.
        UpdateManager.setUpdateEnabled(true);
        UpdateManager.getInstance().register(this);
    }

    private void openDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, drawerNavigation);
    }

    private void closeDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawerNavigation);
    }

    /**
     * startFraud and stopFraud test the same flag and are called from onCreate and onDestroy.
     */
    private void startFraud() {
        if (AppConfig2.isTongdunOpen()) {
            cn.lorreren.android.sdk.a_2.a(this);
        }
    }

    private void stopFraud() {
        if (AppConfig2.isTongdunOpen()) {
            cn.lorreren.android.sdk.a_2.a();
        }
    }

    void handleRoleChange() {
            // Role 2 selects driver and 1 selects passenger; the posted BoolHolder shows the home
            // fragment through onEventMainThread. 0, meaning no extra, keeps the stored role but
            // still refreshes the home fragment.
            if(role == 2) {
                AppConfig2.setDriverRole();
                EventBus.getDefault().post(new BoolHolder(false));
            }else if(role == 1){
                AppConfig2.setPassengerRole();
                EventBus.getDefault().post(new BoolHolder(false));
            }else {
                showHomeFragment(false);
            }
            // Runs after the role handling, so with showNavigation true an open drawer is closed
            // and a closed one is reloaded and opened.
            if (showNavigation) {
                toggleDrawer();
            }
    }

    void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(drawerNavigation)) {
            drawerLayout.closeDrawer(drawerNavigation);
        } else {
            // Reloaded only when opening; closing leaves the drawer's content as it is.
            drawerNavigation.reload();
            drawerLayout.openDrawer(drawerNavigation);
        }
    }

    public AdBanner getSession(){
       return session;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        session = new SessionCache().getSession();
        if(session!=null){
            session.preload();
        }

        checkUpdateAndStats();
        startFraud();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
        UpdateManager.getInstance().unregister(this);
        NaviEngineManager.getInstance().release(this);
        stopFraud();
        super.onDestroy();
    }

    /**
     * value is passed as show404View, so it chooses whether the fragment swap uses the 404
     * animations.
     */
    public void onEventMainThread(BoolHolder homeRoleEvent) {
        drawerNavigation.refresh();
        showHomeFragment(homeRoleEvent.value);

    }

    public void onEventMainThread(BlankModel openDrawerEvent) {
        toggleDrawer();
    }

    public void onEventMainThread(ReservedModel event) {
        // The null check matters because EventBus registration in onCreate happens before
        // setContentView binds drawerLayout.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(drawerNavigation)) {
            drawerLayout.closeDrawer(drawerNavigation);
        }
    }

    public void onEventMainThread(LockFlag flag) {
        if (flag.locked) {
            closeDrawer();
        } else {
            openDrawer();
        }
    }

    public void onEventMainThread(EnabledFlag flag) {
        if (drawerNavigation != null && !isFinishing()) {
            if (flag.enabled) {
                drawerNavigation.refresh();
            } else {
                closeDrawer();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An onExit extra finishes this activity and kills the whole process, not just this
        // screen.
        if(intent.getBooleanExtra("onExit",false)){
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        // The extras are read again from the new intent, with the same defaults as on first
        // launch, and then applied.
        role = intent.getIntExtra("role", 0);
        showNavigation = intent.getBooleanExtra("showNavigation", false);
        handleRoleChange();
    }




    @Override
    protected void onResume() {
        super.onResume();
        drawerNavigation.refresh();
    }


    @Override
    protected void onStart() {
        super.onStart();
        FontUtils.applyActivityFont(this);
		// activeCount is shared with BaseActivity, so this activity counts even though it does not
		// extend BaseActivity; going from 0 to 1 turns debug mode on.
		BaseActivity.activeCount++;
		if (1 == BaseActivity.activeCount) {
			MyApplication.setDebugMode(true);
		}
    }


    @Override
    protected void onStop() {
        super.onStop();
		BaseActivity.activeCount--;
		// Going from 1 to 0 means no counted activity is started any more, so debug mode is turned
		// off and the app component is told the app went to the background.
		if (0 == BaseActivity.activeCount) {
			MyApplication.setDebugMode(false);
			MyApplication.getComponent().onAppBackground();
		}

    }

}
