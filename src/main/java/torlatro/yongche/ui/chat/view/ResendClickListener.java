/*
 * Attached to the error icon of sent rows. A tap passes the row's message ID to the
 * ChatViewListener's onVoiceRecordChanged.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

class ResendClickListener implements View.OnClickListener {
    final BaseMessageView owner;

    ResendClickListener(BaseMessageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onVoiceRecordChanged(owner.messageId);
    }
}
