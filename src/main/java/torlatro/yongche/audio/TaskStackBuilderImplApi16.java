/*
 * Starts the whole intent stack through one PendingIntent. The root intent is copied with NEW_TASK
 * and CLEAR_TASK so the stack replaces the task; options are ignored.
 */
package torlatro.yongche.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

class TaskStackBuilderImplApi16 implements TaskStackBuilderImpl {
	@Override
	public PendingIntent makePendingIntent(Context context, Intent[] intents,
			int requestCode, int flags, Bundle options) {
		intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		return PendingActivitiesApi16.getActivities(context, requestCode, intents, flags);
	}
}
