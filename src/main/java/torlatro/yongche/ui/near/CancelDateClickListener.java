/*
 * Forwards a click on the date picker's cancel button to the view's onCancel, which only notifies
 * a listener if one is set.
 */
package torlatro.yongche.ui.near;

import android.view.View;

class CancelDateClickListener implements View.OnClickListener
{
    final WheelNearDateConditionView_ view;

    CancelDateClickListener(WheelNearDateConditionView_ view)
    {
        this.view = view;
    }

    @Override
    public void onClick(View clicked)
    {
        this.view.onCancel();
    }
}
