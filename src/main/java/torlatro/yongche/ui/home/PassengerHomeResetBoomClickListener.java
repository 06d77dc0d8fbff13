/*
 * Sends a click on its view to the held PassengerHomeFragment_, whose resetBoom does the work; the
 * listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class PassengerHomeResetBoomClickListener implements android.view.View.OnClickListener {

        final PassengerHomeFragment_ fragment;

        PassengerHomeResetBoomClickListener(PassengerHomeFragment_ fragment) {
            this.fragment = fragment;
        }

        public void onClick(View view) {
            fragment.resetBoom();
        }
    }
