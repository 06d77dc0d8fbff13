/*
 * Sends a click on its view to the held NewDriverHomeFragment_, whose openRegister does the work;
 * the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeRegisterClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeRegisterClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openRegister();
    }
}
