/*
 * Handles the passenger-count selector. A selection stores the count text in the session remark,
 * refreshes the count display and dismisses cancelDialog. Cancel only dismisses it.
 */
package torlatro.yongche.ui.order.passenger;

class PassengerCountPickerCallback implements OrderPickerCallback {
    final OnPassengerCountClickListener picker;

    PassengerCountPickerCallback(OnPassengerCountClickListener newReleaseOrderActivity) {
        picker = newReleaseOrderActivity;
    }

    @Override
    public void onCancel() {
        picker.activity.cancelDialog.dismiss();
    }

    @Override
    public void onSelect(String item) {
        picker.activity.session.setRemark(item);
        picker.activity.updatePassengerCount();
        picker.activity.cancelDialog.dismiss();
    }

}
