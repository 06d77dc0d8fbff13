/*
 * A tap on the history container only asks for confirmation through showClearHistoryDialog; it
 * does not clear anything by itself.
 */
package torlatro.yongche.ui.location;

import android.view.View;

class ClearHistoryClickListener implements View.OnClickListener {
    final ChooseLocationActivity activity;

    ClearHistoryClickListener(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showClearHistoryDialog();
    }
}
