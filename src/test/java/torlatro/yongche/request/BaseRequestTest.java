package torlatro.yongche.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.User;
import torlatro.yongche.ui.home.HomeActivity_;

/**
 * The request layer (issue 7): requests built by the app's factories go to the host the app's
 * host setting names, the API replacement answers, the app's parsers fill the model, and
 * ApiErrorHandler turns the server's codes into the app's reactions.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {
    final MyApplication app = MyApplication.getInstance();
    final List<Object> answers = new CopyOnWriteArrayList<>();
    final List<Integer> codes = new CopyOnWriteArrayList<>();
    final ApiErrorHandler onError = new ApiErrorHandler(app) {
        @Override
        public void onError(int code, String message, org.json.JSONObject json) {
            codes.add(code);
            super.onError(code, message, json);
        }
    };
    Backend backend;
    ApiStore.User me;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        me = backend.api.getStore().addUser("13900000001", ApiStore.appPassword("123456"), "小王", 1);
        backend.api.setCheckHmac(true);   // a signed request names its user only with the right Hmac
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void loginRequestIsAnsweredAndParsedIntoTheUser() {
        VolleyManager.addRequest(UserRequests.buildLogin("13900000001", "123456", answers::add, onError));
        AppHost.waitFor(() -> !answers.isEmpty());
        User user = (User) answers.get(0);
        assertEquals(me.id, user.getUserId());
        assertEquals(me.token, user.getToken());
        assertEquals("小王", user.getNick());
        assertTrue(backend.api.getRequestLog().contains("GET User/login"));

        // Once logged in, requests are signed with the token (User-Id, Hmac headers).
        app.onLoginSuccess(user);
        VolleyManager.addRequest(UserRequests.buildMyProfile(answers::add, onError));
        AppHost.waitFor(() -> answers.size() == 2 || !codes.isEmpty());
        assertTrue(codes.isEmpty());
        assertTrue(answers.get(1) != null);
    }

    @Test
    public void serverCodeIsShownAndCode4LogsOut() throws Exception {
        VolleyManager.addRequest(UserRequests.buildLogin("13900000001", "wrong", answers::add, onError));
        AppHost.waitFor(() -> !codes.isEmpty());
        assertEquals(1, (int) codes.get(0));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(answers.isEmpty());

        // Logged in, then a login elsewhere gives the user a new token: code 4 logs out.
        VolleyManager.addRequest(UserRequests.buildLogin("13900000001", "123456",
                u -> app.onLoginSuccess((User) u), onError));
        AppHost.waitFor(() -> UserPreferences.getUserId() == me.id);
        backend.api.getStore().issueToken(me);
        shadowOf(app).clearNextStartedActivities();
        VolleyManager.addRequest(UserRequests.buildMyProfile(answers::add, onError));
        AppHost.waitFor(() -> !UserPreferences.isLoggedIn());
        assertEquals(1, codes.size());   // handled here, not passed on to onError
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity_.class.getName(), home.getComponent().getClassName());
        assertTrue(answers.isEmpty());
        AppHost.runStartedServices();   // the forced logout is reported (WorkService logError)
        AppHost.waitFor(() -> backend.api.getRequestLog().contains("POST Logger/error"));
    }
}
