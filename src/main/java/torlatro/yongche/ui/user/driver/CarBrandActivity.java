/*
 * Shows a letter-indexed list of car brands for the current user and lets them pick a brand, model
 * and option, then saves the choice and returns it as the activity result. initViews starts the
 * flow: requestCarData parses the cached brand JSON through loadCarList, which hands a
 * brand-to-data map to showBrands, and it also queues a network request tagged with this activity.
 * showBrands groups brand names by pinyin initial and records each letter's row offset for the
 * alphabet bar. The model and option popups, submitCarInfo and finishWithResult are driven by the
 * listener classes. onDestroy cancels any request still tagged with this activity.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.model.Car;
import torlatro.yongche.parser.BaseParser;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comm.listview.AlphabetScrollBar;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.PinyinUtils;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 车系选择界面
 */
public class CarBrandActivity extends BaseActivity {

	PinnedHeaderListView brandList;

	ProgressBar progressBar;

	AlphabetScrollBar alphabetBar;

	TextView letterHint;

	/**
	 * Public and static but not final, so other code can reassign these; carType starts at 0, the
	 * same value TYPE_BRAND holds here.
	 */
	public static int TYPE_BRAND = 0;

	public static int TYPE_MODEL = 1;

	int carType = 0;

	/**
	 * Keys are the names of the "car" object in the cached response and values are the raw JSON
	 * values under them; showBrands fills it and showModelPopup reads it, expecting a JSONArray of
	 * JSONObjects under a model key.
	 */
	private Map<String, Object> carMap;

	/**
	 * Maps each section letter to the flat row index of its header in the pinned-header list, as
	 * computed by buildLetterIndex.
	 */
	Map<String, Integer> letterPositions;

	CheckedTextView brandCheck;

	CheckedTextView modelCheck;

	Car carInfo;

	private PopupWindow brandPopup, modelPopup;

	void initViews() {
		carInfo = CarCache.getCarByUser(this, UserPreferences.getUserId());
		progressBar.setVisibility(View.VISIBLE);
		// The progress bar is shown before any data is loaded, and showBrands hides it whenever it
		// builds a list.
		requestCarData();
		alphabetBar.setOnTouchBarListener(new CarBrandSelectListener(this));

		alphabetBar.setTextView(letterHint);
	}

	/**
	 * Sorts the caller's list in place, then buckets each name under the uppercase first letter of
	 * its pinyin; an empty pinyin or a first character outside A–Z goes under "#". Because the
	 * buckets live in a TreeMap, "#" sorts ahead of "A". Within a bucket, names keep their natural
	 * String order rather than pinyin order. Each bucket becomes a map with "key" (the letter) and
	 * "lists" (the names), the shape that buildLetterIndex and the section adapter read.
	 */
	private ArrayList<HashMap<String, Object>> groupByLetter(List<String> list) {
		ArrayList<HashMap<String, Object>> lists = new ArrayList<HashMap<String, Object>>();
		Collections.sort(list);
		Map<String, List<String>> groups = new TreeMap<String, List<String>>();

		for (String str : list) {
			String pinyin = PinyinUtils.toPinyin(str);
			String key = "#";
			if (!TextUtils.isEmpty(pinyin)) {
				// Locale.US makes the uppercase letter independent of the device locale, so the
				// A–Z check sees the same key everywhere.
				key = pinyin.substring(0, 1).toUpperCase(Locale.US);
				if (!key.matches("[A-Z]")) {
					key = "#";
				}
			}
			if (groups.containsKey(key)) {
				List<String> arryList = groups.get(key);
				arryList.add(str);
				groups.put(key, arryList);
			} else {
				List<String> arryList = new ArrayList<String>();
				arryList.add(str);
				groups.put(key, arryList);
			}
		}

		Set<Map.Entry<String, List<String>>> sets = groups.entrySet();
		for (Map.Entry<String, List<String>> entry : sets) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("key", entry.getKey());
			map.put("lists", entry.getValue());
			lists.add(map);
		}

		buildLetterIndex(lists);

