/*
 * Lets the user publish a non-fixed route, or edit one, with start and end locations and a start
 * time kept in a RouteSession. The subclass prepares the session through initData, binds the views
 * and calls setupView, which fills in the texts and starts locating the user. Location picks
 * return through handleStartResult and handleEndResult under request codes 1 and 2. The save menu
 * item calls submitEdit in edit mode and saveRoute otherwise, and the delete button asks for
 * confirmation before sending a delete request. Requests are tagged with this activity; onDestroy
 * cancels them and stops locating.
 */
package torlatro.yongche.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.RouteTable;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.request.RouteApi;
import torlatro.yongche.session.RouteSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.location.ChooseLocationActivity;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.LocationFetcher;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 发布非固定的上下班线路
 */
public class ReleaseOtherRouteActivity extends BaseActivity {

	RouteSession session;

	TextView startText;

	TextView endText;

	TextView timeText;

	TextView agreementView;

	Button deleteButton;

	LocationFetcher locationFetcher;

	private MenuItem saveMenuItem;

	FullWidthBottomDialog timeDialog;

	private String action;

	/**
	 * The title defaults to the release string resource with the delete button hidden; edit mode
	 * switches to the edit title and shows the delete button.
	 */
	void setupView() {

		String t = getResources().getString(R.string.action_release_other);
		deleteButton.setVisibility(View.GONE);

		if (isEditMode()) {
			t = "编辑线路";
			deleteButton.setVisibility(View.VISIBLE);
		}

		setTitle(t);

		updateStartText();
		updateEndText();
		updateTimeText();

		CommonUtils.setAgreementText(this, agreementView, "保存");

		// Locating starts each time setupView runs and is stopped only in onDestroy.
		locateCurrentLocation();

	}

	/**
	 * The action is read once here, so isEditMode keeps the mode the activity was created with
	 * even after setIntent. A session is created only when neither the intent nor the saved state
	 * supplied one, and ensureRoute runs either way, because the update methods call
	 * session.getRoute() without a null check.
	 */
	void initData() {
		action = getIntent().getAction();

		if (session == null) {
			session = new RouteSession();
		}

		session.ensureRoute();
	}

	private void locateCurrentLocation() {
		locationFetcher
				.locate(new ReleaseOtherRouteLocationListener(this));

	}

	/**
	 * True only when the creating intent's action equals "shuilai.page.edit_other_route".
	 */
	private boolean isEditMode() {
		return !TextUtils.isEmpty(action)
				&& TextUtils.equals(action, "shuilai.page.edit_other_route");
	}

	void chooseStartLocation() {
		ChooseLocationActivity.start(this, "选择我的起点", 1);
	}

	void chooseEndLocation() {
		ChooseLocationActivity.start(this, "选择我的终点", 2);
	}

	/**
	 * Always passes type 0 together with the route's current time.
	 */
	void pickStartTime() {
		showTimePicker(0, session.getRoute()
				.getTime());
	}

	/**
	 * The delete request is sent only from the positive button's listener.
	 */
	void confirmDelete() {
		AlertDialogBuilder builder = new AlertDialogBuilder(this);

		builder.setMessage("确定删除线路吗？").setNegativeButton("取消", null)
				.setPositiveButton("删除", new ReleaseOtherRouteCancelListener(this)).show();

	}

	final void deleteRoute() {
		showProgressDialog("正在删除线路....");

		VolleyManager
				.addRequestWithTag(
						RouteApi.createDeleteRouteRequest(session,
								new ReleaseOtherRouteSaveSuccessListener(this),
								new ReleaseOtherRouteErrorListener(this, this)),
						this);

	}

	/**
	 * Unlike the commute editor, the listener is set once when the dialog is built, and type is
	 * passed on to setTime at each call.
	 */
	private void showTimePicker(int type, long t) {
		if (timeDialog == null) {
			TimeWheelView view = TimeWheelView_.createView(this);

			view.setTimeWheelListener(new ReleaseOtherRouteDialogListener(this));

			timeDialog = new FullWidthBottomDialog(this);
			timeDialog.setContentView(view);

			addDialog(timeDialog);
		}

		TimeWheelView view = (TimeWheelView) timeDialog.getContentView();

		view.setTime(type, t, false);

		if (!timeDialog.isShowing()) {
			timeDialog.show();
		}
	}

