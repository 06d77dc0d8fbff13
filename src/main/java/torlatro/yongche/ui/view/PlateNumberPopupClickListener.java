/*
 * Click handler for a cell in the province popup: it copies the clicked view's tag into the
 * input's province text and then closes the popup. A null tag only closes it.
 */
package torlatro.yongche.ui.view;

import android.view.View;
import android.widget.PopupWindow;

class PlateNumberPopupClickListener implements View.OnClickListener {
    final InputCarPlateNumberView inputView;
    final PopupWindow popup;

    PlateNumberPopupClickListener(InputCarPlateNumberView inputView, PopupWindow popup) {
        this.inputView = inputView;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Object object = v.getTag();
        if (object != null) {
            // The tag must be a CharSequence, or this cast throws before the popup is dismissed.
            inputView.provinceView.setText((CharSequence) object);
        }

        popup.dismiss();
    }
}
