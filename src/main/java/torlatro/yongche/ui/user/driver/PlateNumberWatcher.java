/*
 * Only afterTextChanged is overridden; every edit, typed or set from code, makes
 * CarPlateNumberActivity re-evaluate its save menu item through updateSaveMenu.
 */
package torlatro.yongche.ui.user.driver;

import android.text.Editable;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Calls updateSaveMenu after every edit to the plate number, so the save item follows the text.
 */
class PlateNumberWatcher extends SimpleTextWatcher {
    final CarPlateNumberActivity activity;

    PlateNumberWatcher(CarPlateNumberActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.updateSaveMenu();
    }
}
