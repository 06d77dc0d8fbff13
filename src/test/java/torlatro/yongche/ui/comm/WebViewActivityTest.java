/*
 * Opens the web page screen and the image viewer through their own intent builders and drives them
 * through shadows. The web view's last loaded URL shows what the screen injected or ran, and its
 * clients are called directly for page progress and link taps. The WeChat API class's test
 * switches turn installation on and set a canned answer, so a share can be followed to the page
 * callback. The image test serves one bitmap from the backend and writes a smaller one to a temp
 * file, so the viewer's first and later images can be told apart by width.
 */
package torlatro.yongche.ui.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import stubs.Backend;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.wxapi.WXEntryActivity;

/** The in-app web page and the image viewer, opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Used to build the intents; the share flow's next started activity is also read from its
     * shadow.
     */
    final MyApplication app = MyApplication.getInstance();
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void webPageLoadsWithBridgeAndShareMenu() {
        String url = AppConfig.apiBase + "Rule/index";
        Intent intent = WebViewActivity_.intent(app).setTitle("计费规则").setUrl(url).setShowShare(true).get();
        WebViewActivity_ screen = Robolectric.buildActivity(WebViewActivity_.class, intent).setup().get();
        ShadowWebView web = shadowOf(screen.webFragment.webView);
        assertEquals(url, web.getLastLoadedUrl());
        assertEquals("计费规则", screen.getTitle());

        // Past 25% the page gets the bridge object "A51yc" with ShareBridge's methods.
        web.getWebChromeClient().onProgressChanged(screen.webFragment.webView, 50);
        // The bridge is injected by loading a javascript: URL, so that URL replaces the page URL
        // as the last one loaded.
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(web.getLastLoadedUrl().contains("A51yc") && web.getLastLoadedUrl().contains("loadShareImg"));

        // The share menu asks the page for its share content.
        shadowOf(screen).clickMenuItem(R.id.share_menu_item);
        assertEquals("javascript:share_activity()", web.getLastLoadedUrl());

        // A link into the app (type 3) is run as an in-app action, not loaded: it closes the page.
        web.getWebViewClient().shouldOverrideUrlLoading(screen.webFragment.webView, AppConfig.apiBase + "app?type=3");
        assertTrue(screen.isFinishing());
    }

    /** A page link asking to share (type 6) goes to WeChat; its answer reaches the page or a toast. */
    @Test
    public void pageShareGoesToWechatAndItsAnswerBack() throws Exception {
        String url = AppConfig.apiBase + "Activity/invite";
        WebViewActivity_ screen = Robolectric.buildActivity(WebViewActivity_.class,
                WebViewActivity_.intent(app).setTitle("邀请").setUrl(url).get()).setup().get();
        WebView view = screen.webFragment.webView;
        // The type 6 link carries the title, content, target URL, platform and the page callback
        // to run afterwards, here onShared.
        String share = AppConfig.apiBase + "app?type=6&title=t&content=c&url=" + url + "&share_platform=3&js=onShared";
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, share);
        // With no WeChat client reported as installed, the share stops at this toast and starts
        // nothing.
        assertEquals("没有安装微信客户端", ShadowToast.getTextOfLatestToast());

        // Both settings are global to the API class, so the finally block restores them for other
        // tests.
        StandInWXAPI.setInstalledForTest(true);
        try {
            StandInWXAPI.answerForTest(BaseResp.ErrCode.ERR_OK);
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, share);
            // The share started the WeChat entry activity; building it delivers the ERR_OK answer,
            // and idling lets that reach the page as a call to the named callback.
            Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
            AppHost.idle(10);
            assertEquals("javascript:onShared()", shadowOf(view).getLastLoadedUrl());
        } finally {
            StandInWXAPI.setInstalledForTest(false);
            StandInWXAPI.answerForTest(BaseResp.ErrCode.ERR_USER_CANCEL);
        }
    }

    @Test
    public void imageViewerShowsTheLocalFileThenTheNetworkImage() throws Exception {
        // The local bitmap is 4 wide and the served one 8 wide, so the width tells which image is
        // shown.
        Bitmap local = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        File file = File.createTempFile("licence", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            local.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream remote = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, remote);
        synchronized (backend.api.getStore().lock) {
            backend.api.getStore().files.put("licence.png", remote.toByteArray());
        }

        // Any activity can open the viewer; the intent it starts is read back from its shadow.
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();   // as DriverVerifyActivity
        ImageActivity.start(opener, AppConfig.apiBase + "upload/licence.png", Uri.fromFile(file));
        Intent intent = shadowOf(opener).getNextStartedActivity();
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        ImageView image = (ImageView) screen.findViewById(R.id.iv_image);
        // The local file shows at once, before the network image arrives.
        assertNotNull(image.getDrawable());
        assertEquals(4, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // The progress bar hides once the network image has loaded, and that image then replaces
        // the local one.
        AppHost.waitFor(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        file.delete();
    }
}
