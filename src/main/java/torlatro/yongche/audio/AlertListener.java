/*
 * Contract between an alert view and its controller: onData delivers the view's result bundle, and
 * dismiss asks for the view to be closed.
 */
package torlatro.yongche.audio;

import android.os.Bundle;

public interface AlertListener {
    void onData(Bundle data);
    void dismiss();
}
