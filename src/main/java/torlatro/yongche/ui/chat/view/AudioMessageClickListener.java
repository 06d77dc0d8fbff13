/*
 * Passes a tap on a voice bubble to the owner's ChatViewListener, together with the owner's
 * AudioPlayingIcon and message ID.
 */
package torlatro.yongche.ui.chat.view;

import android.view.View;

class AudioMessageClickListener implements View.OnClickListener {
    final AudioMessageView owner;

    AudioMessageClickListener(AudioMessageView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.clickListener.onAudioClick(owner.audioIcon, owner.messageId);
    }
}
