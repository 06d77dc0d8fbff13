/*
 * Handles WeChat SDK callbacks for shares by turning the response code into a Settings2 event
 * posted on EventBus, then closing the activity. Each intent, at creation or on reuse, goes to the
 * shared API object, which calls back onReq or onResp.
 */
package torlatro.yongche.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

import de.greenrobot.event.EventBus;

import torlatro.yongche.event.Settings2;
import torlatro.yongche.share.WechatApiSingleton;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // handleWxIntent reads getIntent(), so without this the reused activity would reprocess
        // the intent that first created it.
        setIntent(intent);
        handleWxIntent();
    }


    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        String result = "分享返回";
        // Codes other than the three listed keep the default message and count as failure.
        boolean isSuccess = false;
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = "分享成功";
                isSuccess=true;
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "分享被拒绝";
                break;
        }
        // Post the share result on the event bus and close this callback screen
        Settings2 settings = new Settings2();
        settings.setStatus(3);
        // Success sets only the enabled flag, while failure carries the error code and message
        // instead.
        if(isSuccess){
            settings.setEnabled(isSuccess);
        }else{
            settings.setCount(baseResp.errCode);
            settings.setName(result);
        }
        EventBus.getDefault().post(settings);
        finish();
    }
}
