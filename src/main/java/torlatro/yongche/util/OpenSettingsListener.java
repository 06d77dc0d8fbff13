/*
 * Dialog listener that starts the stored intent with the stored context. checkLocationPermission
 * only attaches it after checking that some activity resolves the intent.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class OpenSettingsListener implements DialogInterface.OnClickListener {
    final Context context;

    final Intent intent;

    OpenSettingsListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(intent);
    }

}
