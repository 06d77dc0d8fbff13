package torlatro.yongche.ui.near;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import kankan.wheel.widget.WheelView;

import torlatro.yongche.R;

/**
 * Subclass that inflates view_wheel_select and binds the wheel, the buttons and the orderTypeNear
 * items.
 */
public final class WheelSelectInflatedView extends
		WheelSelectView implements m.a.a.b.a_2, m.a.a.b.b_2 {

	private boolean			inflated	= false;
	private final m.a.a.b.c_2	onViewChangedNotifier_	= new m.a.a.b.c_2();

	public WheelSelectInflatedView(Context context) {
		super(context);
		init_();
	}

    /**
     * A view built in code is not inflated from XML, so onFinishInflate is called here.
     */
    public static WheelSelectView build(Context context){
		WheelSelectInflatedView view = new WheelSelectInflatedView(context);
		view.onFinishInflate();
		return view;
	}
	

	/**
	 * Loads items in the constructor so setupWheel has them; the previous notifier is restored
	 * afterwards.
	 */
	private void init_() {
		m.a.a.b.c_2 previousNotifier = m.a.a.b.c_2
				.a(onViewChangedNotifier_);
		Resources resources_ = getContext().getResources();
		m.a.a.b.c_2.a((m.a.a.b.b_2) this);
		items = resources_.getStringArray(R.array.orderTypeNear);
		m.a.a.b.c_2.a(previousNotifier);
	}

	@Override
	public void a(m.a.a.b.a_2 views) {
		wheel = ((WheelView) views.findViewById(R.id.wheel));
		View view_btn_cancel = views.findViewById(R.id.btn_cancel);
		// Buttons are optional in the layout, so missing ones are skipped.
		if (view_btn_cancel != null) {
			view_btn_cancel
					.setOnClickListener(new CancelWheelClickListener(this));
		}
		View view_btn_confirm = views.findViewById(R.id.btn_confirm);
		if (view_btn_confirm != null) {
			view_btn_confirm
					.setOnClickListener(new ConfirmWheelClickListener(this));
		}
		setupWheel();
	}

	@Override
	public void onFinishInflate() {
		// Guard against inflating twice when both build and the framework call this.
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.view_wheel_select, this);
			onViewChangedNotifier_.a((m.a.a.b.a_2) this);
		}
		super.onFinishInflate();
	}

}
