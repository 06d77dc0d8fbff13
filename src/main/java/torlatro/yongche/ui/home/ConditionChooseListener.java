/*
 * Applies a date range confirmed in the time dialog to ConditionChooseView's SearchFilter,
 * creating a default filter first if none exists. It then notifies the listener and refreshes the
 * time label; cancelling only closes the dialog.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.f.bank.DateFilter;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.ui.near.TimeSelectListener;

class ConditionChooseListener implements TimeSelectListener {

    final ConditionChooseView view;

    ConditionChooseListener(ConditionChooseView view) {
        this.view = view;
    }

    @Override
    public void onCancel() {
        view.dismissTimeDialog();
    }

    @Override
    public void onConfirm(DateFilter dateFilter) {
        view.dismissTimeDialog();
        // Because the filter is created here when missing, the listener is never passed null from
        // this method.
        if (view.queryCondition == null) {
            view.queryCondition = SearchFilter.createDefault();
        }

        view.queryCondition.setDateRange(dateFilter);

        if (view.conditionListener != null) {
            view.conditionListener.onConditionSelected(view.queryCondition);
        }

        view.updateTimeText();
    }
}
