/*
 * Starts only the topmost intent, copied and given NEW_TASK, through a single-activity
 * PendingIntent; the parent intents and options are dropped.
 */
package torlatro.yongche.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class TaskStackBuilderImplBase implements TaskStackBuilderImpl {
	@Override
	public PendingIntent makePendingIntent(Context context, Intent[] intents,
			int requestCode, int flags, Bundle options) {
		Intent topIntent = new Intent(intents[intents.length - 1]);
		topIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return PendingIntent.getActivity(context, requestCode, topIntent, flags);
	}
}
