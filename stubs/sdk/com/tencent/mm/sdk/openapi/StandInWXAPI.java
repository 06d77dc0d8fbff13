// Stands in for the WeChat SDK's IWXAPI implementation. There is no WeChat app on this device:
// isWXAppInstalled answers false (a test may say otherwise), and every request sent gets a
// "user cancelled" response, delivered the way WeChat delivers it: an intent to the app's
// <package>.wxapi.WXEntryActivity (WXPayEntryActivity for payments), which hands it back through
// handleIntent. A payment is therefore never paid; only a test's own call to answerForTest may
// set another result code.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class StandInWXAPI implements IWXAPI {

    private static boolean installed = false;
    private static int answerCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;
    private String appId;

    StandInWXAPI(Context context, String appId) {
        this.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    /** For tests: whether a WeChat app counts as installed. */
    public static void setInstalledForTest(boolean isInstalled) {
        installed = isInstalled;
    }

    /** For tests: the result code that every later request gets back. */
    public static void answerForTest(int errCode) {
        answerCode = errCode;
    }

    @Override
    public boolean registerApp(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        appId = id;
        return installed;
    }

    @Override
    public void unregisterApp() {
        appId = null;
    }

    @Override
    public boolean isWXAppInstalled() {
        return installed;
    }

    @Override
    public boolean isWXAppSupportAPI() {
        return installed;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || context == null || !req.checkArgs()) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("_wxapi_command_type", req.getType());
        bundle.putInt("_wxapi_baseresp_errcode", answerCode);
        bundle.putString("_wxapi_baseresp_transaction", req.transaction);
        String callback = req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + callback));
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            // The app has no callback screen for this kind of request, so no answer can reach it.
            return false;
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || intent.getExtras() == null
                || !intent.getExtras().containsKey("_wxapi_command_type")) {
            return false;
        }
        // Every answer comes back as a plain BaseResp, whereas the SDK builds the response class
        // for the command type, such as PayResp for a payment, so a handler that casts to that
        // class fails here.
        BaseResp resp = new BaseResp();
        resp.fromBundle(intent.getExtras());
        handler.onResp(resp);
        return true;
    }
}
