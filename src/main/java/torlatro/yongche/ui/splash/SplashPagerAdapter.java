package torlatro.yongche.ui.splash;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.h_2;

/**
 * One page per background resource; a position from 0 to getCount() - 1 indexes backgroundRes.
 */
class SplashPagerAdapter extends h_2 {
    final SplashActivity activity;

    SplashPagerAdapter(final SplashActivity activity, final FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment a(final int position) {
        return SplashPageFragmentGenerated.newBuilder().setPosition(position).a();
    }

    @Override
    public int getCount() {
        return SplashPageFragment.backgroundRes.length;
    }
}
