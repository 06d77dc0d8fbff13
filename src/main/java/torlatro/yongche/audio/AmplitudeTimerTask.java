/*
 * Each timer tick hands off to the recorder's amplitude check, which samples the input level.
 */
package torlatro.yongche.audio;

import java.util.TimerTask;

class AmplitudeTimerTask extends TimerTask {

	final AudioRecorder recorder;

	AmplitudeTimerTask(AudioRecorder recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
		recorder.checkAmplitude();
	}
}
