/*
 * Dialog button handler that opens the system location-source settings screen; OrderActions shows
 * it when location permission is missing.
 */
package torlatro.yongche.audio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    final Context context;

    LocationSettingsClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent locationIntent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started from the given context without FLAG_ACTIVITY_NEW_TASK, so the context is
        // expected to be an Activity.
        context.startActivity(locationIntent);
    }
}
