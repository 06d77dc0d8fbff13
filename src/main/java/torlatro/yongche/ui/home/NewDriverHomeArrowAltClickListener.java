/*
 * Passes a click on its view to NewDriverHomeFragment_.animateArrow, the same call
 * NewDriverHomeArrowClickListener makes.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeArrowAltClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeArrowAltClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.animateArrow();
    }
}
