/*
 * Turns a row tap into openChat with that row's Session; the list's items must be Session objects,
 * otherwise the cast throws.
 */
package torlatro.yongche.ui.message;

import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.model.Session;

class MessageBoxItemClickListener implements AdapterView.OnItemClickListener {
    final MessageBoxListActivity activity;

    MessageBoxItemClickListener(MessageBoxListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition is used so that the position counts any header rows the list may have.
        activity.openChat((Session) parent.getItemAtPosition(position));
    }
}
