/*
 * Passes a click on its view to PassengerHomeFragment_.animateArrow, the same call
 * PassengerHomeArrowClickListener makes; the listener holds nothing else.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class PassengerHomeArrowAltClickListener implements android.view.View.OnClickListener {

        final PassengerHomeFragment_ fragment;

        PassengerHomeArrowAltClickListener(PassengerHomeFragment_ fragment) {
            this.fragment = fragment;
        }

        public void onClick(View view) {
            fragment.animateArrow();
        }
    }
