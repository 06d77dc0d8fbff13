/*
 * Turns a back-stack intent array into a single PendingIntent; TaskStackBuilder picks one
 * implementation by SDK level.
 */
package torlatro.yongche.audio;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

interface TaskStackBuilderImpl {
	PendingIntent makePendingIntent(Context context, Intent[] intents,
			int requestCode, int flags, Bundle options);
}
