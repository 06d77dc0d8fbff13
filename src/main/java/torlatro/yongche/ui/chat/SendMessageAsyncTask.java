package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

import torlatro.yongche.model.ChatMessage;

/**
 * Saves the message inside execute().
 */
class SendMessageAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	final ChatMessage message;
	
	SendMessageAsyncTask (ChatActivity_ activity, String a, int b, String c, ChatMessage message) {
		super(a, b, c);
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void execute() {
		try {
			activity.saveMessage(message);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
