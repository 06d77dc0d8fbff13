/*
 * Single-wheel picker that inflates its layout and binds its wheel and buttons through the
 * AndroidAnnotations view-change notifier. The constructor registers the view and loads the order
 * type options into items; onFinishInflate inflates the layout once and triggers onViewChanged,
 * which binds the wheel, attaches the button listeners and calls setupWheel.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import kankan.wheel.widget.WheelView;

import torlatro.yongche.R;

public final class WheelSelectInflatedView extends
		WheelSelectView implements org.androidannotations.api.view.OnViewChangedListener {

	private boolean			inflated	= false;
	private final org.androidannotations.api.view.OnViewChangedNotifier	onViewChangedNotifier_	= new org.androidannotations.api.view.OnViewChangedNotifier();

	public WheelSelectInflatedView(Context context) {
		super(context);
		init_();
	}

    /**
     * Builds the view from code; onFinishInflate is called by hand because no XML inflation calls
     * it.
     */
    public static WheelSelectView build(Context context){
		WheelSelectInflatedView view = new WheelSelectInflatedView(context);
		view.onFinishInflate();
		return view;
	}
	

	/**
	 * Uses its own notifier while registering, then restores the previous one so other views are
	 * not affected.
	 */
	private void init_() {
		org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		Resources resources_ = getContext().getResources();
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		// Items must be loaded before onFinishInflate, since setupWheel builds the adapter from
		// them.
		items = resources_.getStringArray(R.array.orderTypeNear);
		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews views) {
		wheel = ((WheelView) views.findViewById(R.id.wheel));
		View view_btn_cancel = views.findViewById(R.id.btn_cancel);
		if (view_btn_cancel != null) {
			view_btn_cancel
					.setOnClickListener(new CancelWheelClickListener(this));
		}
		View view_btn_confirm = views.findViewById(R.id.btn_confirm);
		if (view_btn_confirm != null) {
			view_btn_confirm
					.setOnClickListener(new ConfirmWheelClickListener(this));
		}
		// Runs after the wheel is bound; with no wheel in the layout it would fail.
		setupWheel();
	}

	@Override
	public void onFinishInflate() {
		// Guard so inflation and binding happen only on the first call.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.view_wheel_select, this);
			onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
		}
		super.onFinishInflate();
	}

}