	/**
	 * 该活动填充选择地址结果的代码
	 */
	void handleStartResult(int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			Bundle extras = data.getExtras();
			if (extras.containsKey("51_extra_data")) {
				Serializable serializable = extras.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof Location) {
					Location loc = (Location) serializable;

					// The session changes before the city check, so a rejected location stays in
					// the session while the shown text and save state do not change.
					session.setStart(loc);

					if (validateLocation()) {
						updateStartText();
						refreshSaveEnabled();
					}
				}
			}
		}
	}

	void handleEndResult(int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			Bundle extras = data.getExtras();
			if (extras.containsKey("51_extra_data")) {
				Serializable serializable = extras.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof Location) {
					Location loc = (Location) serializable;

					session.setEnd(loc);

					if (validateLocation()) {
						updateEndText();
						refreshSaveEnabled();
					}
				}
			}
		}
	}

	/**
	 * Returns true when the session is in the same city; otherwise it shows a dialog naming the
	 * current city, which cannot be cancelled, and returns false.
	 */
	private boolean validateLocation() {
		if (session.isSameCity()) {
			return true;
		} else {
			AlertDialogBuilder builder = new AlertDialogBuilder(this);

			builder.setMessage("您填写的地址不属于当前城市"
					+ AppConfig2.getCity()).setNegativeButton("知道了", new ReleaseOtherRouteConfirmListener(this))
					.setCancelable(false).setCanceledOnTouchOutside(false).show();
			return false;
		}
	}

	private void saveRoute() {

		if (validateLocation()) {
			// When the current route count is 1 and the maximum is not Integer.MAX_VALUE, a toast
			// about the limit is shown, but the request below is still sent.
			int current = UserPreferences.getCurrentRoute();

			if (current == 1 && AppConfig2.getMaxRoute() != Integer.MAX_VALUE) {
				showToast2("最多只能发布" + AppConfig2.getMaxRoute() + "条线路哦");

			}

			showProgressDialog("正在发布线路...");

			VolleyManager
					.addRequestWithTag(
							RouteApi.createAddCommonRouteRequest(session,
									new ReleaseOtherRouteReleaseSuccessListener(
											this),
									new ReleaseOtherRouteReleaseErrorListener(
											this, this)),
							this);
		}
	}

	/**
	 * Sends an update request for the existing route instead of an add request, with its own
	 * success and error listeners.
	 */
	private void submitEdit() {
		if (validateLocation()) {

			showProgressDialog("正在提交信息...");

			VolleyManager
					.addRequestWithTag(
							RouteApi.createUpdateRouteRequest(
									session,
									new ReleaseOtherRouteEditSuccessListener(
											this),
									new ReleaseOtherRouteSaveErrorListener(
											this, this)), this);
		}

	}

	/**
	 * Shows an empty string when no start is set yet, as in a freshly created session.
	 */
	public void updateStartText() {
		Location start = session.getRoute().getStart();
		if (start != null) {
			startText.setText(start.getDisplayName());
		} else {
			startText.setText("");
		}
	}

	public void updateEndText() {
		Location end = session.getRoute().getEnd();
		if (end != null) {
			endText.setText(end.getDisplayName());
		} else {
			endText.setText("");
		}
	}

	public void updateTimeText() {
		timeText.setText(session.getStartTime());
	}

	public void setSaveEnabled(boolean b) {
		if (saveMenuItem != null) {
			saveMenuItem.setEnabled(b);
		}
	}

	/**
	 * Writes the schedule to RouteTable on the calling thread; the subclass overrides this to run
	 * the write on a background executor.
	 */
	void saveRouteLocally(Schedule schedule) {
		RouteTable.saveRoute(this, schedule);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_save, menu);
		/** 设置右上角的填充菜单 */
		saveMenuItem = menu.findItem(R.id.action_ok);
		saveMenuItem.setEnabled(false);
		saveMenuItem.setTitle("保存");
		refreshSaveEnabled();
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The save item is enabled exactly when session.isValid() returns true.
	 */
	final void refreshSaveEnabled() {
		if (session.isValid()) {
			setSaveEnabled(true);
		} else {
			setSaveEnabled(false);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/** Handle item selection */
		boolean ret;
		switch (item.getItemId()) {
		case R.id.action_ok:
			// The same menu item submits an edit or publishes a new route, depending on the action
			// the activity was created with.
			if (isEditMode()) {
				submitEdit();
			} else {
				saveRoute();
			}
			ret = true;
			break;

		default:
			ret = super.onOptionsItemSelected(item);
			break;
		}
		return ret;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared location fetcher and drops any pending requests tagged with this
		// activity.
		locationFetcher.stopLocating();
		VolleyManager.cancelAll(this);
	}
}
