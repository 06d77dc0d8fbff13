package torlatro.yongche.ui.chat;

import m.a.a.c_2;

/**
 * Marks all messages read inside a().
 */
class MarkReadAsyncTask extends c_2 {

	final ChatActivity_ activity;
	
	MarkReadAsyncTask (ChatActivity_ activity,String a, int b, String c) {
		super(a, b, c);
		this.activity = activity;
	}
	
	@Override
	public void a() {
		try {
			activity.markAllRead();
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
