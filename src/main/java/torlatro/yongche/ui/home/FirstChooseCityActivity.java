/*
 * Lets the user pick a first city from a lettered list whose header row shows the located city.
 * initViews first shows the stored cities. Offline, it then shows one built-in city. Otherwise it
 * starts a one-shot location lookup and a request for the open-city list. The flags locationDone
 * and cityListLoaded record which of those has finished, and updateLocationText makes the header
 * clickable only when both are true and the located city is in the adapter. saveCity stores the
 * chosen city, resets sync state and restarts background syncs if the name changed, then routes to
 * the home screen.
 */
package torlatro.yongche.ui.home;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;

import torlatro.yongche.R;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.request.MapApi;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.database.AdCache;
import torlatro.yongche.model.Location;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.service.WorkService_;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.SetupActivity;
import torlatro.yongche.ui.comm.CityAdapter;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.util.LocationMode;
import torlatro.yongche.i.net.VolleyManager;

public class FirstChooseCityActivity extends BaseActivity {

	AlphabetScrollBar letterScrollBar;

	PinnedHeaderListView cityListView;

	private TextView locationView;

	LocationFetcher locationHelper;

	/**
	 * Letter-to-section map taken from the adapter in showCities; it is replaced only when a
	 * non-empty list is shown.
	 */
	java.util.Map sectionIndex;

	/**
	 * City name stored before this screen opened, read in initViews; saveCity compares the chosen
	 * name against it to decide whether to reset synced data.
	 */
	private String savedCity;

	private CityAdapter cityAdapter;

	City selectedCity;

	private AlertDialog errorDialog;

	/**
	 * Set directly when there is no network or no location permission, and cleared by
	 * restartLocating; the header keeps its locating text until both this and cityListLoaded are
	 * true.
	 */
	boolean locationDone;

	boolean cityListLoaded;

