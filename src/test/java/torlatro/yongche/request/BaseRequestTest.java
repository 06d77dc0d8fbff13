/*
 * Drives real requests built by UserRequests through VolleyManager against a local Backend, then
 * checks what the app parsed and how ApiErrorHandler reacted. Each test starts a fresh Backend
 * with Hmac checking on and logs a user in through AppHost. It then queues one request and polls
 * with AppHost.waitFor until an answer, an error code or a side effect appears. Answers and codes
 * come from the request callbacks, so they are gathered in lists that the test thread reads.
 */
package torlatro.yongche.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.OrderDetail;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.ui.home.HomeActivity_;

/**
 * The request layer: requests built by the app's factories go to the host the host
 * setting names, signed with the session token; the app's parsers fill the model; ApiErrorHandler
 * turns the server's codes into the app's reactions.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {
    final MyApplication app = MyApplication.getInstance();
    /**
     * The request callbacks write here while the test thread polls it, so a CopyOnWriteArrayList
     * lets both sides use it without locking.
     */
    final List<Object> answers = new CopyOnWriteArrayList<>();
    final List<Integer> codes = new CopyOnWriteArrayList<>();
    /**
     * Records each code that reaches onError, then hands it on so ApiErrorHandler's own toast and
     * logout still run; a code the handler settles itself never lands in codes.
     */
    final ApiErrorHandler onError = new ApiErrorHandler(app) {
        @Override
        public void onError(int code, String message, JSONObject json) {
            codes.add(code);
            super.onError(code, message, json);
        }
    };
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        backend.api.setCheckHmac(true);   // a signed request names its user only with the right Hmac
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void signedRequestIsAnsweredAndParsed() throws Exception {
        ApiStore.User me = AppHost.logIn(backend, "13900000001");
        // The backend's API answers from its own threads, so the user's places are changed under
        // the store's lock.
        synchronized (backend.api.getStore().lock) {
            me.home = new ApiStore.Place("回龙观", "北京市", 1, "昌平区", 40.07, 116.33);
            me.work = new ApiStore.Place("中关村", "北京市", 1, "海淀区", 39.98, 116.31);
        }
        VolleyManager.addRequest(UserRequests.buildMyProfile(answers::add, onError));
        // Ends on either an answer or an error, so a rejected request fails the assertion below
        // instead of running the poll out.
        AppHost.waitFor(() -> !answers.isEmpty() || !codes.isEmpty());
        assertTrue(codes.isEmpty());
        OrderDetail info = (OrderDetail) answers.get(0);
        assertEquals(me.id, info.getPassenger().getUserId());
        assertEquals("回龙观", info.getPickupAddress());
        assertEquals("中关村", info.getDestAddress());
        assertTrue(backend.api.getRequestLog().contains("GET User/my_info"));
    }

    @Test
    public void serverCodeIsShownAndCode4LogsOut() throws Exception {
        ApiStore.User me = AppHost.logIn(backend, "13900000002");
        // The user exists with another password, so the server refuses the login with code 1 and
        // the toast shows the server's message.
        VolleyManager.addRequest(UserRequests.buildLogin("13900000002", "wrong", answers::add, onError));
        AppHost.waitFor(() -> !codes.isEmpty());
        assertEquals(1, (int) codes.get(0));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());

        // A login elsewhere gives the user a new token: the next signed request gets code 4.
        backend.api.getStore().issueToken(me);
        // Clears earlier started activities so the next one read is the one the forced logout
        // opens.
        shadowOf(app).clearNextStartedActivities();
        VolleyManager.addRequest(UserRequests.buildMyProfile(answers::add, onError));
        // Waits on the stored login state rather than on codes, because code 4 never adds to
        // codes.
        AppHost.waitFor(() -> !UserPreferences.isLoggedIn());
        assertEquals(1, codes.size());   // handled here, not passed on to onError
        assertTrue(answers.isEmpty());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity_.class.getName(), home.getComponent().getClassName());
        AppHost.runStartedServices();   // the forced logout is reported (WorkService logError)
        AppHost.waitFor(() -> backend.api.getRequestLog().contains("POST Logger/error"));
    }
}
