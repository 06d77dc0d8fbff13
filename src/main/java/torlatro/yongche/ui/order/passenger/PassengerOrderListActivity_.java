/*
 * Binds the order list activity to its layout and its string resource. onCreate swaps in this
 * class's notifier, runs initialize and super.onCreate, then restores the previous notifier and
 * sets the layout. Each setContentView overload then notifies onViewChanged, which finds the three
 * views and calls setupViews. intentBuilder starts the activity from either a Context or a support
 * Fragment.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * Subclass that loads resources, binds the views and then hands off to the base setup in
 * setupViews.
 */
public final class PassengerOrderListActivity_ extends PassengerOrderListActivity implements
		OnViewChangedListener {

	/**
	 * Its only listener is this activity. initialize registers it on whichever notifier is
	 * current, which is why onCreate swaps this one in first.
	 */
	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	public static PassengerOrderListIntentBuilder intentBuilder(Context context) {
		return new PassengerOrderListIntentBuilder(context);
	}

	public static PassengerOrderListIntentBuilder intentBuilder(Fragment fragment) {
		return new PassengerOrderListIntentBuilder(fragment);
	}

	private void initialize(Bundle bundle) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		// Loaded before any view is bound, because highlightKeyword in setupViews reads it.
		emptyText = getResources().getString(R.string.order_empty);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		// These lookups need the layout set by onCreate to contain all three ids.
		listView = (PullToRefreshListView) finder.findViewById(R.id.listview_order_carpool_list);
		progress = finder.findViewById(R.id.progress);
		tvEmptyHint = (TextView) finder.findViewById(R.id.empty_text);
		setupViews();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// replaceNotifier returns the notifier it replaces, so the same one can be put back after
		// registration.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		// The setContentView overrides call notifyViewChanged. That runs onViewChanged and so
		// setupViews, which is why this comes after super.onCreate.
		setContentView(R.layout.activity_order_carpool_list);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below API level 5 the back key does not reach onBackPressed by itself, so a first,
		// non-repeated press is routed there here.
		if (SdkVersionHelper.getSdkInt() < 5) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
				onBackPressed();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The notification comes after the content is set, so findViewById can resolve the views.
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		annotationHelper.notifyViewChanged(id -> findViewById(id));
	}
}