	/**
	 * Registered in onStart and unregistered in onStop, so connectivity broadcasts reach it only
	 * between those calls.
	 */
	BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);

	/**
	 * The header and footer are added before showCities attaches the adapter, and stored cities
	 * are shown first so the list has content while the network requests run.
	 */
	void initViews() {
		savedCity = AppConfig2.getCity();

		letterScrollBar.setOnTouchBarListener(new CitySelectionListener(this));

		addLocationHeader();

		addNotFoundFooter();

		ArrayList selectedCitys = AppConfig2.getCitys();

		showCities(selectedCitys);
		if (!CommonUtils.isNetworkConnected((Context) this)) {
			// With no network no locating will run, so it counts as done, and the default list
			// lets the header reach its final text at once.
			locationDone = true;
			showDefaultCities();
		} else {
			startLocating();
			loadOpenCities();
		}

	}

	@Override
	public void setupActionBar() {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			setTitle(R.string.title_activity_chooser_city);
			actionBar.setHomeButtonEnabled(false);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(false);
		}
	}

	@Override
	protected void onDestroy() {
		// Cancels every request tagged with this activity, i.e. both the open-city and the
		// city-by-location requests, so their listeners do not run after destroy.
		VolleyManager.cancelAll(this);
		if (errorDialog != null && errorDialog.isShowing()) {
			errorDialog.cancel();
			errorDialog = null;

		}
		locationHelper.stopLocating();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(connectivityReceiver, intentFilter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(connectivityReceiver);
	}

	private void loadOpenCities() {
		VolleyManager.addRequestWithTag(HomeApi.createCityRequest(new CityListResponseListener(this), new CityDismissCallback(this, this)),
				FirstChooseCityActivity.this);
	}

	private void addLocationHeader() {
		// 增加定位城市header
		View headerView = getLayoutInflater().inflate(R.layout.header_located_city, null, false);
		locationView = (TextView) headerView.findViewById(R.id.tv_located_city);
		// Passing false makes the header row non-selectable, so tapping it does not reach the
		// list's item click listener; the header's own click listener is set in
		// updateLocationText.
		cityListView.addHeaderView(headerView, null, false);
	}

	private void addNotFoundFooter() {
		// The footer is added only while the survey flag is on; with it off, the list has no
		// footer.
		if (AppConfig2.isCitySurveyShown()) {
			TextView notFoundText = (TextView) getLayoutInflater().inflate(R.layout.view_city_not_found, cityListView, false);
			notFoundText.setText("找不到我的城市？");
			notFoundText.setOnClickListener(new NotFoundCityClickListener(this));
			cityListView.addFooterView(notFoundText);
		}
	}

	void showCities(ArrayList list) {
		// An empty list changes nothing: the previous adapter, section index and scroll bar stay
		// as they were.
		if (!list.isEmpty()) {
			cityAdapter = new CityAdapter(this, list);
			sectionIndex = cityAdapter.getSectionIndex();
			letterScrollBar.setKeyword(cityAdapter.getKeyword());
			if (letterScrollBar.getVisibility() != View.VISIBLE) {
				letterScrollBar.setVisibility(View.VISIBLE);
			}

			cityListView.setAdapter(cityAdapter);
			cityListView.setOnItemClickListener(new FirstCityItemClickListener(this));
		}
	}

	final void showDefaultCities() {
		showCities(buildDefaultCities());
		// The one-city list counts as the loaded list, so with locationDone already true the
		// header shows either the located name or the not-open message.
		cityListLoaded = true;
		updateLocationText();
	}

	private ArrayList buildDefaultCities() {
		City city1 = new City();
		city1.setCityId(1);
		city1.setCityName("北京");
		city1.setHot(true);
		city1.setIndexLetter("B");
		ArrayList defaultCity = new ArrayList();
		defaultCity.add(city1);
		return defaultCity;
	}

	void fetchCities(Location location) {
		// Cleared before the request so that, until a response sets it again, updateLocationText
		// cannot show the previous city.
		selectedCity = null;
		VolleyManager
				.addRequestWithTag(
						MapApi.createCityByLocationRequest(location, new FirstCityResponseListener(this), new FirstCityFailHandler(this, this)),
						this);

	}

	private View.OnClickListener cityClickListener = new FirstCityClickListener(this);

	final void updateLocationText() {
		// The listener is removed first so the header is clickable only in the branch that shows a
		// listed city.
		locationView.setOnClickListener(null);
		if (locationDone && cityListLoaded) {
			if (isSelectedCityListed()) {
				locationView.setText(selectedCity.getCityName());
				locationView.setOnClickListener(cityClickListener);
			} else {
				locationView.setText("未能定位到当前已开通城市");
			}
		} else {
			locationView.setText("正在定位...");
		}
	}

	private boolean isSelectedCityListed() {
		// The match uses the list's contains, so City equality decides it; e.g. with the default
		// list, only a City equal to the id-1 entry makes the header clickable.
		return selectedCity != null && cityAdapter != null && cityAdapter.getItems() != null && !cityAdapter.getItems().isEmpty()
				&& cityAdapter.getItems().contains(selectedCity);
	}

	void saveCity(City selectedCity) {
		if (selectedCity != null) {
			AppConfig2.setLocationChosen();
			AppConfig2.setCity(selectedCity.getCityName());
			AppConfig2.setCityId(selectedCity.getCityId());
			AppConfig2.setCityLocation(selectedCity.getRegionCenterLat(), selectedCity.getRegionCenterLng());
			// Compared by name, not id, so a city with the same name as the stored one counts as
			// unchanged.
			boolean cityChanged = !selectedCity.getCityName().equals(savedCity);
			if (cityChanged) {
				// sync app configuration
				AppConfig2.setSysConfigTimestamp(0);
				WorkService_.builder(FirstChooseCityActivity.this).syncHomeButtonConfig().start();

				// sync passenger active info + driver active info
				AppConfig2.setDriverActiveTimestamp(0);
				AppConfig2.setPassengerActiveTimestamp(0);
				AppConfig2.setDriverActives((String)null);
				AppConfig2.setPassengerActives((String)null);

				// sync app upgrade info
				WorkService_.builder(FirstChooseCityActivity.this).checkAppVersion().start();

				// sync ads
				AppConfig2.setLastAdTimestamp(0);
				AdCache.clearAds(FirstChooseCityActivity.this);
				WorkService_.builder(FirstChooseCityActivity.this).syncFullscreenAds().start();
			}
			// Reached for a changed or unchanged city; a null city skips storing and routing
			// entirely.
			SetupActivity.routeToHome(this, false);
		}
	}

	void restartLocating() {
		// Both flags are cleared so that any updateLocationText call before the new results arrive
		// shows the locating text.
		locationDone = false;
		cityListLoaded = false;
		startLocating();

		loadOpenCities();
	}

	// Starts a one-shot location request when permitted; otherwise treats locating as finished.
	void startLocating() {

		if (LocationFetcher.hasLocationPermission(this)) {
			locationHelper.setMode(LocationMode.LOCATION_ONCE);
			locationHelper.locateRefreshing(new FirstCityCallback(this), true);
		} else {
			locationDone = true;
			updateLocationText();
		}

	}
}
