/*
 * Forwards a click on a ReChargeModeView_ to its notifyListener method.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class ReChargeModeViewClickListener implements View.OnClickListener {
    final ReChargeModeView_ view;

    ReChargeModeViewClickListener(ReChargeModeView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyListener();
    }
}
