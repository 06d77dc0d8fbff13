/*
 * On click, opens the province selector of an InputCarPlateNumberView_ by calling
 * showProvinceSelector.
 */
package torlatro.yongche.ui.view;

import android.view.View;

class InputPlateClickListener implements View.OnClickListener {
    final InputCarPlateNumberView_ inputView;

    InputPlateClickListener(InputCarPlateNumberView_ inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onClick(View v) {
        inputView.showProvinceSelector();
    }
}
