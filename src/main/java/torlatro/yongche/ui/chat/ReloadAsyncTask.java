/*
 * Background executor task that calls reloadChatHistory on the activity and sends any Throwable
 * from it to the default uncaught-exception handler.
 */
package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

/**
 * Reloads the chat history inside execute().
 */
class ReloadAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	
	/**
	 * The values a, b and c go straight to the BackgroundExecutor.Task constructor.
	 */
	ReloadAsyncTask (ChatActivity_ activity, String a, int b, String c) {
		super(a, b, c);
		this.activity = activity;
	}
	
	@Override
	public void execute() {
		try {
			activity.reloadChatHistory();
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
