/*
 * Debounces typing: every change posts a SearchRunnable 400 ms later and stamps lastInputTime. For
 * example, keys at 0 and 150 ms let only the second runnable, at 550 ms, through.
 */
package torlatro.yongche.ui.location;

import android.os.Handler;

import torlatro.yongche.util.SimpleTextWatcher;

class SearchTextWatcher extends SimpleTextWatcher {
    final ChooseLocationActivity activity;

    SearchTextWatcher(ChooseLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence sequence, int i, int j, int k) {
        new Handler().postDelayed(new SearchRunnable(this, sequence), 400);
        this.activity.lastInputTime = System.currentTimeMillis();
    }
}
