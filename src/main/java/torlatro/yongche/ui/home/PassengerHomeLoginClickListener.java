package torlatro.yongche.ui.home;

import android.view.View;

/**
 * Sends a click on its view to the held PassengerHomeFragment_, whose openLoginPage does the work;
 * the listener keeps no other state.
 */
class PassengerHomeLoginClickListener implements android.view.View.OnClickListener {

        final PassengerHomeFragment_ fragment;

        PassengerHomeLoginClickListener(PassengerHomeFragment_ fragment) {
            this.fragment = fragment;
        }

        public void onClick(View view) {
            fragment.openLoginPage();
        }
    }
