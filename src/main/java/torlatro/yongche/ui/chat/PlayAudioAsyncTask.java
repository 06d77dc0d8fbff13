package torlatro.yongche.ui.chat;

import org.androidannotations.api.BackgroundExecutor;

import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

/**
 * Checks the audio at path and plays it, with its icon, inside execute().
 */
class PlayAudioAsyncTask extends BackgroundExecutor.Task {

	final ChatActivity_ activity;
	final String path;
	final AudioPlayingIcon icon;
	
	PlayAudioAsyncTask (ChatActivity_ activity,String a, int b, String c, String path, AudioPlayingIcon icon) {
		super(a, b, c);
		this.activity = activity;
		this.path = path;
		this.icon = icon;
	}
	
	@Override
	public void execute() {
		try {
			activity.checkAndPlayAudio(path, icon);
		} catch (Throwable e) {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
		}
	}

}
