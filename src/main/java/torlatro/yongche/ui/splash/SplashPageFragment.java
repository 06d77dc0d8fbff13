/*
 * One page of the splash pager. Its position selects the background from backgroundRes. Only the
 * last page shows the start button, with an animation. Tapping that button clears the show-splash
 * setting and opens the setup entry from the hosting activity.
 */
package torlatro.yongche.ui.splash;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.ui.SetupActivity;

public class SplashPageFragment extends BaseFragment {

    public static final int[] backgroundRes = new int[]{2130838041};
    /**
     * With one entry listed, lastIndex is 0, so page 0 is both the first and the last page and
     * shows the button.
     */
    public static final int lastIndex = backgroundRes.length - 1;

    int position;

    View skipButton, background;

    void onStartClicked() {
        // The flag is cleared before launching setup, so it is stored even if the launch fails.
        AppConfig2.setShowSplash(false);

        SetupActivity.startEntry(getActivity());
    }

    void updateView() {
        // Only the last page shows the button, with a slide-in animation
        if (position == lastIndex) {
            skipButton.setVisibility(View.VISIBLE);
            Animation pushUp = AnimationUtils.loadAnimation(getActivity(), 2130968601);
            skipButton.startAnimation(pushUp);
        } else {
            skipButton.setVisibility(View.GONE);
        }
        // position must be between 0 and lastIndex, or the array lookup throws.
        background.setBackgroundResource(backgroundRes[position]);
    }
}
