/*
 * Calls showTimeDialog on the generated ConditionChooseView_ each time the attached view is
 * clicked.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class ConditionFirstClickListener implements View.OnClickListener {

    final ConditionChooseView_ view;

    ConditionFirstClickListener(ConditionChooseView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showTimeDialog();
    }
}
