/*
 * An ImageView that switches between a still image and a frame animation for a voice message.
 * setType picks the still resource by direction and caches it in staticDrawable; play loads the
 * animated resource that matches type and starts it; stop halts the animation and puts the cached
 * still image back. If setType was never called, staticDrawable is null and stop clears the image.
 */
package torlatro.yongche.ui.chat.audio;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * 动画播放图标，播放时显示动画
 */
public class AudioPlayingIcon extends ImageView {
	Drawable staticDrawable;
	AnimationDrawable animation;
	/**
	 * Selects which pair of image resources is used. It is 1 until setType changes it.
	 */
	int type = 1;
	private boolean playing = false;
	public AudioPlayingIcon(Context context) {
		super(context);
	}

	public AudioPlayingIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	public AudioPlayingIcon(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {

	}

	void startAnimation() {
		try {
			playing = true;
			if (type == 1) {
				this.setImageResource(2130837794);
			}else{
				this.setImageResource(2130837796);
			}
			// The cast expects the resource just set to be an AnimationDrawable. Any exception
			// here is caught and logged, and playing has already been set to true.
			animation = (AnimationDrawable) getDrawable();
			animation.start();
		} catch (Exception ex) {
			Log.e("test", ex.getMessage(), ex);
		}
	}

	public boolean isPlaying() {
		return playing;
	}

	void stopAnimation() {
		try {
			playing = false;
			if (animation != null) {
				animation.stop();
			}
			this.setImageDrawable(staticDrawable);
		} catch (Exception ex) {
			Log.e("test", ex.getMessage(), ex);
		}

	}

	public void play() {
		startAnimation();
	}

	public void stop() {
		stopAnimation();
	}

	public void setType(int left) {
		this.type = left;
		if (left == 2) {
			setImageResource(2130837795);
		}else{
			setImageResource(2130837793);
		}
		// Keeps the still image so stopAnimation can restore it after the animated resource has
		// replaced it.
		staticDrawable = getDrawable();
	}
}
