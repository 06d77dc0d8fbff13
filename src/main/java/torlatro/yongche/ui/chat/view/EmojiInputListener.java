package torlatro.yongche.ui.chat.view;

/**
 * Forwards emoji keyboard events to the input view's edit text through the library helper.
 */
class EmojiInputListener implements com.rockerhieu.emojicon.g_2 {

    final InputView inputView;

    EmojiInputListener(InputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public void a() {
        com.rockerhieu.emojicon.p.a(inputView.inputEditText);
    }

    @Override
    public void a(com.rockerhieu.emojicon.a.a_2 emojicon) {
        // The chosen emojicon is passed on together with the edit text.
        com.rockerhieu.emojicon.p.a(inputView.inputEditText, emojicon);
    }

}
