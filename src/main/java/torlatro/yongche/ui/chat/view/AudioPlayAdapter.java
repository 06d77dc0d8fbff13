package torlatro.yongche.ui.chat.view;

import torlatro.yongche.ui.chat.audio.RecordDismissListener;

class AudioPlayAdapter implements RecordDismissListener {

    final InputView inputView;

    AudioPlayAdapter(InputView inputView) {
        this.inputView = inputView;
    }

    /**
     * A record dialog dismissed by the user (back key) cancels the recording. After sendVoice or
     * cancelVoice the recorder has already stopped, so this then does nothing.
     */
    @Override
    public void onRecordDismissed() {
        inputView.cancelVoice();
    }

}
