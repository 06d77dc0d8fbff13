/*
 * Wraps the WeChat SDK's IWXAPI to send web-page messages to a chat session or the timeline.
 * register must run first, since every other method uses api; WechatApiSingleton calls it on
 * creation. Both share methods build the same request through buildRequest and differ only in the
 * scene flag. A missing or unusable thumbnail is replaced by a bundled drawable.
 */
package torlatro.yongche.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import torlatro.yongche.util.CommonUtils;

public class WechatApi {
    Context context;

    private IWXAPI api;

    private SendMessageToWX.Req buildRequest(String title, String description, Bitmap thumb,
            String utl, boolean flag) {
        WXWebpageObject webpage = new WXWebpageObject();
        // The URL is assigned only when it is non-empty.
        if (!lib.common.text.StringUtil.isEmpty(utl))
            webpage.webpageUrl = utl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bitmapToBytes(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds is the transaction id, so two requests built in the
        // same millisecond share one.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;
        req.scene = flag ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;

        return req;
    }

    /**
     * Falls back to the bundled drawable when the bitmap is null or recycled, or when compressing
     * it returns null. The second argument is false for the caller's bitmap and true for the
     * decoded fallback.
     */
    private byte[] bitmapToBytes(Bitmap bitmap) {
        byte[] thumb = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            thumb = CommonUtils.compressBitmapToPng(bitmap, false);
        }
        if (thumb == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), 2130838039);
            thumb = CommonUtils.compressBitmapToPng(bitmap, true);
        }
        return thumb;
    }

    public void register() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void shareToSession(String title, String description, Bitmap thumb, String url) {

        SendMessageToWX.Req req = buildRequest(title, description, thumb, url, false);
        api.sendReq(req);
    }

    public void shareToTimeline(String title, String description, Bitmap thumb, String url) {

        SendMessageToWX.Req req = buildRequest(title, description, thumb, url, true);
        api.sendReq(req);
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    public IWXAPI getApi() {
        return api;
    }
}
