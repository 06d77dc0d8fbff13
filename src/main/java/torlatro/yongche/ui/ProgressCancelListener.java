/*
 * Clears BaseActivity.progressDialog when that same dialog is cancelled, so showProgress can open
 * a new one. Other dialogs are ignored.
 */
package torlatro.yongche.ui;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnCancelListener {
	final BaseActivity activity;

	ProgressCancelListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		if (activity.progressDialog != null && dialog.equals(activity.progressDialog)) {
			activity.progressDialog = null;
		}
	}
}
