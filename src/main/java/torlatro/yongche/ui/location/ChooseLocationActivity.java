/*
 * Lets the user pick a location from city-limited search suggestions or from stored history, and
 * returns it to the caller. SearchTextWatcher and SearchRunnable debounce typing and pass the text
 * to showSuggestions, where the searching flag holds back a new request while one is pending. The
 * result listeners later call onQueryChanged, which compares the input with lastQuery, to catch
 * text typed in the meantime. A picked entry that fails isValid is first completed by a Volley geo
 * request, then stored through GeoDao and sent back under "51_extra_data".
 */
package torlatro.yongche.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.GeoDao;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.request.MapApi;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TaskExecutor;
import torlatro.yongche.i.net.VolleyManager;

public class ChooseLocationActivity extends BaseActivity {
	/**
	 * hint replaces the default input hint; on success the caller's onActivityResult receives
	 * reqCode and the chosen Location in the "51_extra_data" extra.
	 */
	public static void start(Activity a, String hint, int reqCode) {
		Intent intent = new Intent(a, ChooseLocationActivity.class);
		intent.putExtra("extra_query_hint", hint);
		a.startActivityForResult(intent, reqCode);
	}

	private EditText searchInput;
	private ListView suggestionList;
	ListView historyList;
	DoubleLineView emptyView;
	private View historyContainer;

	LocationAdapter suggestionAdapter;
	private LocationAdapter historyAdapter;

	private TextView cityLabel;

	private void onCityResult(String newCity, boolean cityChanged) {
		if (cityChanged) {
			updateCityLabel();
		}
	}

	private void updateCityLabel() {
		// Only the appended switch marker becomes a link, which opens ChooseCityActivity_ through
		// CityClickListener; for a 2-character city the text has 7 characters and the span runs
		// from 2 to 7.
		String city = AppConfig2.getCity() + " [切换]";
		SpanUtils.setLinkSpan(cityLabel, city, city.length()
				- " [切换]".length(), city.length(), getResources().getColor(
				R.color.lightblue_3), new CityClickListener(this));
	}

	/**
	 * Time of the latest keystroke, set by SearchTextWatcher and read by isInputSettled.
	 */
	long lastInputTime = 0;
	/**
	 * Set while a suggestion or location lookup is pending; showSuggestions starts no request
	 * while it is true.
	 */
	boolean searching;

	private String lastQuery;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(2130903075);

		String hint = "输入目的地，搜索顺风车";
		if (getIntent().hasExtra("extra_query_hint")) {
			hint = getIntent().getStringExtra("extra_query_hint");
			// 界面传入的查询提示文字
		}
		findViewById(R.id.btn_back)
				.setOnClickListener(new BackClickListener(this));
		cityLabel = (TextView) findViewById(R.id.city);
		updateCityLabel();
		searchInput = (EditText) findViewById(R.id.input_loc);

		searchInput.setHint(hint);

		searchInput.addTextChangedListener(new SearchTextWatcher(this));

		suggestionList = (ListView) findViewById(R.id.suggestion_list);
		suggestionList
				.setOnItemClickListener(new ResultItemClickListener(this));

		ArrayList<Location> addresses = new ArrayList<Location>();
		// 提示地点
		suggestionAdapter = new LocationAdapter(this, addresses);

		suggestionList.setAdapter(suggestionAdapter);

		emptyView = (DoubleLineView) findViewById(R.id.empty);

		emptyView.setFirstLine("没有找到结果");
		emptyView.setSecondLine("请尝试输入其他关键词");

		historyList = (ListView) findViewById(R.id.history_list);
		addresses = new ArrayList<Location>();
		historyAdapter = new LocationAdapter(this, addresses);
		historyList.setAdapter(historyAdapter);

