/*
 * Sends a click on its view to the held PassengerHomeFragment_, whose openMessageBox does the
 * work; the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class PassengerHomeMessageClickListener implements android.view.View.OnClickListener {

        final PassengerHomeFragment_ fragment;

        PassengerHomeMessageClickListener(PassengerHomeFragment_ fragment) {
            this.fragment = fragment;
        }

        public void onClick(View view) {
            fragment.openMessageBox();
        }
    }
