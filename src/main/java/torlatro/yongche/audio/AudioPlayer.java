/*
 * Plays one audio source at a time through MediaPlayer, keeps an AudioPlayingIcon in step and
 * switches between normal and in-call audio modes. play stops any playing icon, prepares the
 * source synchronously and starts it. Both completion and a failed preparation end in stop, which
 * restores MODE_NORMAL and releases the player. While the sensor is registered,
 * ProximitySensorListener changes audioMode and calls resumePlayback to restart the same source at
 * its position.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

import torlatro.yongche.MyApplication;
import torlatro.yongche.ui.chat.audio.AudioPlayingIcon;

public class AudioPlayer {

	MediaPlayer mediaPlayer;

	AudioPlayingIcon playingIcon;

	SensorManager sensorManager;

	Sensor proximitySensor;

	AudioManager audioManager;

	String currentPath;

	SensorEventListener sensorListener = null;

	static AudioPlayer instance;

	public static AudioPlayer getInstance() {
		if (instance == null) {
			instance = new AudioPlayer();
		}
		return instance;
	}

	/**
	 * Only MODE_IN_CALL and MODE_NORMAL are applied; other values are ignored, and so is any
	 * exception from setMode.
	 */
	final void setAudioMode(int audioMode) {
		try {
			if (audioMode == AudioManager.MODE_IN_CALL) {
				audioManager.setMode(AudioManager.MODE_IN_CALL);
			} else if (audioMode == AudioManager.MODE_NORMAL) {
				audioManager.setMode(AudioManager.MODE_NORMAL);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Resets and re-prepares from currentPath, then seeks back to the saved position. On failure
	 * the player is released and stop ends playback.
	 */
	final void resumePlayback() {
		if (mediaPlayer != null) {
			int position = mediaPlayer.getCurrentPosition();
			mediaPlayer.reset();
			try {
				mediaPlayer.setDataSource(currentPath);
				mediaPlayer.prepare();
			} catch (IOException e) {
				e.printStackTrace();
				mediaPlayer.release();
				mediaPlayer = null;
				stop();
				return;
			}

			mediaPlayer.seekTo(position);
			mediaPlayer.start();
		}
	}

	/**
	 * Set by the proximity listener; play applies it to each new playback, and stop resets it.
	 */
	int audioMode = AudioManager.MODE_NORMAL;

	boolean playing = false;

	private AudioPlayer() {
		init();
	}

	public void init() {

		Context context = MyApplication.getInstance().getApplicationContext();

		audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		sensorManager = (SensorManager) context
				.getSystemService(Context.SENSOR_SERVICE);

		proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

		sensorListener = new ProximitySensorListener(this);
	}

	/**
	 * icon must be non-null. prepare blocks the calling thread until the source is ready.
	 */
	public void play(Context context, AudioPlayingIcon icon, String url) {
		playing = true;
		if (playingIcon != null && playingIcon.isPlaying()) {
			stop();
		}
		currentPath = url;
		playingIcon = icon;
		playingIcon.play();

		mediaPlayer = new MediaPlayer();
		setAudioMode(audioMode);
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			mediaPlayer.release();
			mediaPlayer = null;
			stop();
			return;
		}
		mediaPlayer.start();
		mediaPlayer
				.setOnCompletionListener(new PlaybackCompletionListener(this));
	}

	/**
	 * Pair with unregisterSensor or release, or sensor events keep arriving.
	 */
	public void registerSensor() {
		if (sensorListener != null && sensorManager != null) {
			sensorManager.registerListener(sensorListener, proximitySensor,
					SensorManager.SENSOR_DELAY_NORMAL);
		}
	}

	public void unregisterSensor() {
		if (sensorListener != null && sensorManager != null) {
			sensorManager.unregisterListener(sensorListener);
		}
	}

	public void stop() {
		playing = false;
		setAudioMode(AudioManager.MODE_NORMAL);
		audioMode = AudioManager.MODE_NORMAL;
		currentPath = "";
		if (playingIcon != null) {
			playingIcon.stop();
		}
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void release() {
		stop();
		unregisterSensor();
	}
}
