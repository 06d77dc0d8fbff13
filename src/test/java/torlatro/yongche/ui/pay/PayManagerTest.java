/*
 * Calls PayManager directly, hosted by a plain Activity, with a main-looper Handler that copies
 * every message it gets into a list, so the tests assert on the what codes the manager sends.
 * setUp puts charge c1 of 12 into the store for the signed-in user, and every startPay call names
 * that charge. The Alipay and Baidu Pay outcomes are set through their test hooks and WeChat
 * installation through its test flag; tearDown restores the unpaid and not-installed defaults so
 * outcomes don't leak between tests. Yeepay runs as a started page whose result comes back through
 * onActivityResult. PayOrder's coupon arithmetic is checked on its own.
 */
package torlatro.yongche.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.baidu.paysdk.api.BaiduPay;
import com.tencent.mm.sdk.openapi.StandInWXAPI;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.config.AppConfig;

/** PayManager as PayOrderActivity and UserReChargeActivity use it: its handler gets 2001 paid, 2002 not paid. */
@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    Backend backend;
    Activity screen;
    /**
     * Copy-on-write, so that reads by the waitFor conditions never see the list while the handler
     * is adding to it.
     */
    final List<Message> results = new CopyOnWriteArrayList<>();
    PayManager pay;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        ApiStore.User u = AppHost.signIn(backend, "13800000001", "张", 2);
        ApiStore.Charge c = new ApiStore.Charge();
        c.id = "c1";
        c.userId = u.id;
        c.chargeAmount = 12;
        // The charge goes straight into the store, so every channel finds c1 with its user and
        // amount without a request to create it.
        backend.api.getStore().charges.put(c.id, c);
        screen = Robolectric.setupActivity(Activity.class);
        pay = new PayManager(screen, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message.obtain(msg) copies the message because Android recycles the original
                // after handleMessage returns; keeping the original would later read cleared
                // fields.
                results.add(Message.obtain(msg));
            }
        });
    }

    @After
    public void tearDown() {
        PayTask.answerForTest("6001", "用户取消");
        StandInWXAPI.setInstalledForTest(false);
        backend.stop();
    }

    /**
     * Only the type is set and every other field keeps its default, so no coupon applies unless a
     * test adds one.
     */
    static PayOrder method(int type) {
        PayOrder o = new PayOrder();
        o.setType(type);
        return o;
    }

    @Test
    public void everyChannelAnswersUnpaid() throws Exception {
        // The result for type 3 follows the PayTask answer: under the default cancelled answer it
        // sends 2002, with the channel's message as obj.
        pay.startPay(method(3), "c1", "12.0", "http://127.0.0.1/notify", "充值", "充值", 0);
        AppHost.waitFor(() -> results.size() == 1);
        assertEquals(2002, results.get(0).what);
        assertEquals("用户取消", results.get(0).obj);

        // The result for type 6 follows the BaiduPay test result; besides answering unpaid, it
        // records 6 as the charge's payType in the store.
        pay.startPay(method(6), "c1", "12.0", "", "充值", "充值", 0);
        AppHost.waitFor(() -> results.size() == 2);
        assertEquals(2002, results.get(1).what);
        assertEquals(6, backend.api.getStore().charges.get("c1").payType);

        // With WeChat marked installed, type 2 starts an activity instead of answering at once;
        // that screen is created and finishes itself, and only then does 2002 arrive.
        StandInWXAPI.setInstalledForTest(true);
        pay.startPay(method(2), "c1", "12.0", "", "充值", "充值", 1);
        AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Activity wx = AppHost.next(screen);
        assertTrue(wx.isFinishing());
        AppHost.waitFor(() -> results.size() == 3);
        assertEquals(2002, results.get(2).what);
    }

    @Test
    public void paidOnlyWhenTheTestSaysSo() {
        PayTask.answerForTest("9000", "");
        pay.startPay(method(3), "c1", "12.0", "http://127.0.0.1/notify", "充值", "充值", 0);
        AppHost.waitFor(() -> !results.isEmpty());
        assertEquals(2001, results.get(0).what);

        // The finally block restores the cancelled result even if an assertion fails, because
        // tearDown does not reset BaiduPay.
        BaiduPay.setTestResult(BaiduPay.PAY_RESULT_SUCCESS, "ok");
        try {
            pay.startPay(method(6), "c1", "12.0", "", "充值", "充值", 0);
            AppHost.waitFor(() -> results.size() == 2);
            assertEquals(2001, results.get(1).what);
        } finally {
            BaiduPay.setTestResult(BaiduPay.PAY_RESULT_CANCEL, "cancelled");
        }
    }

    /** Yeepay is a page: only its callback URL counts as paid; backing out sends nothing. */
    @Test
    public void yeepayPageReachingTheCallbackIsPaid() throws Exception {
        // Type 4 starts the Yeepay page for a result instead of answering; the final argument, 1,
        // shows up as order_pay=1 in the URL checked below.
        pay.startPay(method(4), "c1", "12.0", "", "充值", "充值", 1);
        Intent intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AppConfig.yeepayNotifyUrl + "?charge_id=c1&charge_type=2&order_pay=1", intent.getStringExtra("url"));
        Activity page = Robolectric.buildActivity(YeepayActivity_.class, intent).setup().get();
        WebView web = (WebView) page.findViewById(torlatro.yongche.R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        // A URL under the notify address is only a step of the page: the page stays open and
        // nothing is sent.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.yeepayNotifyUrl + "?step=2");
        assertTrue(!page.isFinishing());
        // A cancelled result under request code 101 must send nothing; the later check that there
        // is exactly one message proves it.
        pay.onActivityResult(101, Activity.RESULT_CANCELED, null);
        // Reaching the callback URL finishes the page with a result code; handing that code back
        // under request code 101 produces the single 2001.
        shadow.getWebViewClient().shouldOverrideUrlLoading(web, AppConfig.fyeepayCallbackUrl + "?ok=1");
        assertTrue(page.isFinishing());
        pay.onActivityResult(101, shadowOf(page).getResultCode(), null);
        AppHost.waitFor(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertEquals(2001, results.get(0).what);
    }

    /** A coupon of the pay method counts only from its threshold: a rate if it has one, else a reduction. */
    @Test
    public void couponAppliesFromItsThreshold() {
        // Rate and threshold are set but there is no coupon id yet, so 20 stays 20: the discount
        // counts only once a coupon is chosen.
        PayOrder o = method(2);
        o.setDiscount(0.8);
        o.setThreshold(10);
        assertEquals(20, o.applyDiscount(20), 1e-9);
        o.setCouponId("k1");
        // With coupon k1, 20 meets the threshold of 10, so 20 × 0.8 = 16; 9 is below the threshold
        // and stays 9.
        assertEquals(16, o.applyDiscount(20), 1e-9);
        assertEquals(9, o.applyDiscount(9), 1e-9);
        // A rate of zero makes the reduction count instead: 20 − 5 = 15.
        o.setDiscount(0);
        o.setReduction(5);
        assertEquals(15, o.applyDiscount(20), 1e-9);
    }
}
