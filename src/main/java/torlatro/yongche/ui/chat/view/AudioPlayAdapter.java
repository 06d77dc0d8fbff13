package torlatro.yongche.ui.chat.view;

import torlatro.yongche.ui.chat.audio.RecordDismissListener;

class AudioPlayAdapter implements RecordDismissListener {

    final InputView inputView;

    AudioPlayAdapter(InputView inputView) {
        this.inputView = inputView;
    }

    /**
     * A dismissed recording triggers no action here.
     */
    @Override
    public void onRecordDismissed() {
    }

}