		return lists;
	}

	/**
	 * Each section takes one header row plus one row per item, so a letter's position is the
	 * running total of all earlier sections. For example, A with 3 brands and B with 2 brands
	 * gives A → 0 and B → 4 (0 + 3 + 1), and the running total then becomes 7.
	 */
	private void buildLetterIndex(ArrayList<HashMap<String, Object>> lists) {
		letterPositions = new HashMap<String, Integer>();
		List<Integer> listSizes = new ArrayList<Integer>();
		int len = lists.size();
		for (int i = 0; i < len; i++) {
			HashMap<String, Object> map = lists.get(i);
			String letter = (String) map.get("key");

			// The cast holds because groupByLetter always stores ArrayList instances under
			// "lists".
			ArrayList<String> list = (ArrayList<String>) map.get("lists");

			// listSizes holds cumulative totals rather than sizes: entry i is the first row index
			// after section i.
			int offset = i == 0 ? 0 : listSizes.get(i - 1);

			letterPositions.put(letter, offset);

			listSizes.add(offset + list.size() + 1);
		}
	}

	/**
	 * Parses the locally cached brand response; an empty cache does nothing, and the list waits
	 * for the network request instead. Any parse failure, including a missing "result" object, is
	 * printed and swallowed, and the progress bar is left as it was.
	 */
	void loadCarList() {
		String result = AppConfig2.getCarBrands();
		if (!TextUtils.isEmpty(result)) {
			try {
				JSONObject root = BaseParser.parseResponse(result,
						"[GET]User/getCarList");
				JSONObject data = root.optJSONObject("result");
				if (!data.isNull("car")) {
					JSONObject car = data.getJSONObject("car");
					JSONArray brands = car.names();
					// JSONObject.names returns null for an object with no keys, so an empty "car"
					// object still produces an empty list and hides the progress bar.
					if (brands == null)
						brands = new JSONArray();

					DebugLog.info("names:" + brands);

					Map<String, Object> carMap = new HashMap<String, Object>();

					int len = brands.length();

					for (int i = 0; i < len; i++) {
						String key = brands.getString(i);
						carMap.put(key, car.get(key));
					}

					showBrands(carMap);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Replaces the stored map, so later model popups read the most recent data; a new adapter and
	 * click listener are installed on each call rather than updating the old ones.
	 */
	void showBrands(Map<String, Object> map) {
		this.carMap = map;
		progressBar.setVisibility(View.GONE);
		List<String> brands = new ArrayList<String>();

		Set<Map.Entry<String, Object>> entries = carMap.entrySet();

		for (Map.Entry<String, Object> entry : entries) {
			brands.add(entry.getKey());
		}

		final CarBrandSectionAdapter adapter = new CarBrandSectionAdapter(this,
				this, groupByLetter(brands));

		brandList.setAdapter(adapter);

		brandList.setOnItemClickListener(new CarBrandExpandableClickListener(this, adapter));
	}

	void requestCarData() {

		// Cached data is shown first so the list has content while the network request is in
		// flight.
		loadCarList();// load local car data immediately.

		// Tagging the request with this activity lets onDestroy cancel it through
		// VolleyManager.cancelAll.
		VolleyManager.addRequestWithTag(
				DriverRequests.carListRequest(new CarBrandMapListener(this),
						new CarBrandLoadErrorCallback(this, this)), this);
	}

	void openHelp() {
		WebViewActivity.intentFrom(this).setTitle("帮助").setUrl(AppConfig.carTypeHelpUrl).start();
	}

	/**
	 * Lists the option strings from colors in a popup one third of the screen wide, anchored at
	 * the bottom right; the click listener carries brand, model and type so a pick can be combined
	 * with them.
	 */
	void showOptionsPopup(String brand, String model, int type,
			JSONArray colors) {
		final DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);
		final float screenWidth = dm.widthPixels;
		float screenHeight = dm.heightPixels;

		Rect outRect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		int statusBarHeight = outRect.top;
		int width = (int) (screenWidth / 3);
		// The height fills the screen below the action bar and the status bar, taken as the top of
		// the visible frame. For example, a 1080×1920 screen with a 144 px action bar and a 72 px
		// status bar gives a 360×1704 popup.
		int height = (int) (screenHeight - getActionBar().getHeight() - statusBarHeight);
		View contentView = getLayoutInflater().inflate(R.layout.layout_popup,
				null, false);

		ListView listView = (ListView) contentView.findViewById(R.id.simpleList);

		final CarBrandNameAdapter adapter = new CarBrandNameAdapter(this, this);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new CarBrandSeriesClickListener(this,
				adapter, brand, model, type));

		// Items are set only after every color string has been read, so a failure part-way through
		// leaves the list empty.
		try {
			List<String> strings = new ArrayList<String>();
			int len = colors.length();
			for (int i = 0; i < len; i++) {
				String str = colors.getString(i);
				strings.add(str);
			}
			adapter.setItems(strings);
		} catch (Exception e) {
			e.printStackTrace();
		}

		brandPopup = new PopupWindow(contentView, width, height, true);
		// PopupWindow dismisses on an outside touch only when it has a background, so a
		// transparent one is set.
		brandPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
		brandPopup.setOutsideTouchable(true);
		brandPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		brandPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		brandPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM
				| Gravity.RIGHT, 0, 0);
		brandPopup.setOnDismissListener(new CarBrandColorDismissListener(this));
	}

	/**
	 * Uses the same geometry as showOptionsPopup but is two thirds of the screen wide. Because
	 * both popups anchor bottom-right, an option popup shown over this one covers its right half.
	 */
	final void showModelPopup(String model) {
		final DisplayMetrics dm = new DisplayMetrics();
		((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay().getMetrics(dm);
		final float screenWidth = dm.widthPixels;
		float screenHeight = dm.heightPixels;

		Rect outRect = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
		int statusBarHeight = outRect.top;
		int width = (int) ((screenWidth / 3) * 2);
		int height = (int) (screenHeight - getActionBar().getHeight() - statusBarHeight);
		View contentView = getLayoutInflater().inflate(R.layout.layout_popup,
				null, false);

		// Requires showBrands to have run first, as carMap is read without a null check. A value
		// that is not a JSONArray, or a parse failure, leaves the popup without an adapter, so it
		// shows an empty list.
		Object object = carMap.get(model);

		if (object instanceof JSONArray) {
			try {
				JSONArray jsonArray = (JSONArray) object;
				List<JSONObject> list = new ArrayList<JSONObject>();

				int len = jsonArray.length();

				for (int i = 0; i < len; i++) {
					list.add(jsonArray.getJSONObject(i));
				}

				ListView listView = (ListView) contentView
						.findViewById(R.id.simpleList);

				final CarBrandJsonAdapter adapter = new CarBrandJsonAdapter(
						this, this);
				adapter.setItems(list);

				listView.setAdapter(adapter);

				listView.setOnItemClickListener(new CarBrandItemClickListener(this,
						adapter, model));
			} catch (Exception e) {

			}
		}

		modelPopup = new PopupWindow(contentView, width, height, true);
		modelPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
		modelPopup.setOutsideTouchable(true);
		modelPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		modelPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		modelPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM
				| Gravity.RIGHT, 0, 0);
		modelPopup.setOnDismissListener(new CarBrandPopupDismissListener(this));
	}

	void submitCarInfo(String brand, String model, int type,
			String color) {
		showProgressDialog("正在提交数据");
		// The save listener receives the same four values, so the response handling can use them
		// without reading them back from the request.
		VolleyManager.addRequestWithTag(
				DriverRequests.saveCarInfoRequest(brand, model, color, type,
						new CarBrandSaveListener(this, brand, model, type, color),
						new CarBrandErrorCallback(this, this)), this);
	}

	/**
	 * Calls isShowing on both popups directly, so it expects showOptionsPopup and showModelPopup
	 * to have each created theirs beforehand. The extras "brand", "model", "type" and "color" are
	 * what the caller reads with RESULT_OK.
	 */
	final void finishWithResult(String brand, String model, int type,
			String color) {
		if (brandPopup.isShowing()) {
			brandPopup.dismiss();
		}

		if (modelPopup.isShowing()) {
			modelPopup.dismiss();
		}

		Intent intent = new Intent();
		intent.putExtra("brand", brand);
		intent.putExtra("model", model);
		intent.putExtra("type", type);
		intent.putExtra("color", color);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		VolleyManager.cancelAll(this);
	}
}
