/*
 * Dialog button handler that passes its stored type and reason to
 * CancelReasonActivity.cancelByType. The clicked button index is ignored.
 */
package torlatro.yongche.ui.order;

import android.content.DialogInterface;

class CancelReasonClickListener2 implements DialogInterface.OnClickListener {
	final CancelReasonActivity activity;
	final String type;
	final String reason;

	CancelReasonClickListener2(CancelReasonActivity activity, String type, String reason) {
		this.activity = activity;
		this.type = type;
		this.reason = reason;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.cancelByType(type, reason);
	}
}
