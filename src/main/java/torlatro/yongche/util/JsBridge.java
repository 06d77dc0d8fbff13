/*
 * Carries out actions requested by a page shown in a WebView, each described by a Banner with a
 * numeric type and a string parameter map. dispatchRequest stores the Banner in request, which
 * each handler then reads, and switches on the type to open a browser or page, go back, log in,
 * share, play a sound, dial, send a text and so on. Results go back to the page through callJs,
 * which builds a javascript: URL and loads it into the current webView. urlShareFlags remembers
 * per URL whether sharing was enabled; mediaPlayer and the share registration are held until
 * stopSound and destroy.
 */
package torlatro.yongche.util;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Banner;
import torlatro.yongche.share.ShareUtil;
import torlatro.yongche.ui.comm.WebViewActivity;
import lib.common.text.StringUtil;

public class JsBridge {
    /**
     * When null, callJs does nothing and openWebPage starts a new WebViewActivity instead of
     * loading in place.
     */
    private WebView webView;
    private Banner request;
    private boolean started;
    Activity activity;
    ShareUtil share;
    /**
     * Maps each loaded URL to whether sharing was requested for it; isShareEnabled treats an
     * unknown URL as false, and reset clears it.
     */
    private Map urlShareFlags = new HashMap();
    /**
     * Raw resource id of the sound started last, compared in handlePlaySound to decide whether a
     * stop request applies.
     */
    private int soundResId;

    private void shareImage() {
        String imgUrl = (String) request.getParams().get(PARAM_IMG_URL);
        share.loadThumbnail(imgUrl);
    }

    private MediaPlayer mediaPlayer;

    private void playSound(int resId) {
        soundResId = resId;
        // MediaPlayer.create returns null when the resource cannot be prepared, in which case
        // start is skipped.
        mediaPlayer = MediaPlayer.create(activity, resId);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void handlePlaySound() {
        final Map params = request.getParams();
        if (params.containsKey("sound_res")) {
            String name = (String) params.get("sound_res");
            int sndRes = 0;
            try {
                // Looks up the resource id by field name on R.raw through reflection; an unknown
                // name throws, is printed, and leaves sndRes at 0, which shows the missing-file
                // toast.
                sndRes = R.raw.class.getField(name).getInt(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (sndRes == 0) {
                showToast("音频文件不存在");
            } else {
                // A stop applies only when play is "0" and the named sound is the one started
                // last; play "0" for any other sound starts that sound instead. A non-numeric play
                // value throws NumberFormatException.
                if (params.containsKey("play") && Integer.valueOf((String) params.get("play")) == 0 &&
                        sndRes == soundResId) {
                    stopSound();
                } else {
                    playSound(sndRes);
                }
            }
        }

        if (params.containsKey("shake")) {
            //震动
            CommonUtils.vibrate2(activity, 300);
        }

        if (params.containsKey("")) {
            String jsFunc = (String) params.get("");
            callJs(jsFunc);
        }
    }

    private void noOp() {

    }

    /**
     * Strings are wrapped in single quotes, other values use their string form, and the trailing
     * comma is removed; for example jsFunc "f" with "a" and 2 loads javascript:f('a',2). A null
     * webView or an empty function name does nothing.
     */
    public static void callJavaScript(WebView webView, String jsFunc, Object... params) {
        if (webView == null || StringUtil.isEmpty(jsFunc)) {
            return;
        }
        if (params == null || params.length == 0) {
            webView.loadUrl("javascript:" + jsFunc + "()");
        } else {
            StringBuilder sb = new StringBuilder();
            for (Object param : params) {
                if (param instanceof String) {
                    sb.append("'").append(param).append("'");
                } else {
                    sb.append(param);
                }
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            webView.loadUrl("javascript:" + jsFunc + "(" + sb.toString() + ")");
        }
    }

    private void openIntentAction() {
        HashMap map = request.getParams();
        String action = (String) map.get("action");

        Intent intent = new Intent(action);
        //Activity handles the intent?
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    private void reloadWebView() {
        if (webView != null) {
            webView.reload();
        }
    }

    private void sendSms() {
        HashMap map = request.getParams();
        String phoneNum = (String) map.get("phone");
        String msg = (String) map.get("content");
        CommonUtils.sendSms(activity, phoneNum, msg);
    }

    private void dial() {
        HashMap map = request.getParams();
        String phoneNum = (String) map.get("phone");
        CommonUtils.confirmCall(activity, phoneNum);
    }

    private void shareContent() {
        HashMap map = request.getParams();
        String title = (String) map.get("title");
        String content = (String) map.get("content");
        String imgUrl = (String) map.get("img_url");
        String url = (String) map.get("url");
        int platform = 0;
        if (map.containsKey("share_platform")) {
            // share_platform is parsed as an integer and defaults to 0; the callback captures this
            // bridge and the parameter map so share results can reach the page.
            platform = Integer.valueOf((String) map.get("share_platform"));
        }
        share.setCallback(new JsBridgeCallback(this, map));
        share.share(title, content, imgUrl, url, platform);
    }

    private void requireLogin() {
        // When logged in, the callback receives user id and token at once; otherwise login starts
        // with request code 1 and onLoginResult reads the callback from request, so it must not be
        // replaced by another dispatch in between.
        if (UserPreferences.isLoggedIn()) {
            String jsFunc = (String) request.getParams().get("");
            callJs(jsFunc, UserPreferences.getUserId(), UserPreferences.getToken());
        } else {
            // request code 1: login
            MyApplication.startLoginForResult(activity, activity.getClass(), 1);
        }
    }

    private void goBack() {
        if (webView != null) {
            webView.goBack();
        } else {
            activity.onBackPressed();
        }
    }

    private void finishActivity() {
        activity.finish();
    }

    private static final String PARAM_IMG_URL = "img_url";

    private void openWebPage() {
        // Set before the login check, so it is true even when the page ends up not being opened.
        started = true;
        HashMap map = request.getParams();

        //share:可选参数，  -1表示和父页分享标志一致
        //0不需要分享功能
        //1需要分享功能
        int shareEnabled = -1;
        if (map.containsKey("share")) {
            shareEnabled = Integer.valueOf((String) map.get("share"));
        }
        String url = (String) map.get("url");
        //login为可选参数，需要登录且以登录时，添加user_id和user_token参数
        //形如 /user_id/xxx/user_token/xxxxx
        if (map.containsKey("login") && Integer.valueOf((String) map.get("login")) == 1) {
            // Without a login the page is not opened; after login onLoginResult only invokes the
            // callback.
            if (!UserPreferences.isLoggedIn()) {
                requireLogin();
                return;
            }
            if (!url.endsWith("/")) {
                url += "/";
            }
            // Example: url "a/p" with user 7 and token t becomes "a/p/user_id/7/user_token/t".
            url += "user_id/" + UserPreferences.getUserId() + "/user_token/" + UserPreferences.getToken();
        }
        if (webView != null) {
            // The flag is stored under the final URL, including any login suffix, so
            // isShareEnabled must be asked with that same string; a share value of -1 leaves
            // pull-to-refresh unchanged.
            urlShareFlags.put(url, shareEnabled == 1);
            webView.loadUrl(url);
            if (activity instanceof WebViewActivity) {
                WebViewActivity webViewActivity = (WebViewActivity) activity;
                if (shareEnabled == 1) {
                    webViewActivity.setPullToRefresh(true);
                } else if (shareEnabled == 0) {
                    webViewActivity.setPullToRefresh(false);
                }
            }
        } else {
            // Without a WebView a new WebViewActivity opens, showing share only when share is 1.
            boolean pullToRef = shareEnabled == 1;
            WebViewActivity.intentFrom(activity).setTitle(request.getText()).setUrl(url).setShowShare(pullToRef).start();
        }
    }

    private void openBrowser() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) request.getParams().get("url")));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            showToast("设备没有安装浏览器");
        } else {
            activity.startActivity(intent);
        }
    }

