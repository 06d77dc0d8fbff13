/*
 * On a dialog button press, rejects the order of the activity's current session, reloads order
 * info and then removes that session from the activity; with no current session the press does
 * nothing.
 */
package torlatro.yongche.ui.near;

import android.content.DialogInterface;

class ConfirmOrderDialogListener implements DialogInterface.OnClickListener
{
	final NearOrderMapPatternActivity activity;

	ConfirmOrderDialogListener(NearOrderMapPatternActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		if (this.activity.currentSession != null)
		{
			this.activity.currentSession.getOrder().reject();
			this.activity.loadOrderInfo();
			this.activity.removeOrder(this.activity.currentSession);
		}
	}
}
