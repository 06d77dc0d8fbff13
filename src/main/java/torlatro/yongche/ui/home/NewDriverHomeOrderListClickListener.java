/*
 * Sends a click on its view to the held NewDriverHomeFragment_, whose openOrderList does the work;
 * the listener keeps no other state.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class NewDriverHomeOrderListClickListener implements View.OnClickListener {
    final NewDriverHomeFragment_ fragment;

    NewDriverHomeOrderListClickListener(NewDriverHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.openOrderList();
    }
}
