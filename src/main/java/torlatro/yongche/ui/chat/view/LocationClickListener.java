/*
 * On a click, reports the owning location view's parsed name, latitude and longitude to that
 * view's click listener, all read at click time.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

class LocationClickListener implements View.OnClickListener {

    final LocationMessageView owner;

    LocationClickListener(LocationMessageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onLocationClick(owner.locationName, owner.latitude, owner.longitude);
    }

}
