package torlatro.yongche.ui.comm;

import torlatro.yongche.util.SimpleTextWatcher;

/**
 * Calls updateCounter on every text change, including text set in code.
 */
class MultiLineTextWatcher extends SimpleTextWatcher {
    final MultiLineInputOnlyActivity activity;

    MultiLineTextWatcher(MultiLineInputOnlyActivity multilineinputonlyactivity) {
        super();
        activity = multilineinputonlyactivity;
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
        activity.updateCounter();
    }
}
