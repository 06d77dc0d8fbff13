/*
 * Finishes its web activity when the dialog button it is attached to is pressed;
 * QuickVerifyWebActivity uses it for the "离开" button.
 */
package torlatro.yongche.ui.user.driver;

import android.content.DialogInterface;

class QuickVerifyFinishListener implements
		DialogInterface.OnClickListener {

	final QuickVerifyWebActivity activity;
	
	QuickVerifyFinishListener(QuickVerifyWebActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
