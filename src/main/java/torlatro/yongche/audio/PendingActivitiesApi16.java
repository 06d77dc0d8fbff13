/*
 * Builds a PendingIntent that starts the given activity intents as one stack through
 * PendingIntent.getActivities.
 */
package torlatro.yongche.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class PendingActivitiesApi16 {
	public static PendingIntent getActivities(Context context, int requestCode,
			Intent[] intents, int flags) {
		return PendingIntent.getActivities(context, requestCode, intents, flags);
	}
}
