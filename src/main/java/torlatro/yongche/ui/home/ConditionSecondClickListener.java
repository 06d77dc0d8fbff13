/*
 * Calls showRangeDialog on the generated ConditionChooseView_ each time the attached view is
 * clicked.
 */
package torlatro.yongche.ui.home;

import android.view.View;

class ConditionSecondClickListener implements View.OnClickListener {

    final ConditionChooseView_ view;

    ConditionSecondClickListener(ConditionChooseView_ view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.showRangeDialog();
    }
}
