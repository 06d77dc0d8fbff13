/*
 * Records microphone audio as AMR-NB into the audio cache directory, one file per session, named
 * by its start time in milliseconds. start prepares and starts MediaRecorder. A Timer then calls
 * checkAmplitude every 300 ms to report a volume level from 0 to 4, the seconds left near the end
 * and the 60-second limit. stop returns the file path and whole seconds recorded and releases the
 * recorder; it returns null when no session is active.
 */
package torlatro.yongche.audio;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.Timer;

import torlatro.yongche.MyApplication;
import torlatro.yongche.ui.chat.audio.AudioRecordResult;
import torlatro.yongche.util.CachePaths;
import torlatro.yongche.util.DebugLog;

public class AudioRecorder {

	private File directory;

	private MediaRecorder recorder;

	static AudioRecorder instance;

	VolumeListener volumeListener;

	MaxDurationListener maxDurationListener;

	// 录音起始时间
	private long recordStartMillis;

	private AudioRecorder() {
		String status = Environment.getExternalStorageState();
		if (status.equals(Environment.MEDIA_MOUNTED)) {
			String path = CachePaths.getAudioPath(MyApplication.getInstance());
			directory = new File(path);
			if (!directory.exists()) {
				directory.mkdirs();
			}
		}
	}

	public static AudioRecorder getInstance() {
		if (instance == null) {
			instance = new AudioRecorder();
		}
		return instance;
	}

	int duration = 0;

	String filePath = "";

	/** called by timer thread */
	final synchronized void checkAmplitude() {
		DebugLog.debug("check");
		// Synchronized with stop, so a tick that runs after stop sees recorder null and skips the
		// update.
		if (recorder != null) {
			updateVolume();
		}
	}

	private void updateVolume() {

		// getMaxAmplitude gives the peak since its previous call, so each tick reports the peak of
		// the last 300 ms.
		int amp = recorder.getMaxAmplitude();

		// 已录制的毫秒数

		int readySeconds = (int) (System.currentTimeMillis() - recordStartMillis);

		// 达到最大时长

		if (readySeconds >= 1 * 60 * 1000) {
			// The timer keeps running, so this fires on every tick until stop is called.
			maxDurationListener.onMaxDurationReached();
		} else {
			// E.g. 55400 ms elapsed reports (60000 - 55400) / 1000 = 4.
			if (readySeconds > 53 * 1000) {
				volumeListener.onTimeRemaining((60000 - readySeconds) / 1000);
			}

			// Zero is skipped because its logarithm is negative infinity.
			if (amp != 0) {

				// E.g. amp 2000: 10 × log10(2000) ≈ 33.01, truncated to 33, gives level 1.
				int f = (int) (10 * Math.log(amp) / Math.log(10));

				DebugLog.debug("f:" + f);

				if (f < 32) {

					volumeListener.onVolumeChanged(0);

				} else if (f < 35) {

					volumeListener.onVolumeChanged(1);

				} else if (f < 38) {

					volumeListener.onVolumeChanged(2);

				} else if (f < 42) {

					volumeListener.onVolumeChanged(3);

				} else {
					volumeListener.onVolumeChanged(4);
				}
			}
		}
	}

	Timer timer;

	/**
	 * Nonzero only during a session; stop treats 0 as no session.
	 */
	static private long sessionStartMillis = 0;

	private void startTimer() {
		DebugLog.debug("start timer");
		timer = new Timer();

		AmplitudeTimerTask task = new AmplitudeTimerTask(this);

		timer.schedule(task, 300, 300);

	}

	private void stopTimer() {
		DebugLog.debug("stop timer");
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void start(VolumeListener volumeListener,
			MaxDurationListener maxDurationListener) {
		sessionStartMillis = System.currentTimeMillis();
		this.volumeListener = volumeListener;
		this.maxDurationListener = maxDurationListener;
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		if (Build.VERSION.SDK_INT >= 10) {
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		} else {
			recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
		}
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setMaxDuration(60 * 1000);

		filePath = directory + File.separator + sessionStartMillis + ".amr";
		recorder.setOutputFile(filePath);
		try {
			recorder.prepare();
			recorder.start();
		} catch (IOException | RuntimeException e) {
			e.printStackTrace();
			stop();
			return;
		}
		// Set only after start succeeds, so elapsed time leaves out preparation.
		recordStartMillis = System.currentTimeMillis();
		startTimer();
	}

	/**
	 * Duration is truncated to whole seconds: 4900 ms gives 4.
	 */
	public synchronized AudioRecordResult stop() {

		AudioRecordResult result = null;
		if (sessionStartMillis != 0) {

			long stopTime = System.currentTimeMillis();
			duration = (int) ((stopTime - recordStartMillis) / 1000);

			result = new AudioRecordResult(filePath, duration);
			duration = 0;

			sessionStartMillis = 0;

			stopTimer();

			if (recorder != null) {
				try {
					// MediaRecorder.stop throws RuntimeException when no audio was captured, such
					// as right after start; catching it lets reset and release still run.
					recorder.stop();
				} catch (RuntimeException r) {
					r.printStackTrace();
				}
				recorder.reset();
				recorder.release();
				recorder = null;
			}
		}
		return result;
	}
}
