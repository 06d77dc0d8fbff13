/*
 * Background executor task that runs the activity's markAllRead off the calling thread.
 */
package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Marks all messages read inside execute().
 */
class MarkReadAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	
	MarkReadAsyncTask (ChatActivity_ activity,String a, int b, String c) {
		super(a, b, c);
		this.activity = activity;
	}
	
	@Override
	public void execute() {
		try {
			activity.markAllRead();
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
