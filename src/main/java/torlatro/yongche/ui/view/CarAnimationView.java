/*
 * Shows the car image and, each time the view is attached to a window, slides it once sideways
 * across its parent. When that slide ends, the view calls its DismissListener, if one is set. The
 * listener has to be set before the slide finishes, or the end goes unnoticed.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import torlatro.yongche.R;

/**
 * A car that drives across the view once it is shown, then tells its DismissListener, which
 * closes the CarAnimationDialog.
 */
public class CarAnimationView extends ImageView implements Animation.AnimationListener {

	private static final long DURATION = 1500;

	private DismissListener listener;

	public CarAnimationView(Context context) {
		super(context);
		init();
	}

	public CarAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CarAnimationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setImageResource(R.drawable.car_comment);
	}

	public void setListener(DismissListener listener) {
		this.listener = listener;
	}

	/**
	 * Starts again on every attach and lasts DURATION ms (1.5 s). The view is its own animation
	 * listener, so the end arrives in onAnimationEnd. The y offset is zero at both ends, so the
	 * car moves only sideways.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// From beyond the left edge to beyond the right edge of the parent.
		TranslateAnimation animation = new TranslateAnimation(
				Animation.RELATIVE_TO_PARENT, -1f, Animation.RELATIVE_TO_PARENT, 1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(DURATION);
		animation.setAnimationListener(this);
		startAnimation(animation);
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	/**
	 * This is the only end handling; with no listener set, nothing happens and the view stays
	 * attached.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		if (listener != null) {
			listener.onDismiss();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
