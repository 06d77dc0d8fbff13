/*
 * Runnable that, when run, calls superPlayAudio on the activity with the stored icon and path,
 * icon first.
 */
package torlatro.yongche.ui.chat;

import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

class PlayAudioTask implements Runnable {

	final ChatActivity_ activity;
	final AudioPlayingIcon icon;
	final String path;
	
	PlayAudioTask (ChatActivity_ activity, AudioPlayingIcon icon, String path) {
		this.activity = activity;
		this.icon = icon;
		this.path = path;
	}
	
	@Override
	public void run() {
		activity.superPlayAudio(icon, path);
	}
	
	

}
