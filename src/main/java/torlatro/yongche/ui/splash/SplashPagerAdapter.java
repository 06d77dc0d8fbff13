/*
 * Pager adapter that creates a new splash page for each position, setting its position argument.
 * The page count is the size of backgroundRes, so one page for the single listed entry.
 */
package torlatro.yongche.ui.splash;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

class SplashPagerAdapter extends FragmentPagerAdapter {
    final SplashActivity activity;

    SplashPagerAdapter(final SplashActivity activity, final FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(final int position) {
        return SplashPageFragmentGenerated.newBuilder().setPosition(position).build();
    }

    @Override
    public int getCount() {
        return SplashPageFragment.backgroundRes.length;
    }
}
