/*
 * Wires ChooseCityActivity to its content: onCreate fetches the inflater service, sets the content
 * view, and that binds the list and index bar by id and then calls setupViews. Every
 * setContentView overload notifies the registered listener, so binding and setupViews run again
 * whenever the content is replaced. Static builders start the screen from a context or a support
 * fragment.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;

public final class ChooseCityActivity_ extends ChooseCityActivity implements OnViewChangedListener {
	/**
	 * Holds this activity as its listener once onCreate registers it. Each setContentView overload
	 * notifies it.
	 */
	private final OnViewChangedNotifier injectionHelper = new OnViewChangedNotifier();

	public static ChooseCityIntentBuilder2 intentBuilder(Context context) {
		return new ChooseCityIntentBuilder2(context);
	}

	public static ChooseCityIntentBuilder2 intentBuilder(Fragment fragment) {
		return new ChooseCityIntentBuilder2(fragment);
	}

	private void initSystemServices(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registration reaches injectionHelper only while it is the current notifier. The previous
		// notifier is restored right after super.onCreate, so later registrations elsewhere are
		// unaffected.
		OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(injectionHelper);
		initSystemServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousHelper);
		// The content is set after the notifier is restored, but injectionHelper still holds this
		// activity, so onViewChanged runs here and binds the views.
		setContentView(2130903077);
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		// Passes findViewById so the listener can look views up in the new content.
		this.injectionHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.injectionHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.injectionHelper.notifyViewChanged(id -> findViewById(id));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When SdkVersionHelper.getSdkInt() is below 5, only the first back press, not key repeats, calls
		// onBackPressed.
		if (org.androidannotations.api.SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Binds the list and index bar first, because setupViews uses both.
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		this.cityListView = ((PinnedHeaderListView) hasViews.findViewById(R.id.city_listView));
		this.alphabetScrollBar = ((AlphabetScrollBar) hasViews.findViewById(R.id.city_alphabet));
		this.setupViews();
	}
}
