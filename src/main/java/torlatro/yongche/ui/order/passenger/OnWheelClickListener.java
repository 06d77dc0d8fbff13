/*
 * Lazily builds a bottom dialog holding a wheel picker, stores it in the activity's extraDialog
 * and shows it unless it is already showing. Later taps reuse the same dialog. WheelPickerCallback
 * receives the item chosen on the wheel.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.WheelPickerLayout;
import torlatro.yongche.ui.comm.WheelPickerView;

class OnWheelClickListener implements View.OnClickListener {
    final NewReleaseOrderActivity activity;

    OnWheelClickListener(NewReleaseOrderActivity newReleaseOrderActivity) {
        activity = newReleaseOrderActivity;
    }

    @Override
    public void onClick(View v) {

        if (activity.extraDialog == null) {

            WheelPickerView v1 = WheelPickerLayout.create(activity);
            v1.setWheelSelectListener(new WheelPickerCallback(this));
            activity.extraDialog = new FullWidthBottomDialog(activity);
            // This dialog is registered with addDialog before its content view is set, the reverse
            // of the order used by the selector dialogs.
            activity.addDialog(activity.extraDialog);
            activity.extraDialog.setContentView(v1);
        }
        if (!activity.extraDialog.isShowing()) {
            activity.extraDialog.show();
        }
    }
}
