/*
 * Base fragment that styles menus and action bar titles with FontUtils and shows toasts through
 * the application context. isAttached guards the title and progress helpers, so they do nothing
 * while the fragment has no activity. progressDialog keeps a reference to the last dialog opened
 * by showProgress.
 */
package torlatro.yongche.ui;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Toast;

import lib.common.text.StringUtil;
import torlatro.yongche.MyApplication;
import torlatro.yongche.util.FontUtils;

public class BaseFragment extends Fragment {
	/**
	 * True between onPause and the next onResume.
	 */
	private boolean paused = false;
	private ProgressDialog progressDialog;

	/**
	 * Non-positive resource ids and empty strings are ignored, leaving the current title
	 * unchanged.
	 */
	public void setTitleRes(int resId) {
		if (isAttached() && resId > 0) {
			String title = getResources().getString(resId);
			if (!StringUtil.isEmpty(title)) {
				com.norbsoft.typefacehelper.ActionBarHelper.setTitle(getActivity().getActionBar(),
						FontUtils.styleText(title));
			}
		}
	}
	
	public void showToast(String str) {
		if (MyApplication.getInstance() != null) {
			Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT)
					.show();
		}
	}
	
	public boolean isAttached() {
		return getActivity() != null && !isDetached() && isAdded();
	}
	
	/**
	 * Dismisses and forgets the dialog. A second call does nothing.
	 */
	public void dismissProgress() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * Opens a cancelable, indeterminate dialog and overwrites the field. Cancelling it leaves the
	 * field set until dismissProgress is called.
	 */
	public void showProgress(String msg) {

		if (getActivity() != null && isAttached()) {
			progressDialog = ProgressDialog.show(getActivity(),
					msg, null, true, true);
		}
	}
	
	public void setTitleText(String title) {
		if (isAttached() && !StringUtil.isEmpty(title)) {
			com.norbsoft.typefacehelper.ActionBarHelper.setTitle(getActivity().getActionBar(),
					FontUtils.styleText(title));
		}
	}

	public boolean interceptBack() {
		return false;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		FontUtils.applyMenuFont(menu);
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		FontUtils.applyMenuFont(menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.paused = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		this.paused = false;
	}

	/**
	 * Fonts are reapplied to the host activity on every start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		FontUtils.applyActivityFont(getActivity());
		
	}

}
