package torlatro.yongche.ui.chat;

import android.os.Message;

import torlatro.yongche.util.WeakHandler;

/**
 * Handler that passes messages on to a ChatActivity referent.
 */
final class ChatHandler extends WeakHandler {

        /**
         * Instantiate a new WeakHandler associated to {@code ChatActivity}
         */
        public ChatHandler(ChatActivity activity) {
            super(activity);
        }
        
        @Override
        protected void dispatchMessage(Object referent, Message msg) {
            // The referent is cast, so this handler must only be built with a ChatActivity.
            handleChatMessage((ChatActivity)referent, msg);
        }
        
        protected void handleChatMessage(ChatActivity activity, Message msg) {
            switch (msg.what) {
            case 1:
                // What code 1 is the end of the typing hint: the title goes back to the chat name.
                activity.setTitleText(null);
                break;
            default:
                break;
            }
        }
    }