    public void reset() {
        urlShareFlags.clear();
        share.register();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1, the code requireLogin uses, is handled; other codes are ignored.
        switch (requestCode) {
            case 1:
                // login request
                onLoginResult(resultCode, data);
                break;
        }
    }

    void onLoginResult(int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the page without a callback.
        if (resultCode == Activity.RESULT_OK) {
            String jsFunc = (String) request.getParams().get("");
            callJs(jsFunc, UserPreferences.getUserId(), UserPreferences.getToken());
        }
    }


    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setUrlShareFlag(String url, boolean shareEnabled) {
        urlShareFlags.put(url, shareEnabled);
    }

    final void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
    public void callJs(String jsFunc, Object... params) {
        callJavaScript(webView, jsFunc, params);
    }

    public void dispatchRequest(Banner request) {
        this.request = request;
        // Types 1 to 13 map to handlers; 12 and any unlisted type do nothing.
        switch (request.getType()) {
            case 1:
                openBrowser();
                break;
            case 2:
                openWebPage();
                break;
            case 3:
                finishActivity();
                break;
            case 4:
                goBack();
                break;
            case 5:
                requireLogin();
                break;
            case 6:
                shareContent();
                break;
            case 7:
                handlePlaySound();
                break;
            case 8:
                dial();
                break;
            case 9:
                sendSms();
                break;
            case 10:
                reloadWebView();
                break;
            case 11:
                openIntentAction();
                break;
            case 12:
                noOp();
                break;
            case 13:
                shareImage();
                break;
            default:
                break;
        }
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isShareEnabled(String url) {
        Boolean b = (Boolean) urlShareFlags.get(url);
        if (b == null) {
            return false;
        } else {
            return b.booleanValue();
        }
    }

    /**
     * Releases the player and unregisters share; reset registers share again and clears the flags.
     */
    public void destroy() {
        stopSound();
        share.unregister();
    }

    public void stopSound() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Releasing and clearing the field means a second call does nothing and the next
            // playSound creates a new player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public ShareUtil getShare() {
        return share;
    }
}
