/*
 * Handles the fee selector. A selection stores the fee text in the session's extra info, refreshes
 * the extra-fee display and dismisses confirmDialog. Cancel only dismisses it.
 */
package torlatro.yongche.ui.order.passenger;

class PassengerFeePickerCallback implements OrderPickerCallback {
    final OnPassengerFeeClickListener picker;

    PassengerFeePickerCallback(OnPassengerFeeClickListener onPassengerFeeClickListener) {
        picker = onPassengerFeeClickListener;
    }

    @Override
    public void onCancel() {
        picker.activity.confirmDialog.dismiss();
    }

    @Override
    public void onSelect(String item) {
        picker.activity.session.setExtraInfo(item);
        picker.activity.updateExtraFee();
        picker.activity.confirmDialog.dismiss();
    }
}
