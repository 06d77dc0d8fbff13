package torlatro.yongche.ui.chat;

import m.a.a.c_2;

import torlatro.yongche.model.ChatMessage;

/**
 * Saves the message inside a().
 */
class SendMessageAsyncTask extends c_2 {

	final ChatActivity_ activity;
	final ChatMessage message;
	
	SendMessageAsyncTask (ChatActivity_ activity, String a, int b, String c, ChatMessage message) {
		super(a, b, c);
		this.activity = activity;
		this.message = message;
	}
	
	@Override
	public void a() {
		try {
			activity.saveMessage(message);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
