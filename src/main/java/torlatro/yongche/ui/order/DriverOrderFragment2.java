/*
 * Driver order detail fragment that binds views and clicks onto fields and methods inherited from
 * DriverOrderDetailFragment. onCreate installs its own OnViewChangedNotifier while the super call
 * runs, and onCreateView keeps the root view. onViewCreated then fires the notifier, which calls
 * onViewChanged to look up each view by id and attach the click listeners. findViewById reads
 * through rootView, so lookups return null before onCreateView and after onDestroyView.
 */
package torlatro.yongche.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.ui.view.DriverOrderInfoCardView;
import torlatro.yongche.ui.view.TravelToastView;

/**
 * 司机订单详情页面
 */
public final class DriverOrderFragment2 extends DriverOrderDetailFragment implements HasViews, OnViewChangedListener {

	/*
	 * 视图
	 */
	private View rootView;

	/**
	 * Per-fragment notifier. registerOnViewChangedListener adds to whichever notifier is current,
	 * which is why onCreate installs this one around initPresenter.
	 */
	private final OnViewChangedNotifier presenter = new OnViewChangedNotifier();

	private void initPresenter(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Enables the options menu for this fragment.
		setHasOptionsMenu(true);
	}

	/**
	 * The returned builder's build method creates this fragment with the builder's arguments.
	 */
	public static DriverOrderFragmentFactory factory() {
		return new DriverOrderFragmentFactory();
	}

	@Override
	public void onViewChanged(HasViews finder) {
		toggleIcon = (ImageView) finder.findViewById(R.id.v_toggle);
		orderInfoCard = (DriverOrderInfoCardView) finder.findViewById(R.id.v_order_info_card);
		navigationAnchor = finder.findViewById(R.id.v_navigation_anchor);
		tipView = finder.findViewById(R.id.panel_call_tip);
		mapView = (MapView) finder.findViewById(R.id.mapView);
		tagContainer = (LinearLayout) finder.findViewById(R.id.v_tags);
		tipText = (TextView) finder.findViewById(R.id.v_tip_text);
		animatedView = finder.findViewById(R.id.layout_animation);
		expandText = (TextView) finder.findViewById(R.id.v_expand_text);
		arrowView = (ImageView) finder.findViewById(R.id.v_arrow);
		sheetView = finder.findViewById(R.id.v_sheet);
		bottomView = (DriverOrderDetailBottomView) finder.findViewById(R.id.v_bottom);
		toastView = (TravelToastView) finder.findViewById(R.id.v_toast);
		detailPanel = finder.findViewById(R.id.v_passenger_summary);

		// Each listener is attached only when the layout contains that view, so a layout missing
		// some ids still binds the rest.
		if (navigationAnchor != null) {
			navigationAnchor.setOnClickListener(new ActionClickListener2(this));
		}

		if (toggleIcon != null) {
			toggleIcon.setOnClickListener(new MapClickListener(this));
		}

		if (tipText != null) {
			tipText.setOnClickListener(new PhoneClickListener(this));
		}

		if (animatedView != null) {
			animatedView.setOnClickListener(new DetailClickListener(this));
		}

		if (sheetView != null) {
			sheetView.setOnClickListener(new SecondDetailClickListener(this));
		}

		if (expandText != null) {
			expandText.setOnClickListener(new RouteClickListener(this));
		}
		// hideTip runs after binding, so the call tip starts hidden on every view change.
		hideTip();
	}

	@Override
	public View findViewById(int id) {
		return (rootView == null) ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier returns the previous notifier, which is restored after super.onCreate so
		// later registrations go back to it.
		OnViewChangedNotifier oldHelper = OnViewChangedNotifier.replaceNotifier(presenter);
		initPresenter(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(oldHelper);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view returned by the superclass takes priority, and fragment_driver_detail2 is
		// inflated only when the superclass returns null.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_driver_detail2, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared before the super call so that findViewById returns null once the view is
		// destroyed.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the superclass so lookups see the inflated hierarchy. This call triggers
		// onViewChanged.
		presenter.notifyViewChanged(this);
	}

}
