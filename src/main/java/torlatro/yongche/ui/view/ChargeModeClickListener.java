/*
 * Click handler tied to one PayOrder: it reports that order as the selected mode to the owning
 * ReChargeModeView's listener, and does nothing when no listener is set.
 */
package torlatro.yongche.ui.view;

import android.view.View;

import torlatro.yongche.ui.pay.PayOrder;

class ChargeModeClickListener implements View.OnClickListener {
    final ReChargeModeView view;
    final PayOrder item;

    ChargeModeClickListener(ReChargeModeView view, PayOrder item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (view.listener != null) {
            view.listener.onModeSelected(item);
        }
    }
}
