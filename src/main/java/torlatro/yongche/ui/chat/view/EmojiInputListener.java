/*
 * Routes emoji-panel events into the InputView's text field, inserting a picked emoji or deleting
 * on backspace through the emojicon library's static helpers.
 */
package torlatro.yongche.ui.chat.view;

class EmojiInputListener implements com.rockerhieu.emojicon.OnEmojiconClickedListener {

    final InputView inputView;

    EmojiInputListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void onEmojiconBackspaceClicked() {
        com.rockerhieu.emojicon.EmojiconsFragment.backspace(inputView.inputEditText);
    }

    @Override
    public void onEmojiconClicked(com.rockerhieu.emojicon.emoji.Emojicon emojicon) {
        com.rockerhieu.emojicon.EmojiconsFragment.input(inputView.inputEditText, emojicon);
    }

}
