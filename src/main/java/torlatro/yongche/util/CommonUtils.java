/*
 * Static Android helpers, with no fields or shared state: scaling a Bitmap the way an ImageView
 * scale type would, finding a local IP, turning URL queries into maps, and opening dial, SMS,
 * install and settings screens. The call, voice-code and location flows build an
 * AlertDialogBuilder and hand the button work to small package-private listener classes in the
 * same package, and the agreement text uses two ClickableSpan classes. Notification ids for
 * cancelling are made by putting one digit in front of an order or message id. A cancel therefore
 * only matches a notification that was posted with the same prefixed id. Per-user message text is
 * kept in UserPreferences, keyed by user id.
 */
package torlatro.yongche.util;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import lib.common.text.StringUtil;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.CityConfigStore;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.SystemMessageTable;
import torlatro.yongche.request.BaseRequest;
import torlatro.yongche.session.AppNotification;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

public class CommonUtils {

    /**
     * 按ImageView的缩放类型缩放bitmap, 内存不足时返回原图
     * @param width 目标宽
     * @param height 目标高
     */
    public static Bitmap resizeBitmap(Bitmap originalBitmap, ImageView imageView, int width, int height) {
        Bitmap result = originalBitmap;

        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        // A non-positive target size falls back to the source size for that axis, so passing 0
        // keeps the original width or height.
        if (width <= 0) {
            width = originalWidth;
        }
        if (height <= 0) {
            height = originalHeight;
        }

        Rect srcRect;
        Rect desRect;
        int desWidth;
        int desHeight;

        switch (imageView.getScaleType()) {
            // CENTER and MATRIX crop the middle of the source without scaling, and each axis is
            // clamped to the source. For example, a 400x300 source into 200x200 gives min sizes
            // 200x200 and start (100,50), so the source rect is (100,50)-(300,250) and the output
            // is 200x200.
            case CENTER:
            case MATRIX:
                desWidth = Math.min(width, originalWidth);
                desHeight = Math.min(height, originalHeight);

                int startX = (originalWidth - desWidth) / 2;
                int startY = (originalHeight - desHeight) / 2;

                srcRect = new Rect(startX, startY, startX + desWidth, startY + desHeight);
                desRect = new Rect(0, 0, desWidth, desHeight);
                width = desWidth;
                height = desHeight;

                break;

            // CENTER_INSIDE fits the whole source inside the target without enlarging it. The
            // output keeps the full target size and the scaled image is centred in it. For
            // example, 400x300 into 200x200: ratio 1.0 is not above 1.33, so desWidth=200 and
            // desHeight=300/(400/200)=150, drawn at (0,25)-(200,175).
            case CENTER_INSIDE:
                if ((float) width / height > (float) originalWidth / originalHeight) {

                    desHeight = Math.min(height, originalHeight);
                    desWidth = (int) (originalWidth / ((float) originalHeight / desHeight));

                } else {

                    desWidth = Math.min(width, originalWidth);
                    desHeight = (int) (originalHeight / ((float) originalWidth / desWidth));
                }
                int startX1 = (width - desWidth) / 2;
                int startY1 = (height - desHeight) / 2;

                srcRect = new Rect(0, 0, originalWidth, originalHeight);
                desRect = new Rect(startX1, startY1, startX1 + desWidth, startY1 + desHeight);
                break;

            // CENTER_CROP cuts a slice with the target's aspect ratio out of the source and keeps
            // it at source resolution, so the output is the slice size and not the target size.
            // For example, 400x300 into 200x200 takes the else branch: desHeight=300,
            // desWidth=200*(300/200)=300 and startX2=50. The result is a 300x300 bitmap made from
            // source (50,0)-(350,300).
            case CENTER_CROP:
                int startX2 = 0;
                int startY2 = 0;
                if ((float) width / height > (float) originalWidth / originalHeight) {
                    desWidth = originalWidth;
                    desHeight = (int) (height * ((float) originalWidth / width));
                    startY2 = (originalHeight - desHeight) / 2;
                } else {
                    desHeight = originalHeight;
                    desWidth = (int) (width * ((float) originalHeight / height));
                    startX2 = (originalWidth - desWidth) / 2;
                }
                srcRect = new Rect(startX2, startY2, startX2 + desWidth, startY2 + desHeight);
                desRect = new Rect(0, 0, desWidth, desHeight);
                width = desWidth;
                height = desHeight;

                break;

            // FIT_XY stretches the whole source to exactly width by height and ignores the aspect
            // ratio.
            case FIT_XY:
                srcRect = new Rect(0, 0, originalWidth, originalHeight);
                desRect = new Rect(0, 0, width, height);
                break;
            // The remaining scale types shrink one target axis so that the output keeps the source
            // aspect ratio, and this can enlarge the image. For example, 400x300 into 200x200
            // keeps width 200 and sets height to 300/(400/200)=150. A 100x50 source into 400x400
            // becomes 400x200.
            default:
                if ((float) width / height > (float) originalWidth / originalHeight) {
                    width = (int) (originalWidth / ((float) originalHeight / height));
                } else {
                    height = (int) (originalHeight / ((float) originalWidth / width));
                }

                srcRect = new Rect(0, 0, originalWidth, originalHeight);
                desRect = new Rect(0, 0, width, height);
        }
        try {

            // If allocating the new ARGB_8888 bitmap throws OutOfMemoryError, result is never
            // reassigned and the caller gets originalBitmap back.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(originalBitmap, srcRect, desRect, null);

        } catch (OutOfMemoryError e) {
        }
        return result;
    }

