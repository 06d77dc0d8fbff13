/*
 * Logs a long press on a voice bubble and returns false. This leaves the press unconsumed, so
 * Android still delivers the normal click when the finger is released.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

import torlatro.yongche.util.DebugLog;

class AudioMessageLongClickListener implements View.OnLongClickListener {
    final AudioMessageView owner;

    AudioMessageLongClickListener(AudioMessageView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        DebugLog.info("onLongClick");
        return false;
    }
}
