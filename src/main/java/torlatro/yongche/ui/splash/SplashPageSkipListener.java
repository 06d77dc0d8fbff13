/*
 * Click handler that forwards taps on the start button to the page fragment's onStartClicked.
 */
package torlatro.yongche.ui.splash;

import android.view.View;

class SplashPageSkipListener implements View.OnClickListener {
    final SplashPageFragmentGenerated fragment;

    SplashPageSkipListener(final SplashPageFragmentGenerated fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        fragment.onStartClicked();
    }
}
