// Stands in for rockerhieu emojicon's click listener of the emoji panel (the code calls it by the
// obfuscated name com.rockerhieu.emojicon.g_2, with a() for backspace and a(Emojicon) for a click).
package com.rockerhieu.emojicon;

import com.rockerhieu.emojicon.emoji.Emojicon;

public interface OnEmojiconClickedListener {
    void onEmojiconBackspaceClicked();

    void onEmojiconClicked(Emojicon emojicon);
}
