/*
 * Base activity for the app's screens, shared by every subclass. It styles the action bar title
 * and menus with FontUtils, sends Up through onBackPressed so subclasses can veto it via
 * interceptBack, and reports pause and resume to the analytics agent. A static counter tracks
 * started activities across all instances to detect the app entering the foreground or background.
 * Dialogs are kept in a list so onDestroy can dismiss them. showProgress and dismissProgress hold
 * at most one progress dialog in progressDialog, and two listener classes clear that field when
 * the dialog closes by other means.
 */
package torlatro.yongche.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.MyApplication;
import torlatro.yongche.util.FileUtils;
import torlatro.yongche.util.FontUtils;

public class BaseActivity extends Activity {

	// Number of started activities, used to detect when the app goes to the foreground or background
	public static int activeCount = 0;

	/**
	 * Package-private so ProgressDismissListener and ProgressCancelListener can null it. While it
	 * is non-null, showProgress does nothing.
	 */
	ProgressDialog progressDialog;
	/**
	 * Dialogs registered through addDialog; dismissAllDialogs closes them together when the
	 * activity is destroyed.
	 */
	private final List dialogs = new ArrayList();

	/**
	 * Dismisses each registered dialog, then empties the list so the same dialogs are not
	 * dismissed again.
	 */
	private void dismissAllDialogs() {
		synchronized (dialogs) {
			for (Dialog dialog : (List<Dialog>) dialogs)
				dialog.dismiss();
			dialogs.clear();
		}
	}

	/**
	 * Shows the title with an Up arrow and hides the home icon. The title comes from getTitle,
	 * styled by FontUtils. Nothing happens when the theme provides no action bar.
	 */
	protected void setupActionBar() {
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			com.norbsoft.typefacehelper.ActionBarHelper.setTitle(actionBar,
					FontUtils.styleText(getTitle()));
		}
	}

	public void addDialog(Dialog dialog) {
		if (dialog != null) {
			dialogs.add(dialog);
		}
	}

	/**
	 * Uses the application context, so the toast does not depend on this activity still existing.
	 * It is skipped when MyApplication.getInstance() returns null.
	 */
	public void showToast2(String str) {
		if (MyApplication.getInstance() != null) {
			Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Opens a dialog only when none is showing and FileUtils.isActivityAlive passes. The dialog is
	 * indeterminate and its title is styled. It is registered in dialogs so onDestroy can close
	 * it.
	 */
	protected void showProgress(String msg, boolean cancelable) {
		if (progressDialog == null && FileUtils.isActivityAlive(this)) {
			progressDialog = ProgressDialog.show(this, FontUtils.styleText(msg)
					.toString(), null, true, cancelable);
			progressDialog.setOnDismissListener(new ProgressDismissListener(
					this));
			progressDialog.setOnCancelListener(new ProgressCancelListener(this));

			addDialog(progressDialog);
		}
	}

	/**
	 * Returns true only for android.R.id.home. That item is treated as Back, so Up also respects
	 * interceptBack.
	 */
	protected boolean handleHomeItem(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return false;
	}

	protected void removeDialog(Dialog dialog) {
		if (dialog != null) {
			dialogs.remove(dialog);
		}
	}

	public void showProgressDialog(String title) {
		showProgress(title, true);

	}

	/**
	 * Subclasses return true to consume Back. The default false lets the platform handle it,
	 * normally by finishing.
	 */
	protected boolean interceptBack() {
		return false;
	}

	/**
	 * Does nothing once the activity is no longer alive, so the field stays set in that case.
	 */
	public void dismissProgress() {
		if (progressDialog != null && FileUtils.isActivityAlive(this)) {
			progressDialog.dismiss();
			removeDialog(progressDialog);
			progressDialog = null;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed() {
		if (!interceptBack()) {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupActionBar();
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View view,
			ContextMenu.ContextMenuInfo menuInfo) {
		FontUtils.applyMenuFont(menu);
		super.onCreateContextMenu(menu, view, menuInfo);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		FontUtils.applyMenuFont(menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		dismissAllDialogs();
		super.onDestroy();
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Short-circuits, so super only sees items other than home.
		return handleHomeItem(item) || super.onOptionsItemSelected(item);
	}
	
	@Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
	
	@Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

	/**
	 * The count rises on every start. On a switch between screens the new activity starts before
	 * the old one stops, so the count goes 1 to 2 to 1 instead of dropping to 0. Only the 0 to 1
	 * step turns debug mode on.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		FontUtils.applyActivityFont(this);
		activeCount++;
		if (1 == activeCount) {
			MyApplication.setDebugMode(true);
		}
	}

	/**
	 * Reaching 0 means no activity of the app is started. Debug mode is turned off and the
	 * component is told the app went to the background.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		activeCount--;
		if (activeCount == 0) {
			MyApplication.setDebugMode(false);
			MyApplication.getComponent().onAppBackground();
		}
	}

	/**
	 * The title is always passed to super. The action bar is restyled only for a non-empty title.
	 */
	@Override
	public void setTitle(CharSequence title) {
		super.setTitle(title);
		ActionBar actionBar = getActionBar();
		if (actionBar != null && !TextUtils.isEmpty(title)) {
			com.norbsoft.typefacehelper.ActionBarHelper.setTitle(actionBar,
					FontUtils.styleText(title));
		}
	}

}
