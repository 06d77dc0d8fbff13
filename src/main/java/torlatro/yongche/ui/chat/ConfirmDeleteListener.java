/*
 * Dialog click listener that hands its stored message to the activity's handleMessageClick.
 */
package torlatro.yongche.ui.chat;

import android.content.DialogInterface;

import torlatro.yongche.model.ChatMessage;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {

	final ChatActivity activity;
	final ChatMessage message;
	
	ConfirmDeleteListener (ChatActivity activity, ChatMessage message) {
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The which argument is not checked, so any button this listener is set on makes the call.
		activity.handleMessageClick(message);
	}

}
