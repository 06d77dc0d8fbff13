/*
 * Background executor task that calls the activity's superDownloadAudio with the stored path and
 * icon.
 */
package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

/**
 * Downloads the audio at path for its icon inside execute().
 */
class PlayAudioAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	final String path;
	final AudioPlayingIcon icon;
	
	/**
	 * The first three arguments go unchanged to the BackgroundExecutor.Task constructor; path and
	 * icon are kept for execute().
	 */
	PlayAudioAsyncTask (ChatActivity_ activity,String a, int b, String c, String path, AudioPlayingIcon icon) {
		super(a, b, c);
		this.activity = activity;
		this.path = path;
		this.icon = icon;
	}
	
	@Override
	public void execute() {
		try {
			activity.superDownloadAudio(path, icon);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
