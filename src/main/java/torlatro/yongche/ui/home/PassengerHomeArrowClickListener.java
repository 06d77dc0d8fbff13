/*
 * Calls animateArrow on the PassengerHomeFragment_ it was built with whenever its view is clicked,
 * exactly as PassengerHomeArrowAltClickListener does.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class PassengerHomeArrowClickListener implements android.view.View.OnClickListener {

        final PassengerHomeFragment_ fragment;

        PassengerHomeArrowClickListener(PassengerHomeFragment_ fragment) {
            this.fragment = fragment;
        }

        public void onClick(View view) {
            fragment.animateArrow();
        }
    }
