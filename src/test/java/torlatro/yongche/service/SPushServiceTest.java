/*
 * Checks the push path end to end: a login through AppHost starts the app's services, and the IM
 * stub sees the user online. Messages the stub then pushes come out as stored user data, EventBus
 * events, notifications or replies sent back to the stub. The test instance subscribes to the
 * default EventBus and records OrderStatus events as strings. tearDown unregisters it and releases
 * the PacketManager singleton, so the next test's login starts from a closed client. The IM client
 * runs on its own threads, so every check polls stub or app state with AppHost.waitFor.
 */
package torlatro.yongche.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import de.greenrobot.event.EventBus;
import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.config.ServerConfig;
import torlatro.im.packet.PacketBuilder;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;
import torlatro.im.protobuf.HahaMsg2.MsgType;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.event.OrderStatus;

/**
 * The push service as the app joins it: a login through the app's login screen
 * (MyApplication.onLoginSuccess) starts SPushService, whose ImMessageDispatcher logs in on a
 * LoginThread (PacketManager.init) to the IM replacement with the user's id and token.
 */
@RunWith(RobolectricTestRunner.class)
public class SPushServiceTest {
    final MyApplication app = MyApplication.getInstance();
    /**
     * EventBus fills this from its posting thread while the test thread reads it.
     */
    final List<String> events = new CopyOnWriteArrayList<>();
    Backend backend;
    /**
     * Set by login(); each test calls login before it reads me.
     */
    ApiStore.User me;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        PacketManager.getInstance().release();
        backend.stop();
    }

    /**
     * EventBus finds this method by its onEvent name and OrderStatus parameter once setUp has
     * registered the instance. Each event becomes a string such as "order 31 status 7", which a
     * test matches with contains.
     */
    public void onEvent(OrderStatus status) {
        events.add("order " + status.getOrderId() + " status " + status.getStatus());
    }

    @Test
    public void loginConnectsServerChangeArrivesAndLogoutDisconnects() throws Exception {
        login("13800000001");
        backend.api.reviewDriver(me.id, true);   // the operator approves: system message type 4 (1003)
        // Both conditions must hold: the stored user shows driverVerify 3, and the client has
        // acknowledged at least one message to the stub.
        AppHost.waitFor(() -> UserTable.getUser(app, me.id).getDriverVerify() == 3 && backend.im.getClientAcks().size() > 0);

        // After the restart and the services it started, the user must leave the stub's online
        // list, and the stub must have received a message with header1 1020.
        app.restart();
        AppHost.runStartedServices();
        AppHost.waitFor(() -> !backend.im.isOnline(me.id));
        assertTrue(backend.im.getReceived().stream().anyMatch(m -> m.getHeader1() == 1020));
    }

    /** A cancelled order (type 5, raw status 6) reaches the driver as status 7 and a notification. */
    @Test
    public void orderCancelledByThePassengerBecomesStatusAndNotice() throws Exception {
        login("13800000007");
        backend.im.pushSystemMessage(me.id, SystemMsg.newBuilder().setType(5).setOrderId(31).setOrderStatus(6)
                .setNotifyInfo("乘客已取消订单").setReceiveRole(2).setOrderDesc("已取消").build());
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppHost.waitFor(() -> events.contains("order 31 status 7") && shadowOf(notices).getAllNotifications().stream()
                .anyMatch(n -> "乘客已取消订单".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));
    }

    /** The server's location request (1006) is answered with a fix (1007) through SPushService. */
    @Test
    public void locationRequestIsAnsweredWithAFix() throws Exception {
        BDLocation here = new BDLocation();
        here.setLatitude(39.9);
        here.setLongitude(116.4);
        here.setLocType(BDLocation.TypeNetWorkLocation);
        // Sets a fixed fix for the location client; the finally block clears it so later tests do
        // not get it.
        LocationClient.setTestLocation(here);
        try {
            login("13800000002");
            backend.im.requestLocation(1, me.id, 0);
            AppHost.waitFor(() -> backend.im.getLastLocation(me.id) != null);
            assertEquals(39.9, backend.im.getLastLocation(me.id).getLat(), 1e-6);
            assertEquals(116.4, backend.im.getLastLocation(me.id).getLng(), 1e-6);
        } finally {
            LocationClient.setTestLocation(null);
        }
    }

    /** The frame allows bodies up to 65535 bytes; one over 32767 must still be read whole and in step. */
    @Test
    public void framesUpToTheTwoByteLimitStayInStep() throws Exception {
        // 40000 is above the signed-short maximum of 32767 but below 65535, so a length prefix
        // read as a signed short would come out negative.
        char[] big = new char[40000];
        Arrays.fill(big, 'x');
        login("13800000004");
        // The second user logs in over a plain socket. PacketBuilder.buildLogin reads the
        // ServerConfig fields as they are set here: the peer's id goes in setTimeMillis and the
        // value issueToken returns goes in setPath.
        ApiStore.User peer = backend.api.getStore().addUser("13800000005", "x", "peer", 1);
        ServerConfig c = new ServerConfig();
        c.setKey("1.0");
        c.setName("peer");
        c.setToken("android");
        c.setTimeMillis(peer.id);
        c.setPath(backend.api.getStore().issueToken(peer));
        c.setSecret("peer-device");
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), backend.im.getPort())) {
            OutputStream out = socket.getOutputStream();
            out.write(PacketBuilder.buildLogin(c));
            byte[] frame = PacketBuilder.buildChat(text(new String(big)), me.id, 99);
            // The first two bytes are the big-endian body length. Each byte is masked with 0xff so
            // it is not sign-extended; for a length of 40000 (0x9C40), the high byte 0x9C would be
            // -100 as a signed byte.
            assertEquals(frame.length - 2, ((frame[0] & 0xff) << 8) | (frame[1] & 0xff));
            out.write(frame);
            // A short frame right behind the large one: packet 100 only decodes if the client read
            // exactly the announced length of packet 99.
            out.write(PacketBuilder.buildChat(text("after"), me.id, 100));
            out.flush();
            // The client decodes packets on a pool, so 100 may be stored before 99.
            AppHost.waitFor(() -> MsgDao.findByPacketId(app, 99) != null && MsgDao.findByPacketId(app, 100) != null);
            // The stored text keeps all 40000 characters, so the large body was not cut at a
            // signed-short boundary.
            assertEquals(40000, MsgDao.findByPacketId(app, 99).getMsgContent().length());
        }
    }

    @Test
    public void heartbeatsAreAnsweredAndADroppedConnectionLogsInAgain() throws Exception {
        login("13800000006");
        // Shortens the stub's heartbeat interval so replies show up within the wait.
        backend.im.setHeartbeatInterval(200);
        AppHost.waitFor(() -> backend.im.getHeartbeatReplies(me.id) > 0);
        backend.im.dropConnection(me.id);
        // A second login for the same user shows that the client noticed the dropped socket and
        // reconnected by itself.
        AppHost.waitFor(() -> backend.im.getLoginCount(me.id) == 2 && backend.im.isOnline(me.id));
    }

    /**
     * Wraps a string as a TEXT ChatMsg for PacketBuilder.buildChat.
     */
    static ChatMsg text(String s) {
        return ChatMsg.newBuilder().setType(MsgType.TEXT).setContent(s).build();
    }

    /** Logs in through the app's login screen and runs the services the app started. */
    void login(String mobile) throws Exception {
        // runStartedServices runs SPushService, whose IM login finishes on another thread; hence
        // the wait until the stub shows the user online.
        me = AppHost.logIn(backend, mobile);
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
    }
}
