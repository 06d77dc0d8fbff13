/*
 * Wires NearOrderListActivity to activity_near_order. onCreate registers this activity with its
 * own notifier and creates the location helper before the parent onCreate runs. setContentView
 * then fires the notifier, and onViewChanged binds the views and calls initConditionView, which
 * creates the adapter that onResume later reads. Every setContentView overload fires the notifier,
 * so the views are rebound whenever the content is replaced.
 */
package torlatro.yongche.ui.near;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.i.LocationHelperFactory;

public final class NearOrderListActivity_ extends NearOrderListActivity implements OnViewChangedListener {
	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	public static NearOrderListBuilder builder(Context context) {
		return new NearOrderListBuilder(context);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The private notifier stays installed across init_ and super.onCreate, so listeners
		// registered there attach to it. The previous notifier is restored before the content is
		// set.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_near_order);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		conditionChooseView = (ConditionChooseView) hasViews.findViewById(R.id.view_condition_choose);
		locationHintView = (TextView) hasViews.findViewById(R.id.layout_location_hint_view);
		listView = (PullToRefreshListView) hasViews.findViewById(R.id.list_order);
		permissionView = hasViews.findViewById(R.id.layout_permission_view);
		headerView = hasViews.findViewById(R.id.layout_head_view);
		emptyView = hasViews.findViewById(R.id.empty_view);
		// Only the empty view gets a click handler here, and only when the layout contains one.
		if (emptyView != null) {
			emptyView.setOnClickListener(new RefreshClickListener(this));
		}
		initConditionView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// SDK versions below 5 have no onBackPressed routing, so the first non-repeated back press
		// is forwarded by hand. The key event still goes to the superclass afterwards.
		if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// The helper must exist before requestLocationOnce, which sets its mode.
		locationHelper = LocationHelperFactory.create(this);
		requestLocationOnce();
	}

}
