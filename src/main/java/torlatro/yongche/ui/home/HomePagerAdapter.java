package torlatro.yongche.ui.home;

import android.support.v4.app.Fragment;

/**
 * Implementation of {@link com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter} that
 * contains 3 fragments and uses the array of
 * {@link #TAB_TITLES} as their titles.
 */
class HomePagerAdapter extends com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter {

    private final Fragment targetFragment;
    private static final String[] TAB_TITLES = {"附近", "上班", "下班"};

    public HomePagerAdapter(Fragment fragment, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.targetFragment = fragment;
    }

    /**
     * Positions 1 and 2 get a DailyListFragment whose page number equals the position. Position 0
     * and any out-of-range position get NearByListFragment. The pages live in the home fragment's
     * child fragment manager and reach it as their parent fragment.
     */
    @Override
    protected Fragment createItem(int position) {
        ListFragment f;
        switch (position){
            case 1:
                f = new DailyListFragment();
                ((DailyListFragment)f).setPageNumber(1);
                break;
            case 2:
                f = new DailyListFragment();
                ((DailyListFragment)f).setPageNumber(2);
                break;
            case 0:
            default:
                f = new NearByListFragment();
                break;
        }

        return f;
    }

    /**
     * The count comes from TAB_TITLES, so a new title also needs its own case in createItem.
     */
    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    /**
     * Any position outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }
}
