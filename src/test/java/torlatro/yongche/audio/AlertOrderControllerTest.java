/*
 * Logs a driver in through the login screen, sets a verification value on the stub's user, starts
 * the app's services and waits until the IM stub has the driver online. A passenger then posts a
 * ride request over HTTP to the API stub. The test keeps running started services until the
 * WindowManager holds an AlertTopWindow, then checks the window shows the request's start and end
 * names. setUp starts the stubs through AppHost; tearDown releases PacketManager and stops the
 * back end.
 */
package torlatro.yongche.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.packet.PacketManager;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.ui.view.AlertTopWindow;

/**
 * The order alert overlay: a ride request a passenger releases is pushed to the
 * nearby drivers as a system message, which becomes the full-screen AlertTopWindow of
 * MyApplication's AlertOrderController, showing the request.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertOrderControllerTest {
    final MyApplication app = MyApplication.getInstance();
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        PacketManager.getInstance().release();
        backend.stop();
    }

    /** A passenger releases a request through the API, as the passenger's app does. */
    private void passengerReleases(String start, String end) throws Exception {
        ApiStore store = backend.api.getStore();
        // A fixed mobile, since the test calls this only once.
        ApiStore.User p = store.addUser("13900000032", "x", "乘客", 2);
        store.issueToken(p);
        // The request carries only the User-Id header; the issued token is not sent.
        HttpURLConnection c = (HttpURLConnection) new URL(backend.api.getBaseUrl() + "Passenger/carpool").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("User-Id", String.valueOf(p.id));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The place names are URL-encoded as UTF-8; the coordinates are fixed and the start time
        // is 3600 after ApiStore.now.
        c.getOutputStream().write(("start_name=" + URLEncoder.encode(start, "UTF-8") + "&start_lat=39.909&start_lng=116.461"
                + "&end_name=" + URLEncoder.encode(end, "UTF-8") + "&end_lat=39.983&end_lng=116.316"
                + "&start_timestamp=" + (ApiStore.now() + 3600)).getBytes("UTF-8"));
        // getResponseCode sends the request and waits for the answer; any status but 200 fails the
        // test here.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void releasedRequestShowsTheOverlay() throws Exception {
        ApiStore.User me = AppHost.logIn(backend, "13800000031");
        // Set on the stub's user after login and before the services run.
        me.driverVerify = 3;
        AppHost.runStartedServices();
        // Waiting until the driver is online means the pushed request has somewhere to go.
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
        passengerReleases("国贸", "中关村");
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        // Each round runs started services again, since the service that shows the overlay is only
        // started after the push arrives.
        AppHost.waitFor(() -> {
            try {
                AppHost.runStartedServices();   // WorkService: showOrderRequestNotice
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return windows.getViews().stream().anyMatch(v -> v instanceof AlertTopWindow);
        });
        // The first AlertTopWindow among the views the window manager holds.
        View overlay = windows.getViews().stream().filter(v -> v instanceof AlertTopWindow).findFirst().get();
        TextView start = (TextView) overlay.findViewById(R.id.view_start_address);
        assertNotNull(start);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("国贸", start.getText().toString());
        assertEquals("中关村", ((TextView) overlay.findViewById(R.id.view_end_address)).getText().toString());
    }
}
