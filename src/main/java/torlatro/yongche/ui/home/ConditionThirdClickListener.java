/*
 * Calls notifyConditionChanged on the generated ConditionChooseView_ each time the attached view
 * is clicked; no dialog is opened.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class ConditionThirdClickListener implements View.OnClickListener {

    final ConditionChooseView_ view;

    ConditionThirdClickListener(ConditionChooseView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyConditionChanged();
    }
}
