/*
 * Long presses are left unconsumed: returning false lets the platform handle the press in its
 * normal way.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

class LocationLongClickListener implements View.OnLongClickListener {

    final LocationMessageView owner;

    LocationLongClickListener(LocationMessageView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

}
