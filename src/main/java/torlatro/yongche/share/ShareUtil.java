/*
 * Holds one share request (title, description, page URL and thumbnail) and sends it to a WeChat
 * chat or the timeline through WechatApi, or shows a bottom popup that lets the user pick. share
 * stores the fields, loads the thumbnail, then dispatches on shareType; the popup's listeners
 * reuse the same fields. register and unregister tie the instance to EventBus, whose Settings2
 * events become ShareCallback results for the last shareType.
 */
package torlatro.yongche.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import java.net.URL;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.Settings2;

public class ShareUtil {

    private String webpageUrl;
    private String title;
    private String description;
    private String imageUrl;

    /**
     * Optional; every use checks for null first.
     */
    ShareCallback callback;

    private int shareType;
    /**
     * Holds a thumbnail of at most 80x80 pixels, or null; it is reused while the same imageUrl is
     * requested.
     */
    Bitmap thumbnail;
    PopupWindow popup;
    Activity activity;

    WechatApi wechatApi;

    private void setShareFields(String title, String description, String webpageUrl) {
        this.title = title;
        this.description = description;
        this.webpageUrl = webpageUrl;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a null URL matches a null URL.
     */
    private boolean isThumbnailCached(String imageUrl) {
        return thumbnail != null && !thumbnail.isRecycled()
                && TextUtils.equals(this.imageUrl, imageUrl);
    }

    void shareToSession() {
        if (wechatApi.isInstalled()) {
            wechatApi.shareToSession(title, description, thumbnail, webpageUrl);
        } else {
            if (callback != null) {
                // 3 is the session share type, matching the case in share.
                callback.onFailure(3, "没有安装微信客户端");
            }
        }
    }

    final void shareToTimeline() {
        if (wechatApi.isInstalled()) {
            wechatApi.shareToTimeline(title, description, thumbnail, webpageUrl);
        } else {
            if (callback != null) {
                callback.onFailure(4, "没有安装微信客户端");
            }
        }

    }

    private void showSharePopup() {
        SharePlateView plate = SharePlateView_.create(activity);
        plate.getWechat().setOnClickListener(new WechatClickListener(this));
        plate.getWechatMoment().setOnClickListener(new MomentClickListener(this));

        if (popup == null) {
            popup = new PopupWindow(plate, -1, -2);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setAnimationStyle(2131362006);
        }
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void recycleThumbnail() {
        if (thumbnail != null) {
            if (!thumbnail.isRecycled()) {
                thumbnail.recycle();
            }
            thumbnail = null;
        }
    }

    /************ public api ************/

    public void register() {
        EventBus.getDefault().register(this);
    }

    public void loadThumbnail(String imageUrl) {
        if (!isThumbnailCached(imageUrl)) {
            // Releases the old bitmap before the field is overwritten, even when the new URL is
            // null.
            recycleThumbnail();

            this.imageUrl = imageUrl;
            if (this.imageUrl != null) {
                try {
                    URL url = new URL(this.imageUrl);
                    // Opens a network stream and blocks until it is decoded.
                    Bitmap raw = BitmapFactory.decodeStream(url.openStream());
                    if (raw == null) {
                        thumbnail = null;
                    } else if (raw.getWidth() <= 80 && raw.getHeight() <= 80) {
                        thumbnail = raw;
                    } else {
                        thumbnail = Bitmap.createScaledBitmap(raw, 80, 80, true);
                        raw.recycle();
                    }
                } catch (Exception e) {
                    thumbnail = null;
                }
            }
        }
    }

    public void share(String title, String description, String imageUrl, String webpageUrl,
            int shareType) {
        this.setShareFields(title, description, webpageUrl);
        this.shareType = shareType;

        this.loadThumbnail(imageUrl);
        // 3 sends straight to a chat, 4 to the timeline, and any other value opens the chooser
        // popup.
        switch (shareType) {
            case 3:
                shareToSession();
                break;
            case 4:
                shareToTimeline();
                break;
            default:
                showSharePopup();
        }
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
        // Recycling also drops the cache, so the next load for any URL downloads again.
        recycleThumbnail();
    }

    /*************** subscribe event **************/

    public void onEventMainThread(Settings2 event) {

        // Settings2 events are treated as share results: enabled means success; otherwise its name
        // becomes the failure message.
        if (callback != null) {
            if (event.isEnabled()) {
                callback.onSuccess(this.shareType);
            } else {
                callback.onFailure(this.shareType, event.getName());
            }
        }
    }

}
