/*
 * Handles the wheel picker for the sex condition on ConditionChooseView. Confirming closes the
 * dialog, stores the choice, notifies the listener and relabels the nearby text view; cancelling
 * only closes the dialog.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.ui.near.WheelSelectListener;

class SexChooseListener implements WheelSelectListener {

    final ConditionChooseView view;

    SexChooseListener(ConditionChooseView view) {
        this.view = view;
    }

    @Override
    public void onCancel() {
        view.dismissRangeDialog();
    }

    @Override
    public void onConfirm(String selected) {
        view.dismissRangeDialog();
        view.setSex(selected);
        if (view.conditionListener != null) {
            view.conditionListener.onConditionSelected(view.queryCondition);
        }
        // With a distance of 0, the label falls back to the fixed 性别 text instead of the chosen
        // value.
        if(view.queryCondition.getDistance() == 0) {
            view.nearbyTextView.setText("性别");
        } else {
            view.nearbyTextView.setText(selected);
        }
    }
}
