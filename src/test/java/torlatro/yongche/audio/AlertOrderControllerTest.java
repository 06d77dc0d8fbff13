package torlatro.yongche.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.ui.view.AlertTopWindow;

/**
 * The order alert overlay (issue 9, job 8): a new ride request pushed to a driver as a system
 * message with the alert flags becomes the full-screen AlertTopWindow of MyApplication's
 * AlertOrderController, showing the request.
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

    @Test
    public void pushedRequestShowsTheOverlay() throws Exception {
        ApiStore.User me = AppHost.logIn(backend, "13800000031");
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
        backend.im.pushSystemMessage(me.id, SystemMsg.newBuilder().setType(1).setOrderId(77).setOrderType(1)
                .setOrderStart("国贸").setOrderEnd("中关村").setUserId(5).setUserNick("乘客")
                .setOrderStartTimestamp(System.currentTimeMillis() / 1000 + 3600).setOrderRealPrice(25)
                .setIsTop(1).setShowAlert(1).build());
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        AppHost.waitFor(() -> {
            try {
                AppHost.runStartedServices();   // WorkService: showOrderRequestNotice
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return windows.getViews().stream().anyMatch(v -> v instanceof AlertTopWindow);
        });
        View overlay = windows.getViews().stream().filter(v -> v instanceof AlertTopWindow).findFirst().get();
        TextView start = (TextView) overlay.findViewById(R.id.view_start_address);
        assertNotNull(start);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("国贸", start.getText().toString());
        assertEquals("中关村", ((TextView) overlay.findViewById(R.id.view_end_address)).getText().toString());
    }
}
