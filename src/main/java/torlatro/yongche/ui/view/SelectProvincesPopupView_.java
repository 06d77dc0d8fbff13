/*
 * Subclass that supplies SelectProvincesPopupView's spacing and grid. Construction registers the
 * instance with its own notifier and replaces both spacings with pixel sizes from dimension
 * resources. onFinishInflate inflates the layout once and fires the notifier, whose onViewChanged
 * assigns gridLayout and calls afterViews to apply the font. build does the same for an instance
 * made in code, so loadProvinces can follow it directly.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.GridLayout;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;

public final class SelectProvincesPopupView_
		extends SelectProvincesPopupView
		implements OnViewChangedListener {

	private boolean inflated = false;

	private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

	public SelectProvincesPopupView_(Context context) {
		super(context);
		init();
	}

	public SelectProvincesPopupView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SelectProvincesPopupView_(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public static SelectProvincesPopupView build(Context context) {
		SelectProvincesPopupView_ instance = new SelectProvincesPopupView_(
				context);
		instance.onFinishInflate();
		return instance;
	}

	private void init() {
		// swap in this view's notifier while registering, then restore the previous one
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		Resources resources_ = getContext().getResources();
		// These values are set after the superclass field initialisers, so they replace the
		// default of 10. A grid can only be built after construction finishes.
		horizontalSpacing = resources_
				.getDimensionPixelOffset(2131296430);
		verticalSpacing = resources_.getDimensionPixelOffset(2131296431);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		gridLayout = ((GridLayout) finder.findViewById(R.id.gridLayout));
		afterViews();
	}

	@Override
	public void onFinishInflate() {
		// Repeat calls skip inflation and binding, so the grid is found only once.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), 2130903305, this);
			notifier.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
