/*
 * Starts the new-release-order screen by putting resources and the draft in place before the base
 * onCreate, and binding views after it. onCreate swaps in this activity's own view notifier and
 * runs init_, which registers the activity as its listener. It then runs super.onCreate and
 * restores the old notifier. The setContentView that follows notifies annotationHelper, which
 * calls onViewChanged, so the map views are bound and initComponents runs only once the layout
 * exists.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.map.MapView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import torlatro.yongche.R;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.util.SharedLocationFetcher;

/**
 * Subclass that reads the "session" extra written by NewReleaseOrderIntentBuilder, loads the
 * colours and the estimate hint, binds the map and its container and then runs initComponents.
 * Picked addresses come back through onActivityResult (request codes 1 and 2).
 */
public final class NewReleaseOrderActivity_ extends NewReleaseOrderActivity implements
		OnViewChangedListener {

	private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

	public static NewReleaseOrderIntentBuilder create(Context context) {
		return new NewReleaseOrderIntentBuilder(context);
	}

	/**
	 * Fills the fields the base class reads: the two text colours, the estimate hint, the shared
	 * location fetcher and, if the intent carries one, the serialized draft.
	 */
	private void init_(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		Resources resources_ = getResources();
		disabledColor = resources_.getColor(R.color.text_color_light_lv2);
		enabledColor = resources_.getColor(R.color.text_color_lv1);
		estimateHint = resources_.getString(R.string.release_price_hint);
		locationTask = SharedLocationFetcher.getInstance(this);
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("session")) {
			session = (OrderDraft) extras.getSerializable("session");
		}
		// Makes sure a draft exists and resets its defaults.
		initDraft();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration in init_ goes to whichever notifier is current, so annotationHelper must be
		// swapped in first; restoring the previous one afterwards leaves other notifiers as they
		// were.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		// setContentView can come after the restore because its override notifies annotationHelper
		// directly.
		setContentView(R.layout.activity_new_release_order);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		mapView = (MapView) finder.findViewById(R.id.release_map_view);
		mapContainer = (FrameLayout) finder.findViewById(R.id.release_map_container);
		initComponents();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes get only the super call.
		switch (requestCode) {
		case 1:
			onStartAddressResult(resultCode, data);
			break;
		case 2:
			onEndAddressResult(resultCode, data);
			break;
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each setContentView variant re-runs onViewChanged, so the bound views and initComponents
		// follow any new layout.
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
