/*
 * Wraps one removePending call for a message on a sender, so that the removal can be queued and
 * run later on another thread.
 */
package torlatro.yongche.audio;

import torlatro.yongche.model.ChatMessage;

/**
 * Only removes the message from the pending set; it may block while resending is paused.
 */
class DropPendingTask implements Runnable {

	final MessageSender sender;

	final ChatMessage message;

	DropPendingTask(MessageSender sender, ChatMessage message) {
		this.sender = sender;
		this.message = message;
	}

	@Override
	public void run() {
		sender.removePending(message);
	}
}
