/*
 * Handles the wheel picker. A selection is written to the order remarks and coupon visibility is
 * updated before the dialog closes. Cancel only closes it, and each dismiss is skipped when
 * extraDialog is null.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.ui.comm.WheelSelectListener;

class WheelPickerCallback implements WheelSelectListener {
    final OnWheelClickListener picker;

    WheelPickerCallback(OnWheelClickListener onWheelClickListener) {
        picker = onWheelClickListener;
    }

    @Override
    public void onCancel() {
        if (picker.activity.extraDialog != null) {
            picker.activity.extraDialog.dismiss();
        }
    }

    @Override
    public void onSelect(String item) {
        picker.activity.session.getOrder().setRemarks(item);
        picker.activity.updateCouponVisibility();
        if (picker.activity.extraDialog != null) {
            picker.activity.extraDialog.dismiss();
        }
    }
}
