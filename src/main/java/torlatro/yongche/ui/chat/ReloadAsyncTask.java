package torlatro.yongche.ui.chat;

import m.a.a.c_2;

/**
 * Reloads the chat history inside a().
 */
class ReloadAsyncTask extends c_2 {

	final ChatActivity_ activity;
	
	ReloadAsyncTask (ChatActivity_ activity, String a, int b, String c) {
		super(a, b, c);
		this.activity = activity;
	}
	
	@Override
	public void a() {
		try {
			activity.reloadChatHistory();
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
