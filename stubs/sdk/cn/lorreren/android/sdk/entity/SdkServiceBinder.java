// Stands in for the Tongdun SDK's binder returned by FMUDID_service.onBind: a plain Binder that
// keeps the service it belongs to.
package cn.lorreren.android.sdk.entity;

import android.app.Service;
import android.os.Binder;

public class SdkServiceBinder extends Binder {

    private final Service service;

    public SdkServiceBinder(Service service) {
        this.service = service;
    }

    public Service getService() {
        return service;
    }
}
