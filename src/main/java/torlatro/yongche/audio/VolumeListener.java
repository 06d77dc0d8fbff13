package torlatro.yongche.audio;

/**
 * Both callbacks arrive on the timer thread. Volume runs from 0 to 4.
 */
public interface VolumeListener {

	/**
	 * 音量变化回调
	 * 
	 * @param volume
	 *            音量大小
	 */
	void onVolumeChanged(int volume);

	/**
	 * 剩余时间回调
	 * 
	 * @param remaining
	 *            录音剩余时间
	 */
	void onTimeRemaining(int remaining);
}
