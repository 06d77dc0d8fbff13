/*
 * Splash screen activity that fills its view pager with splash pages.
 */
package torlatro.yongche.ui.splash;

import android.support.v4.view.ViewPager;

import torlatro.yongche.ui.BaseActivity;

public class SplashActivity extends BaseActivity {

    ViewPager pager;

    /**
     * Requires pager to be assigned first.
     */
    void setupPager(){
        pager.setAdapter(new SplashPagerAdapter(this, getFragmentManager()));
    }
}
