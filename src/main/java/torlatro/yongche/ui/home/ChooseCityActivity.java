/*
 * Lets the user pick a city from an alphabet-indexed list and stores the choice in AppConfig2.
 * setupViews shows the cached cities at once and sends a city request tagged with this activity,
 * and onDestroy cancels that request. Picking a city saves its name, id and centre. A background
 * sync starts only when the name differs from the city read at setup, and the activity returns the
 * name and a changed flag to its caller. Non-release builds add a menu item that opens the host
 * settings screen.
 */
package torlatro.yongche.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.HostConfig;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.CityAdapter;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.ui.user.setting.SettingHostActivity_;
import torlatro.yongche.util.TaskExecutor;
import torlatro.yongche.i.net.VolleyManager;

public class ChooseCityActivity extends BaseActivity {

	PinnedHeaderListView cityListView;
	AlphabetScrollBar alphabetScrollBar;

	LayoutInflater layoutInflater;

	Context context;
	/**
	 * Section lookup taken from the latest CityAdapter. It is replaced each time showCities gets a
	 * non-empty list.
	 */
	java.util.Map sectionIndexer;
	/**
	 * City name read once at setup and compared with the selection to decide the changed flag.
	 */
	private String currentCity;
	private TextView otherCityView;

	/**
	 * Needs cityListView and alphabetScrollBar bound first. The cached list is shown before the
	 * network request is sent, so the screen has content while the request is pending.
	 */
	void setupViews() {
		context = this;
		alphabetScrollBar.setOnTouchBarListener(new ChooseCityListItemClickListener(this));
		currentCity = AppConfig2.getCity();
		addOtherCityFooter();
		showCities(AppConfig2.getCitys());
		VolleyManager.addRequestWithTag(HomeApi.createCityRequest(new CityListListener(this),
				new ChooseCityFailHandler(this, this)), this);
	}

	void showCities(ArrayList citys) {
		// An empty list leaves the current adapter, index and scroll bar untouched, so it never
		// clears what is already shown.
		if (!citys.isEmpty()) {
			CityAdapter cityAdapter = new CityAdapter(this, citys);
			sectionIndexer = cityAdapter.getSectionIndex();
			alphabetScrollBar.setKeyword(cityAdapter.getKeyword());
			if (alphabetScrollBar.getVisibility() != View.VISIBLE) {
				alphabetScrollBar.setVisibility(View.VISIBLE);
			}
			cityListView.setAdapter(cityAdapter);
			cityListView.setOnItemClickListener(new CityItemClickListener(this));
		}
	}

	private void addOtherCityFooter() {
		if (AppConfig2.isCitySurveyShown()) {
			// The old footer is removed first, so calling this again does not stack a second
			// footer.
			cityListView.removeFooterView(otherCityView);
			otherCityView = (TextView) getLayoutInflater().inflate(2130903253, cityListView, false);
			otherCityView.setText("其他城市（尚未开通）");
			otherCityView.setOnClickListener(new ChooseCityNoMatchClickListener(this));
			cityListView.addFooterView(otherCityView);
		}
	}

	void onCitySelected(City city) {
		AppConfig2.setCity(city.getCityName());
		AppConfig2.setCityId(city.getCityId());
		AppConfig2.setCityLocation(city.getRegionCenterLat(), city.getRegionCenterLng());
		// Compared by name. Picking the city that was current at setup gives changed false and
		// skips the sync, but the name, id and location are still written above.
		boolean changed = !(city.getCityName().equals((currentCity)));
		if (changed) {
			TaskExecutor.execute(new CityDataSyncTask(this));
		}
		Intent intent = new Intent();
		// The caller gets the chosen name under the first key and the changed flag under the
		// second.
		intent.putExtra("51_extra_data", city.getCityName());
		intent.putExtra("51_extra_data2", changed);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		// Cancels requests tagged with this activity, so none of their callbacks reach it after
		// destruction.
		VolleyManager.cancelAll(this);
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Release builds add no menu items here.
		if (!HostConfig.isReleaseBuild()) {
			getMenuInflater().inflate(2131755020, menu);
			menu.findItem(R.id.set_host).setTitle("设置接口地址");
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// The item id is checked only outside release builds; the base handler runs in every case.
		if (!HostConfig.isReleaseBuild()) {
			switch (item.getItemId()) {
			case R.id.set_host:
				SettingHostActivity_.builder(this).start();
				break;
			}
		}

		return super.onMenuItemSelected(featureId, item);
	}
}