    /**
     * 获取本机第一个非回环ip地址
     */
    public static String getIpAddress(boolean useIPv4) {
        // The empty string is returned when no address of the requested family is found, or when
        // the enumeration throws, because the exception is swallowed.
        String ip = "";
        try {
            // Interfaces and their addresses are walked in enumeration order, and the first
            // non-loopback address of the requested family is returned.
            final List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (final NetworkInterface intf : interfaces) {
                final List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (final InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        final String sAddr = addr.getHostAddress().toUpperCase(Locale.getDefault());
                        final boolean isIPv4 = addr instanceof java.net.Inet4Address;
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                final int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                // For example, fe80::1%wlan0 is upper-cased to FE80::1%WLAN0 and
                                // returned as FE80::1.
                                return delim < 0 ? sAddr : sAddr.substring(0, delim);
                            }
                        }
                    }
                }
            }
        } catch (final Exception e) {
        }
        return ip;
    }

    /**
     * 从url中得到参数
     */
    public static HashMap parseUrlParams(String url) {
        // Returns null for a null url, for a url without a query, or when new URL throws (the
        // stack trace is printed). Otherwise it returns a map, which may be empty.
        try {
            if (url != null) {
                URL destUrl = new URL(url);
                String query = destUrl.getQuery();
                if (!TextUtils.isEmpty(query)) {
                    HashMap<String, String> urlParams = new HashMap<String, String>();
                    String[] params = query.split("&");
                    for (String param : params) {
                        // split drops trailing empty strings, so "a=" yields one part and "a=b=c"
                        // yields three. Both are skipped, and only exact name=value pairs are
                        // kept. URLDecoder turns q=a+b%21 into q mapped to "a b!", and a repeated
                        // name keeps its last value.
                        String[] nameAndValue = param.split("=");
                        if (nameAndValue.length == 2) {
                            urlParams.put(URLDecoder.decode(nameAndValue[0], "UTF-8"), URLDecoder.decode(nameAndValue[1], "UTF-8"));
                        }
                    }
                    return urlParams;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 自带http://www.baidu.com 的对url进行params解析
     */
    public static Map buildUrlParams(Map params) {
        // The params go through BaseRequest.buildUrl with a fixed host only to produce a query
        // string, which parseUrlParams then reads back into a String-to-String map. The result is
        // null when that URL has no query.
        String url = BaseRequest.buildUrl("http://www.baidu.com", params);
        return parseUrlParams(url);
    }

    /**
     * Returns null when there are no arguments, and an odd count throws IllegalArgumentException.
     * Arguments alternate name, value, and each is stored through String.valueOf. So toMap("id",
     * 5) gives {"id"="5"}, a null becomes the string "null", and a repeated name keeps its last
     * value.
     */
    public static Map toMap(Object... params) {
        if (params == null || params.length == 0) {
            return null;
        }

        if (params.length % 2 != 0) {
            throw new IllegalArgumentException("Must specify an even number of parameter names/values");
        }

        Map map;
        map = new HashMap();
        map.put(String.valueOf(params[0]), String.valueOf(params[1]));
        for (int i = 2; i < params.length; i += 2) {
            map.put(String.valueOf(params[i]), String.valueOf(params[i + 1]));
        }
        return map;
    }

    public static void confirmCall(Context context, String phone) {
        // Nothing is shown for an empty number. The left button gets no listener, and the right
        // one dials through CallConfirmListener.
        if (!StringUtil.isEmpty(phone))
            new AlertDialogBuilder(context).setTitle("确定拨打电话吗？").setLeftButton("取消", null)
                    .setRightButton("拨打", new CallConfirmListener(context, phone)).show();
    }

    /**
     * Formats R.string.hint_agreement with name and the two titles, then finds each title in the
     * result and gives it a colour span plus a clickable span. LinkMovementMethod is what lets the
     * TextView deliver clicks to those spans.
     */
    public static void setAgreementText(Context context, TextView view, String name) {
        String carpoolUsers = "《示例出行小客车合乘协议》";
        String riskInsurember = "《示例出行保险方案》";
        String agreement = context.getResources().getString(R.string.hint_agreement, name, carpoolUsers, riskInsurember);
        int colorTransparentWhite = context.getResources().getColor(R.color.transparent_white);
        // indexOf takes the first occurrence, so both titles must appear word for word in the
        // formatted text for the spans to cover exactly their characters.
        int start1 = agreement.indexOf(carpoolUsers);
        int end1 = start1 + carpoolUsers.length();
        int start2 = agreement.indexOf(riskInsurember);
        int end2 = start2 + riskInsurember.length();

        SpannableString spannableString = new SpannableString(agreement);
        ForegroundColorSpan foreSpan1 = new ForegroundColorSpan(colorTransparentWhite);
        spannableString.setSpan(foreSpan1, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan carpoolUserSpan = new CooperationAgreementSpan(context, colorTransparentWhite);
        spannableString.setSpan(carpoolUserSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foreSpan2 = new ForegroundColorSpan(colorTransparentWhite);
        spannableString.setSpan(foreSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan riskInsuranceRespSpan = new InsuranceSchemeSpan(context, colorTransparentWhite);
        spannableString.setSpan(riskInsuranceRespSpan, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannableString);
        view.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开拨号界面
     */
    public static void dialPhone(Context context, String phoneNum) {
        // A null context or an empty number returns without doing anything.
        if (context == null || StringUtil.isEmpty(phoneNum))

        {
            return;
        }
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // resolveActivity checks that some app handles it, and a toast is shown otherwise.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            context.startActivity(intent);
            return;
        }
        Toast.makeText(context, "设备无法拨打电话", Toast.LENGTH_SHORT).show();

    }

    /**
     * 震动
     */
    public static void vibrate2(Context context, int milliSeconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(milliSeconds);
    }

    /**
     * Does nothing when appNotification is null or builds a null Notification. Posting with an id
     * that is already shown replaces that notification.
     */
    public static void showNotification(Context context, AppNotification appNotification, int notificationId) {
        if (appNotification != null) {
            Notification notification = appNotification.buildNotification();
            if (notification != null) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notificationId, notification);
            }
        }
    }

    /**
     * 开启View缓存
     */
    public static void enableDrawingCache(View view) {
        if (view != null) {
            // Below Honeycomb the old drawing cache is turned on and built; from Honeycomb on, a
            // software layer is set and built. disableDrawingCache undoes the matching branch.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                view.setDrawingCacheEnabled(true);
                view.buildDrawingCache();
            } else {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                view.buildLayer();
            }
        }
    }

    /**
     * 禁用View缓存
     */
    public static void disableDrawingCache(View view) {
        if (view != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                view.setDrawingCacheEnabled(false);
            } else {
                view.setLayerType(View.LAYER_TYPE_NONE, null);
            }
        }
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        // Looks only at the wifi and mobile network types and returns true if either is CONNECTED.
        // A null context gives false. An exception in either lookup is logged and leaves that
        // state null, which counts as not connected.
        boolean result = false;
        if (context != null) {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo.State wifi = null;
            NetworkInfo.State mobile = null;
            try {
                NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo != null) {
                    wifi = wifiInfo.getState();
                }
            } catch (Exception e) {
                DebugLog.debug("wifi network:" + e.getMessage());
            }

            try {
                NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null) {
                    mobile = mobileInfo.getState();
                }
            } catch (Exception e) {
                DebugLog.info("mobile network:" + e.getMessage());
            }
            result = (NetworkInfo.State.CONNECTED == mobile || NetworkInfo.State.CONNECTED == wifi);
        }
        return result;
    }

    /**
     * 压缩bitmap为Png数组
     */
    public static byte[] compressBitmapToPng(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream outstr = new ByteArrayOutputStream();
        // The PNG format ignores the quality value. When recycle is true the bitmap is recycled
        // right after compressing, even if compressing failed, so the caller must not use it
        // afterwards.
        boolean success = bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstr);
        if (recycle) {
            bitmap.recycle();
        }

        byte[] bytes = outstr.toByteArray();
        try {
            outstr.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bytes are read out before this check, and on failure they are dropped and null is
        // returned.
        if (!success) {
            return null;
        }
        return bytes;

    }

    /**
     * 转成半角字符串
     */
    public static String toHalfWidth(String input) {
        // input must not be null.
        char[] arr = input.toCharArray();
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == 12288) { // 全角空格 32
                arr[i] = (char) 32;
            } else if (arr[i] > 65280 && arr[i] < 65375) {
                arr[i] = (char) (arr[i] - 65248);
            }
        }
        return new String(arr);
    }

    /**
     * 取消通知(第一种情况)
     */
    public static void cancelNotificationTypeOne(int origOrderId) {
        // Cancels the notification whose id is origOrderId with 1 in front, so order 42 cancels id
        // 142.
        try {
            String origOrderIdStr = "" + origOrderId;
            // A prefixed form beyond the int range (such as 2147483647 becoming 12147483647) is
            // cast to int as AppNotification does. A negative id throws NumberFormatException,
            // which is caught, and nothing is cancelled.
            int origOrderIdVal = (int) Long.parseLong("1" + origOrderIdStr);
            cancelNotification(origOrderIdVal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets NotificationManager from the application instance, so callers need no Context. Any
     * exception is swallowed and nothing is cancelled.
     */
    private static void cancelNotification(int notificationId) {
        try {
            NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(
                    Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(notificationId);

        } catch (Exception e) {

        }
    }

    /**
     * 取消通知(第二种情况)
     */
    public static void cancelNotificationTypeTwo(int orderId) {
        try {
            String orderIdStr = "" + orderId;
            // Same scheme with prefix 2: order 42 cancels id 242. A negative id builds "2-42",
            // which fails to parse and is caught.
            int orderId1 = (int) Long.parseLong("2" + orderIdStr);
            CommonUtils.cancelNotification(orderId1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消通知(第四种情况)
     */
    public static void cancelNotificationTypeFour(int notId) {
        try {
            String origOrderIdStr = "" + notId;
            // Prefix 4: 42 cancels id 442.
            int origOrderIdVal = (int) Long.parseLong("4" + origOrderIdStr);
            cancelNotification(origOrderIdVal);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消与该ID相关的消息通知
     */
    public static void cancelOrderNotifications(Context context, int orderId) {
        // The ids are queried first, then hideNotifications runs for the same order, and only then
        // is each id cancelled.
        int[] ids = SystemMessageTable.queryMessageIds(context, orderId);
        SystemMessageTable.hideNotifications(context, orderId);
        if (ids != null && ids.length > 0) {
            try {
                NotificationManager notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(
                        Context.NOTIFICATION_SERVICE);
                for (int aId : ids) {
                    String messageId = "" + aId;
                    // Prefix 6: message 7 cancels notification 67. An exception on any id,
                    // including a negative one that fails to parse, ends the loop, so the ids
                    // after it are not cancelled.
                    int messageIdVal = (int) Long.parseLong("6" + messageId);
                    notificationManager.cancel(messageIdVal);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 存储消息
     */
    public static void storeNotificationText(int userId, String msg) {
        // Null or empty text is not stored; instead the stored value is overwritten with an empty
        // string.
        if (!TextUtils.isEmpty(msg)) {
            UserPreferences.setValueForId(userId, msg);
        } else {
            clearStoredMessage(userId);
        }
    }

    /**
     * 清除消息
     */
    public static void clearStoredMessage(int userId) {
        UserPreferences.setValueForId(userId, "");
    }

    /**
     * 获取已经存储的消息
     */
    public static String getStoredMessage(int userId) {
        String msg = UserPreferences.getValueForId(userId);
        return msg;
    }

    public static void callCustomerService(final Activity activity) {
        // A number configured in AppConfig2 takes priority. When it is empty, the string resource
        // is used, and then the usual confirm dialog is shown.
        String customService = AppConfig2.getCustomServiceNumber();
        if (TextUtils.isEmpty(customService)) {
            customService = activity.getResources().getString(R.string.customer_service_number);
        }
        confirmCall(activity, customService);

    }

    /**
     * 是否要显示提示请求当前位置信息
     * @return 是否弹出
     */
    public static boolean checkLocationPermission(Context context, String cityCode) {
        // Prompts only when cityCode is non-null, the city has the GPS flag set, and either the
        // permission is missing or location is off. The method returns true exactly when a dialog
        // was shown.
        if (cityCode != null && CityConfigStore.isGpsFlagSet(cityCode)
                && (!LocationFetcher.hasLocationPermission(context) || !LocationFetcher.isLocationEnabled(context))) {

            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            PackageManager packageManager = context.getPackageManager();
            // If an app handles the location settings screen, the dialog offers a button that
            // opens it through OpenSettingsListener. Otherwise it offers only an acknowledge
            // button. Both dialogs turn off cancelling and outside-touch dismissal.
            if (packageManager != null && intent.resolveActivity(packageManager) != null) {
                new AlertDialogBuilder(context).setMessage("此操作需要您的位置信息，请开启示例出行的定位权限").setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setLeftButton("去设置", new OpenSettingsListener(context, intent)).setRightButton("稍后再说", null).show();
            } else {
                new AlertDialogBuilder(context).setMessage("此操作需要您的位置信息，请开启示例出行的定位权限").setCancelable(false)
                        .setCanceledOnTouchOutside(false).setLeftButton("知道了", null).show();
            }
            return true;
        }
        return false;

    }

    public static void sendSms(Activity activity, String phone, String content) {
        // smsto: with the sms_body extra opens a messaging app with the recipient and text filled
        // in, and the user still has to send it. A toast is shown when no app handles the intent.
        Uri smsToUri = Uri.parse("smsto:" + phone);
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        intent.putExtra("sms_body", content);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "您的设备不支持发送短信", Toast.LENGTH_SHORT).show();
        }

    }

    public static void showVoiceVerifyDialog(Context context, String phoneNum) {
        // Nothing is shown for an empty number. Confirming hands the number to
        // VoiceVerifyClickListener, which sends the request.
        if (!TextUtils.isEmpty(phoneNum)) {
            String message = "我们将拨打" + phoneNum + "，向您播报语音验证码";
            new AlertDialogBuilder(context).setTitle("温馨提示").setMessage(message).setLeftButton("取消", null)
                    .setRightButton("确认", new VoiceVerifyClickListener(phoneNum, context)).show();
        }
    }

}
