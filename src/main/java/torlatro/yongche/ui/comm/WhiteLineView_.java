/*
 * Adds view binding to WhiteLineView. When finish-inflate first runs, it inflates the row layout
 * into itself, binds icon and text, and styles the row through initView.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;

public final class WhiteLineView_ extends WhiteLineView implements
		OnViewChangedListener {

	private boolean viewInflated = false;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	public WhiteLineView_ (Context context) {
		super(context);
		this.initInjection();
	}

	public WhiteLineView_ (Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initInjection();
	}

	public WhiteLineView_ (Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initInjection();
	}

	/**
	 * Views made in code are not inflated from XML, so onFinishInflate is called directly to build
	 * the content.
	 */
	public static WhiteLineView build(Context context) {
		WhiteLineView_ whitelineview = new WhiteLineView_ (context);
		whitelineview.onFinishInflate();
		return whitelineview;
	}

	private void initInjection() {
		// Registers on its own helper by swapping the shared notifier only for this call.
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		icon = (ImageView ) hasViews.findViewById(R.id.icon);
		text = (TextView ) hasViews.findViewById(2131690239);

		// initView runs after both children are bound.
		this.initView();
	}

	@Override
	public void onFinishInflate() {
		// The guard keeps a repeated call from inflating the layout twice.
		if (!(viewInflated)) {
			viewInflated = true;
			inflate(getContext(), R.layout.white_line, this);
			viewHelper.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
