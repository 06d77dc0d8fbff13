/*
 * Forwards each message reported through MessageCallback to the activity's refreshMessageView, so
 * that message's view is refreshed.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.model.ChatMessage;

class ChatItemActionListener implements MessageCallback{

	final ChatActivity activity;
	
	ChatItemActionListener(ChatActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onMessage(ChatMessage msg) {
		activity.refreshMessageView(msg);
		
	}

}
