/*
 * Chooses a message view by content type and builds it through that view's create method: 3 gives
 * an audio view, 4 a location view, and 1, 5 or any other value a text view.
 */
package torlatro.yongche.ui.chat.view;

import android.content.Context;

import torlatro.yongche.model.ChatMessage;

public class ChatViewFactory {

    public static BaseMessageView create(Context context, ChatMessage msg) {
        BaseMessageView messageView;
        switch (msg.getContentType()) {
            case 1:
                messageView = TextMessageView.create(context, msg);
                break;
            case 3:
                messageView = AudioMessageView.create(context, msg);
                break;
            case 4:
                messageView = LocationMessageView.create(context, msg);
                break;
            case 5:
                messageView = TextMessageView.create(context, msg);
                break;
            // Unknown content types fall back to the text view instead of failing.
            default:
                messageView = TextMessageView.create(context, msg);
        }
        return messageView;
    }

}
