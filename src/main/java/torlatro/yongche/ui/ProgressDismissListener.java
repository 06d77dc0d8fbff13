/*
 * Clears BaseActivity.progressDialog when that same dialog is dismissed, letting showProgress open
 * another. Other dialogs are ignored.
 */
package torlatro.yongche.ui;

import android.content.DialogInterface;

class ProgressDismissListener implements DialogInterface.OnDismissListener {

	final BaseActivity activity;

	ProgressDismissListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (activity.progressDialog != null && dialog.equals(activity.progressDialog)) {
			activity.progressDialog = null;
		}
	}
}
