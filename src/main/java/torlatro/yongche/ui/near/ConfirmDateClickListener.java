/*
 * Forwards a click on the date picker's confirm button to onConfirm, which reads both wheels and
 * passes the result to the listener.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class ConfirmDateClickListener implements View.OnClickListener
{
    final WheelNearDateConditionView_ view;

    ConfirmDateClickListener(WheelNearDateConditionView_ view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View clicked)
    {
        this.view.onConfirm();
    }
}
