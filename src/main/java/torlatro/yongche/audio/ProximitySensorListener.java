/*
 * Switches the shared AudioPlayer between MODE_NORMAL and MODE_IN_CALL from proximity readings. A
 * reading at the sensor's maximum range counts as far, and any lower one as near. Only a change of
 * side updates audioMode; if playback is active, the listener also applies the mode and restarts
 * the audio at its position through resumePlayback.
 */
package torlatro.yongche.audio;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;

import torlatro.yongche.util.DebugLog;

class ProximitySensorListener implements SensorEventListener {

	final AudioPlayer player;

	ProximitySensorListener(AudioPlayer player) {
		this.player = player;

	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {

		// Many proximity sensors report only near or far, giving either 0 or the maximum range.
		float range = event.values[0];

		DebugLog.debug("range:" + range);
		DebugLog.debug("mSensor.getMaximumRange():"
				+ player.proximitySensor.getMaximumRange());

		if (range >= player.proximitySensor.getMaximumRange()) {
			if (player.audioMode != AudioManager.MODE_NORMAL) {
				player.audioMode = AudioManager.MODE_NORMAL;
				if (player.playing) {
					player.setAudioMode(AudioManager.MODE_NORMAL);
					player.resumePlayback();
					DebugLog.debug("MODE_NORMAL");
				} else {
					DebugLog.debug("no playing");
				}
			} else {
				DebugLog.debug("already MODE_NORMAL");
			}
		} else {
			if (player.audioMode != AudioManager.MODE_IN_CALL) {
				player.audioMode = AudioManager.MODE_IN_CALL;
				if (player.playing) {
					player.setAudioMode(AudioManager.MODE_IN_CALL);
					player.resumePlayback();
					DebugLog.debug("MODE_IN_CALL");
				} else {
					DebugLog.debug("no playing");
				}
			} else {
				DebugLog.debug("already MODE_IN_CALL");
			}
		}
	}
}