		historyList.setOnItemClickListener(new HistoryItemClickListener(this));
		historyContainer = (View) findViewById(R.id.history_container);
		historyContainer
				.setOnClickListener(new ClearHistoryClickListener(this));

	}

	/**
	 * Runs after the debounce. Empty input hides the list and clears searching; any other input is
	 * recorded in lastQuery and requested, unless a request is already pending.
	 */
	final void showSuggestions(String query) {
		suggestionAdapter.clear();
		emptyView.setVisibility(View.GONE);
		if (query.length() == 0) {
			searching = false;
			suggestionList.setVisibility(View.GONE);
		} else {
			suggestionList.setVisibility(View.VISIBLE);
			lastQuery = query;
			if (searching) {
				// 忽略
			} else {
				searching = true;
				requestSuggestions(query);
			}
		}
	}

	/**
	 * The 400 ms threshold matches the delay SearchTextWatcher posts with, so only the runnable
	 * from the last keystroke passes.
	 */
	final boolean isInputSettled() {

		return System.currentTimeMillis() - lastInputTime >= 400;

	}

	final void showClearHistoryDialog() {

		new AlertDialogBuilder(this).setMessage("确定清空搜索历史吗？")
				.setNegativeButton("取消", null)
				.setPositiveButton("清空", new ClearDialogClickListener(this))
				.create().show();

	}

	/**
	 * Hands the database delete to TaskExecutor and empties the list at once, without waiting for
	 * the delete.
	 */
	final void clearHistory() {
		TaskExecutor.execute(new ClearHistoryRunnable(this));
		historyAdapter.clear();
		updateHistoryVisibility();
	}

	private void updateHistoryVisibility() {

		if (!historyAdapter.isEmpty()) {
			historyContainer.setVisibility(View.VISIBLE);
			historyList.setVisibility(View.VISIBLE);
		} else {
			historyContainer.setVisibility(View.GONE);
			historyList.setVisibility(View.GONE);
		}
	}

	SuggestionSearch suggestionSearch;

	/**
	 * Any previous SuggestionSearch is destroyed first, so only one search object is held; results
	 * are limited to AppConfig2's city.
	 */
	void startSuggestionSearch(String query) {
		if (suggestionSearch != null) {
			suggestionSearch.destroy();
			suggestionSearch = null;
		}
		suggestionSearch = SuggestionSearch.newInstance();

		suggestionSearch
				.setOnGetSuggestionResultListener(new SuggestionResultListener(
						this));

		SuggestionSearchOption option = new SuggestionSearchOption()
				.keyword(query).city(AppConfig2.getCity());

		suggestionSearch.requestSuggestion(option);
	}

	Response.Listener suggestCallback = new SuggestionCallback(this);

	void requestSuggestions(String query) {
		startSuggestionSearch(query);
	}

	/**
	 * If the input no longer equals lastQuery, records it and starts a new request, returning true
	 * so the caller drops its outdated result and leaves searching set.
	 */
	final boolean onQueryChanged() {

		String query = searchInput.getText().toString();
		if (!TextUtils.equals(query, lastQuery)) {

			lastQuery = query;
			requestSuggestions(query);

			return true;
		}
		return false;
	}

	ApiErrorHandler suggestErrorCallback = new SuggestionErrorCallback(this,
			this);

	private Response.Listener locationCallback = new LocationCallback(this);
	private ApiErrorHandler locationErrorCallback = new LocationErrorCallback(
			this, this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			// Request code 1 is the one CityClickListener opens ChooseCityActivity_ with.
			if (requestCode == 1) {

				onCityResult(data.getStringExtra("51_extra_data"),
						data.getBooleanExtra("51_extra_data2", false));
			}

		}
	}

	/**
	 * Null means nothing usable was picked. An entry that fails isValid is first completed by a
	 * geo search whose LocationCallback calls back here. A valid one is stored for the current
	 * user as type 1, the type ClearHistoryRunnable deletes, and is then returned.
	 */
	protected void onLocationResult(Location result) {

		if (result == null) {
			showToast2("获取地点出错，请重新填写地点");
		} else if (!result.isValid()) {
			showProgressDialog("获取地址信息，请稍后");

			// Tagged with this activity so cancelAll in onDestroy drops the request if the screen
			// closes first.
			VolleyManager.addRequestWithTag(MapApi.createGeoSearchRequest(
					result, locationCallback, locationErrorCallback), this);
		} else {
			result.setParentId(UserPreferences.getUserId());
			result.setType(1);
			GeoDao.insert2(MyApplication.getInstance(), result);
			finishWithLocation(result);
		}

	}

	protected void finishWithLocation(Location result) {
		Intent data = new Intent();
		data.putExtra("51_extra_data", result);
		setResult(Activity.RESULT_OK, data);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		VolleyManager.cancelAll(this);
		if (suggestionSearch != null) {
			suggestionSearch.destroy();
			suggestionSearch = null;
		}
	}

	@Override
	protected void onResume() {

		super.onResume();
		// Reloaded on every resume, so rows written elsewhere appear.
		List<Location> locs = GeoDao.getHistoryLocations(this);
		historyAdapter.clear();
		historyAdapter.addAll(locs);
		updateHistoryVisibility();

	}

}
