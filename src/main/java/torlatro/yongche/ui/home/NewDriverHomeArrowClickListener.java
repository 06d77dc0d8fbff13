/*
 * Calls animateArrow on the NewDriverHomeFragment_ it was built with whenever its view is clicked,
 * like NewDriverHomeArrowAltClickListener.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeArrowClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeArrowClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.animateArrow();
    }
}
