/*
 * Forwards a click to ChooseLocationActivity.onBackPressed, so the on-screen back button acts like
 * the system back key.
 */
package torlatro.yongche.ui.location;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ChooseLocationActivity activity;

    BackClickListener(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
