/*
 * Receives each message whose status a ChatMessageAdapter sweep has changed.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

public interface MessageCallback {
    void onMessage(ChatMessage message);
}
