/*
 * Delayed check posted for each keystroke: it shows suggestions for the captured text only if no
 * newer keystroke came within the last 400 ms.
 */
package torlatro.yongche.ui.location;

class SearchRunnable implements Runnable {
    final SearchTextWatcher watcher;
    final CharSequence sequence;

    SearchRunnable(SearchTextWatcher searchTextWatcher, CharSequence charSequence) {
        this.watcher = searchTextWatcher;
        this.sequence = charSequence;
    }

    @Override
    public void run() {
        if (this.watcher.activity.isInputSettled()) {
            this.watcher.activity.showSuggestions(this.sequence.toString());
        }
    }
}
