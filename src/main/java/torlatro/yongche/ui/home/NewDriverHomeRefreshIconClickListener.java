/*
 * Sends a click on its view to the held NewDriverHomeFragment_, whose animateRefreshIcon does the
 * work; the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeRefreshIconClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeRefreshIconClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.animateRefreshIcon();
    }
}
