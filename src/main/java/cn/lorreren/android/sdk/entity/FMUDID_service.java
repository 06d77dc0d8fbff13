/*
 * Android service that answers each bind request with a new SdkServiceBinder wrapping itself.
 */
package cn.lorreren.android.sdk.entity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FMUDID_service extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new SdkServiceBinder(this);
    }

}
