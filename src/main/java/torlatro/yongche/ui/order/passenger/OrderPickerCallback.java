/*
 * Callbacks for the horizontal selector dialogs, called either on cancel or with the selected
 * item's text.
 */
package torlatro.yongche.ui.order.passenger;

public interface OrderPickerCallback {

   void onCancel();

   void onSelect(String value);

}
