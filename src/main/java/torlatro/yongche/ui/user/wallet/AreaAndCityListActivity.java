/*
 * Lets the user choose an area and then one of its cities. initList shows area groups passed in
 * beforehand, or fetches them with a request tagged by this activity, and showList fills listView.
 * showPopup then lists one area's cities in a popup window. Item clicks, load results and popup
 * dismissal go to separate listener classes that take this activity. listView and emptyView must
 * be set before initList runs.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.List;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.AreaGroup;
import torlatro.yongche.request.BankRequestFactory;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.i.net.VolleyManager;

public class AreaAndCityListActivity extends BaseActivity {

	/**
	 * Areas supplied up front; null or empty makes initList fetch them instead.
	 */
	List cityList;
	ListView listView;
	View emptyView;

	AreaAdapter adapter;

	AreaGroup area;
	PopupWindow popupWindow;
	CheckedTextView checkedTextView;

	@SuppressWarnings("WrongConstant")
	void showPopup(AreaGroup area) {

		DisplayMetrics metric = new DisplayMetrics();
		WindowManager wm = (WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metric);

		float width = metric.widthPixels;
		float height = metric.heightPixels;

		Rect frame = new Rect();
		getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		int statusBarHeight = frame.top;

		// Fill the space below the status bar and the action bar
		int popupHeight = (int) (height - getActionBar().getHeight()
				- statusBarHeight - 3.0f);

		View v = getLayoutInflater().inflate(2130903252, null,
				false);

		ListView popupListView = (ListView) v
				.findViewById(R.id.lv);

		CityAdapter cityAdapter = new CityAdapter(this, this);
		cityAdapter.setItems(area.getCities());

		popupListView.setAdapter(cityAdapter);

		popupListView.setOnItemClickListener(new AreaCityItemClickListener(this));

		// The popup is two thirds of the screen wide and as tall as the screen minus the action
		// bar, status bar and 3 px. On a 1080x1920 screen with a 63 px status bar and a 96 px
		// action bar, that is 720 by 1758.
		popupWindow = new PopupWindow(v, (int) (width / 3.0f * 2.0f),
				popupHeight, true);

		// A background drawable, even a transparent one, is needed for touches outside the popup
		// to dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

		popupWindow.setOutsideTouchable(true);

		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		// 16 is the soft-input adjust-resize mode.
		popupWindow.setSoftInputMode(16);

		popupWindow.showAtLocation(getWindow().getDecorView(),
				Gravity.END | Gravity.BOTTOM, 0, 5);

		popupWindow.setOnDismissListener(new AreaPopupDismissListener(this));
	}

	private void requestAreas() {

		VolleyManager.addRequestWithTag(BankRequestFactory.getAreaCities(
				new AreaCityLoadCallback(this), new AreaCityErrorListener(this,
						this)), this);
	}

	void showList(List<AreaGroup> list) {

		emptyView.setVisibility(View.GONE);

		adapter = new AreaAdapter(this, this);
		adapter.setItems(list);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AreaListItemClickListener(this));
	}

	// Uses the passed-in areas when present, otherwise loads them
	void initList() {

		if (cityList != null && cityList.size() > 0) {
			showList(cityList);
		} else {
			// emptyView stays visible as the loading view until showList hides it.
			emptyView.setVisibility(View.VISIBLE);
			requestAreas();
		}
	}

}
