/*
 * A Button that hands every touch event to a single TouchListener and reports each event as
 * consumed. As a result the listener receives the full press, move and release sequence, and
 * normal click handling never runs.
 */
package torlatro.yongche.ui.chat.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class TouchEventAudioButton extends Button {

	TouchListener touchListener;

	
	public TouchEventAudioButton(Context context) {
		super(context);
	}

	public TouchEventAudioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	

	public TouchEventAudioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}



	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true keeps the later move and release events coming to this view.
		touchListener.onTouch(event);
		return true;
	}



	public void setOnTouchEventListener(TouchListener touchListener) {
		this.touchListener = touchListener;
	}

	
}
