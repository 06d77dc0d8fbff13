/*
 * Forwards a click on the single-wheel picker's confirm button to onConfirm, which reports the
 * item under the wheel to the listener.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class ConfirmWheelClickListener implements View.OnClickListener
{
    final WheelSelectInflatedView view;

    ConfirmWheelClickListener(WheelSelectInflatedView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View clicked)
    {
        this.view.onConfirm();
    }
}
