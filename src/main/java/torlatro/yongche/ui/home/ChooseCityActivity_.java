package torlatro.yongche.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;
import torlatro.yongche.R;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;

public final class ChooseCityActivity_ extends ChooseCityActivity implements a_2, b_2 {
	private final c_2 injectionHelper = new c_2();

	public static ChooseCityIntentBuilder2 intentBuilder(Context context) {
		return new ChooseCityIntentBuilder2(context);
	}

	public static ChooseCityIntentBuilder2 intentBuilder(Fragment fragment) {
		return new ChooseCityIntentBuilder2(fragment);
	}

	private void initSystemServices(Bundle savedInstanceState) {
		c_2.a((b_2) this);
		layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Installs this activity's injection helper while the base onCreate runs, then restores
		// the previous helper.
		c_2 previousHelper = c_2.a(injectionHelper);
		initSystemServices(savedInstanceState);
		super.onCreate(savedInstanceState);
		c_2.a(previousHelper);
		setContentView(2130903077);
	}

	@Override
	public void setContentView(int layoutResId) {
		super.setContentView(layoutResId);
		this.injectionHelper.a((a_2) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.injectionHelper.a((a_2) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.injectionHelper.a((a_2) this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When m.a.a.e_2.a() is below 5, only the first back press, not key repeats, calls
		// onBackPressed.
		if (m.a.a.e_2.a() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			this.onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Binds the list and index bar first, because dismissAllDialogs uses both.
	 */
	@Override
	public void a(a_2 hasViews) {
		this.cityListView = ((PinnedHeaderListView) hasViews.findViewById(R.id.city_listView));
		this.alphabetScrollBar = ((AlphabetScrollBar) hasViews.findViewById(R.id.city_alphabet));
		this.dismissAllDialogs();
	}
}
