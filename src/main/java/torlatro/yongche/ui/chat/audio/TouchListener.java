/*
 * Receives raw touch events. InputView implements it to drive press-to-talk recording.
 */
package torlatro.yongche.ui.chat.audio;

import android.view.MotionEvent;

public interface TouchListener {
	void onTouch(MotionEvent event);
}
