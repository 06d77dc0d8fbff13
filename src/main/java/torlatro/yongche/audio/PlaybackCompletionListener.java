/*
 * When MediaPlayer finishes, stops the player, which resets the audio mode, stops the icon and
 * releases the MediaPlayer.
 */
package torlatro.yongche.audio;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

	final AudioPlayer player;

	PlaybackCompletionListener(AudioPlayer player) {
		this.player = player;
	}

	@Override
	public void onCompletion(MediaPlayer data) {
		player.stop();
	}
}
