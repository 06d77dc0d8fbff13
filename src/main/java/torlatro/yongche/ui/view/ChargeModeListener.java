/*
 * Callbacks for a charge-mode picker: onReset, and onModeSelected with the chosen PayOrder.
 */
package torlatro.yongche.ui.view;

import torlatro.yongche.ui.pay.PayOrder;

public interface ChargeModeListener {

    void onReset();
    void onModeSelected(PayOrder item);
}
