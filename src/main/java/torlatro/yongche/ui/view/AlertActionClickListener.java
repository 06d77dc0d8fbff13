/*
 * Forwards a click to the window's callback, first handing it the stored Bundle and then closing
 * the window; onClick does not check window.callback, so it must be set before any click arrives.
 */
package torlatro.yongche.ui.view;

import android.os.Bundle;
import android.view.View;

class AlertActionClickListener implements View.OnClickListener {
    final AlertTopWindow window;
    final Bundle args;

    AlertActionClickListener(AlertTopWindow window, Bundle args) {
        this.window = window;
        this.args = args;
    }

    @Override
    public void onClick(View v) {
        // Both run, onData first.
        window.callback.onData(args);
        window.callback.dismiss();
    }
}
