/*
 * Sends a click on its view to the held NewDriverHomeFragment_, whose openMessageBox does the
 * work; the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeMessageClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeMessageClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openMessageBox();
    }
}
