/*
 * Forwards a click on the single-wheel picker's cancel button to onCancel, which does nothing when
 * no listener is set.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class CancelWheelClickListener implements View.OnClickListener
{
    final WheelSelectInflatedView view;

    CancelWheelClickListener(WheelSelectInflatedView view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View clicked)
    {
        this.view.onCancel();
    }
}
