package torlatro.yongche.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import de.greenrobot.event.EventBus;
import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.config.ServerConfig;
import torlatro.im.packet.PacketBuilder;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;
import torlatro.im.protobuf.HahaMsg2.Message2;
import torlatro.im.protobuf.HahaMsg2.MsgType;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.audio.MessageSender;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.database.UserTable;
import torlatro.yongche.i.net.VolleyManager;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.User;
import torlatro.yongche.request.ApiErrorHandler;
import torlatro.yongche.request.UserRequests;
import torlatro.yongche.ui.chat.model.ChatParams;

/**
 * The push service (issue 6) as the app joins it: a login through the app's login request and
 * MyApplication.onLoginSuccess starts SPushService, whose ImMessageDispatcher logs in on a
 * LoginThread (PacketManager.init) to the IM replacement. The other party is a plain socket that
 * frames with the app's own codec.
 */
@RunWith(RobolectricTestRunner.class)
public class SPushServiceTest {
    final MyApplication app = MyApplication.getInstance();
    final List<String> events = new CopyOnWriteArrayList<>();
    Backend backend;
    ApiStore.User me;
    Peer peer;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        PacketManager.getInstance().release();
        if (peer != null) {
            peer.close();
        }
        backend.stop();
    }

    public void onEvent(ChatParams params) {
        events.add(params.getTarget());
    }

    @Test
    public void loginConnectsServerChangeArrivesAndLogoutDisconnects() throws Exception {
        login("13800000001");
        backend.api.reviewDriver(me.id, true);   // the operator approves: system message type 4 (1003)
        AppHost.waitFor(() -> UserTable.getUser(app, me.id).getDriverVerify() == 3);
        assertTrue(backend.im.getClientAcks().size() > 0);

        app.restart();
        AppHost.runStartedServices();
        AppHost.waitFor(() -> !backend.im.isOnline(me.id));
        assertTrue(backend.im.getReceived().stream().anyMatch(m -> m.getHeader1() == 1020));
    }

    @Test
    public void chatIsAckedAndSavedBothWaysAndTypingIsPosted() throws Exception {
        login("13800000002");
        peer = new Peer(backend.api.getStore().addUser("13800000003", "x", "peer", 1));
        ChatMessage msg = new ChatMessage();
        msg.setPacketId(String.valueOf(PacketManager.getInstance().newPacketId()));
        msg.setMsgFrom(me.id);
        msg.setMsgTo(peer.id);
        msg.setContentType(1);
        msg.setMsgContent("你好");
        msg.setMsgStatus(-1);
        MessageSender.getInstance().sendMessage(msg);
        Message2 got = peer.await(m -> m.getHeader1() == 1002);
        assertEquals("你好", got.getChatMsg().getContent());
        assertEquals(me.id, got.getFrom());
        // The server's ack (5000) turns the saved row sent.
        AppHost.waitFor(() -> MsgDao.findByPacketId(app, got.getId()).getMsgStatus() == 0);

        peer.send(PacketBuilder.buildChat(ChatMsg.newBuilder().setType(MsgType.TEXT).setContent("到了").build(), me.id, 4242));
        AppHost.waitFor(() -> MsgDao.findByPacketId(app, 4242) != null);
        assertEquals("到了", MsgDao.findByPacketId(app, 4242).getMsgContent());
        AppHost.waitFor(() -> backend.im.getClientAcks().contains(4242L));

        peer.send(PacketBuilder.buildFromTo(peer.id, me.id));
        AppHost.waitFor(() -> events.contains("key_receive_inputing"));
    }

    /** The frame allows bodies up to 65535 bytes; one over 32767 must still be read whole and in step. */
    @Test
    public void framesUpToTheTwoByteLimitStayInStep() throws Exception {
        char[] big = new char[40000];
        Arrays.fill(big, 'x');
        ChatMsg text = ChatMsg.newBuilder().setType(MsgType.TEXT).setContent(new String(big)).build();
        byte[] frame = PacketBuilder.buildChat(text, 1, 99);
        assertEquals(frame.length - 2, ((frame[0] & 0xff) << 8) | (frame[1] & 0xff));

        login("13800000004");
        peer = new Peer(backend.api.getStore().addUser("13800000005", "x", "peer", 1));
        peer.send(PacketBuilder.buildChat(text, me.id, 99));
        peer.send(PacketBuilder.buildChat(ChatMsg.newBuilder().setType(MsgType.TEXT).setContent("after").build(), me.id, 100));
        AppHost.waitFor(() -> MsgDao.findByPacketId(app, 100) != null);
        assertEquals(40000, MsgDao.findByPacketId(app, 99).getMsgContent().length());
    }

    @Test
    public void heartbeatsAreAnsweredAndADroppedConnectionLogsInAgain() throws Exception {
        login("13800000006");
        backend.im.setHeartbeatInterval(200);
        AppHost.waitFor(() -> backend.im.getHeartbeatReplies(me.id) > 0);
        backend.im.dropConnection(me.id);
        AppHost.waitFor(() -> backend.im.getLoginCount(me.id) == 2 && backend.im.isOnline(me.id));
    }

    /** Logs in as LoginActivity does (login request, then onLoginSuccess) and runs the started services. */
    void login(String mobile) throws Exception {
        me = backend.api.getStore().addUser(mobile, ApiStore.appPassword("123456"), "me", 1);
        VolleyManager.addRequest(UserRequests.buildLogin(mobile, "123456",
                user -> app.onLoginSuccess((User) user), new ApiErrorHandler(app) { }));
        AppHost.waitFor(() -> UserPreferences.getUserId() == me.id);
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
    }

    /** The other party on a plain socket, framing with the app's codec. */
    class Peer {
        final int id;
        final Socket socket;
        final List<Message2> inbox = new CopyOnWriteArrayList<>();

        Peer(ApiStore.User user) throws IOException {
            id = user.id;
            ServerConfig c = new ServerConfig();
            c.setKey("1.0");
            c.setName("peer");
            c.setToken("android");
            c.setTimeMillis(id);
            c.setPath(backend.api.getStore().issueToken(user));
            c.setSecret("peer-device");
            socket = new Socket(InetAddress.getLoopbackAddress(), backend.im.getPort());
            Thread t = new Thread(this::read);
            t.setDaemon(true);
            t.start();
            send(PacketBuilder.buildLogin(c));
            await(m -> m.getHeader1() == 8001);
        }

        void read() {
            try {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                while (true) {
                    byte[] body = new byte[in.readUnsignedShort()];
                    in.readFully(body);
                    inbox.add(Message2.parseFrom(new TripleDesCipher().decrypt(body)));
                }
            } catch (IOException ignored) {
            }
        }

        void send(byte[] frame) throws IOException {
            socket.getOutputStream().write(frame);
            socket.getOutputStream().flush();
        }

        Message2 await(Predicate<Message2> p) {
            AppHost.waitFor(() -> inbox.stream().anyMatch(p));
            return inbox.stream().filter(p).findFirst().get();
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
