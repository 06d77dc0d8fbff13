/*
 * Background executor task that calls superResendMessage on the activity with the stored message.
 */
package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

import torlatro.yongche.model.ChatMessage;

/**
 * Loads the messages older than the given one inside execute().
 */
class SendMessageAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	final ChatMessage message;
	
	/**
	 * The values a, b and c go unchanged to the BackgroundExecutor.Task constructor; the message
	 * is held until execute() runs.
	 */
	SendMessageAsyncTask (ChatActivity_ activity, String a, int b, String c, ChatMessage message) {
		super(a, b, c);
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void execute() {
		try {
			activity.superResendMessage(message);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
