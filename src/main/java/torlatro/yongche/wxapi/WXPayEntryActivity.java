/*
 * Passes every intent WeChat sends, whether it creates the screen or reaches one already running,
 * to the shared WeChat API. That API calls back onResp with the pay result, which goes to
 * PayManager before the screen closes.
 */
package torlatro.yongche.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import torlatro.yongche.share.WechatApiSingleton;
import torlatro.yongche.ui.pay.PayManager;

/**
 * WeChat's pay callback screen: hands the pay result to the PayManager that started the payment,
 * then closes. WeChat delivers pay results to this class name in the app's wxapi package.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private void handleWxIntent() {
        WechatApiSingleton.getInstance(this).getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleWxIntent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleWxIntent reads getIntent, so the new intent must be set first or the one the
        // activity was created with would be handled again.
        setIntent(intent);
        handleWxIntent();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // When WeChat gives no error text, a fixed failure message is passed. errCode still
        // carries the outcome, so PayManager has to go by the code, not the text.
        String message = baseResp.errStr != null ? baseResp.errStr : "支付失败";
        PayManager.onWeChatPayResult(baseResp.errCode, message);
        finish();
    }
}
