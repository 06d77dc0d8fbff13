/*
 * Lets the user edit a fixed commute route: home and work locations plus on and off times, all
 * held in a CommuteSession. The subclass supplies the session, binds the views and then calls
 * setupView. Location picks come back through handleHomeResult and handleWorkResult under request
 * codes 1 and 2. Each pick is checked against the current city before the text and the save item's
 * state are refreshed. Saving runs the city check again and sends an update request tagged with
 * this activity, and onDestroy cancels requests under that tag.
 */
package torlatro.yongche.ui.route;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.Serializable;

import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.model.Location;
import torlatro.yongche.request.RouteApi;
import torlatro.yongche.session.CommuteSession;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.FullWidthBottomDialog;
import torlatro.yongche.ui.comm.TimeWheelView;
import torlatro.yongche.ui.comm.TimeWheelView_;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.ui.location.ChooseLocationActivity;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 用户编辑固定的上下班线路
 */
public class EditCommuteRouteActivity extends BaseActivity {

	CommuteSession session;

	TextView noticeText;

	Button saveButton;

	private MenuItem saveMenuItem;

	TextView onTimeText;

	TextView offTimeText;

	TextView homeText;

	TextView workText;

	TextView agreementView;

	TextView noticeView;

	TextView tipView;

	/**
	 * With a null session nothing is touched and the layout stays as inflated; otherwise the
	 * notice, tip and in-page save button are hidden, since saving goes through the menu item.
	 */
	void setupView() {
		if (session != null) {
			setNoticeVisibility(View.GONE);
			setTipVisibility(View.GONE);
			saveButton.setVisibility(View.GONE);
			setHomeText(session.getHome().getDisplayName());
			setWorkText(session.getWork().getDisplayName());
			updateOffTimeText();
			updateOnTimeText();
			CommonUtils.setAgreementText(this, agreementView, "保存");
		}
	}

	void pickOnTime() {
		showTimePicker(1, session.getOnTime());
	}

	void pickOffTime() {
		showTimePicker(2, session.getOffTime());
	}

	FullWidthBottomDialog timeDialog;

	/**
	 * One dialog is built on first use and reused. Each call resets the wheel to t and installs a
	 * fresh listener carrying type (1 for on time, 2 for off time), so the same dialog serves both
	 * fields.
	 */
	private void showTimePicker(int type, long t) {
		if (timeDialog == null) {
			TimeWheelView view = TimeWheelView_.createView(this);

			timeDialog = new FullWidthBottomDialog(this);
			timeDialog.setContentView(view);

			addDialog(timeDialog);
		}

		TimeWheelView view = (TimeWheelView) timeDialog.getContentView();

		view.setTime(0, t, false);
		view.setTimeWheelListener(new EditCommuteRouteListener(this, type));

		// Skips show() when the dialog is already up, for example when the user taps the other
		// time field while it is open.
		if (!timeDialog.isShowing()) {
			timeDialog.show();
		}
	}

	void chooseHome() {
		ChooseLocationActivity.start(this, "选择家的位置", 1);
	}

	void chooseWork() {
		ChooseLocationActivity.start(this, "选择公司的位置", 2);
	}

	public void updateOffTimeText() {
		offTimeText.setText(session.getOffTimeText());
	}

	public void updateOnTimeText() {
		onTimeText.setText(session.getOnTimeText());
	}

	public void setHomeText(String addr) {
		homeText.setText(addr);
	}

	public void setWorkText(String addr) {
		workText.setText(addr);
	}

	public void setTipVisibility(int visibility) {
		tipView.setVisibility(visibility);
	}

	public void setNoticeVisibility(int visibility) {
		noticeView.setVisibility(visibility);
		noticeText.setVisibility(visibility);
	}

	/**
	 * saveMenuItem stays null until onCreateOptionsMenu runs, so calls made before that are
	 * dropped; onCreateOptionsMenu catches up by calling refreshSaveEnabled.
	 */
	public void setSaveEnabled(boolean b) {
		if (saveMenuItem != null) {
			saveMenuItem.setEnabled(b);
		}
	}

	void reset() {
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_save, menu);
		/** 设置右上角的填充菜单 */
		saveMenuItem = menu.findItem(R.id.action_ok);
		// Starts disabled; refreshSaveEnabled then enables it only if the session is already
		// complete, as when an existing route is being edited.
		saveMenuItem.setEnabled(false);
		saveMenuItem.setTitle("保存");
		refreshSaveEnabled();
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * The save item is enabled exactly when session.isFullyScheduled() returns true.
	 */
	final void refreshSaveEnabled() {
		setSaveEnabled(session.isFullyScheduled());
	}

	/**
	 * 该活动填充选择地址结果的代码
	 */
	void handleHomeResult(int resultCode, Intent data) {
		// Only a successful result carrying a Location under "51_extra_data" is used; any other
		// result leaves the session and the screen unchanged.
		if (resultCode == RESULT_OK && data != null) {
			Bundle extras = data.getExtras();
			if (extras.containsKey("51_extra_data")) {
				Serializable serializable = extras.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof Location) {
					Location loc = (Location) serializable;
					// The session is updated before the city check, so when the check fails the
					// new location stays in the session while the shown text and save state keep
					// their old values.
					session.setHome(loc);

					if (validateCity()) {
						setHomeText(loc.getDisplayName());
						refreshSaveEnabled();
					}
				}
			}
		}
	}

	void handleWorkResult(int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			Bundle extras = data.getExtras();
			if (extras.containsKey("51_extra_data")) {
				Serializable serializable = extras.getSerializable("51_extra_data");
				if (serializable != null && serializable instanceof Location) {
					Location loc = (Location) serializable;
					session.setWork(loc);

					if (validateCity()) {
						setWorkText(loc.getDisplayName());
						refreshSaveEnabled();
					}
				}
			}
		}
	}

	/**
	 * Returns true when session.isSameCity() holds; otherwise it shows a dialog naming the current
	 * city, which cannot be cancelled or dismissed by touching outside, and returns false.
	 */
	private boolean validateCity() {

		if (session.isSameCity()) {
			return true;
		} else {
			AlertDialogBuilder builder = new AlertDialogBuilder(this);

			builder
					.setMessage("您填写的地址不属于当前城市"
							+ AppConfig2.getCity())
					.setNegativeButton("知道了", new EditCommuteRouteDialogListener(this))
					.setCancelable(false).setCanceledOnTouchOutside(false).show();

			return false;
		}
	}

	private void saveRoute() {

		if (validateCity()) {
			showProgressDialog("正在提交数据...");
			// The request is tagged with this activity so cancelAll in onDestroy can drop it; the
			// success and error listeners both hold a reference to this activity.
			VolleyManager
					.addRequestWithTag(
							RouteApi.createUpdateCommuteRouteRequest(session,
									new EditRouteSaveSuccessListener(this),
									new EditRouteSaveErrorListener(this, this)),
							this);
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		/** Handle item selection */
		boolean ret;
		switch (item.getItemId()) {
		case R.id.action_ok:
			saveRoute();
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
		// Cancels every request added with this activity as its tag, so their listeners are not
		// left pointing at a destroyed screen.
		VolleyManager.cancelAll(this);
	}

}
