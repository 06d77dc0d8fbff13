/*
 * Receives AudioRecorder's notice, repeated on each poll, that recording has reached 60 seconds.
 */
package torlatro.yongche.audio;

public interface MaxDurationListener {

	/**
	 * 最大时长回调
	 */
	void onMaxDurationReached();
}
