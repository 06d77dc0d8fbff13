package torlatro.im.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.im.ImServer;
import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.config.ServerConfig;
import torlatro.im.config.SocketCallback;
import torlatro.im.packet.PacketBuilder;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;
import torlatro.im.protobuf.HahaMsg2.Message2;
import torlatro.im.protobuf.HahaMsg2.MsgType;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;

/**
 * The IM client (jobs 11 and 12) against the IM server replacement on loopback. The app's client
 * is one per process: user 7 logs in through PacketManager.init as LoginThread does, and user 8 is
 * a plain socket speaking the app's own codec (PacketBuilder frames, TripleDesCipher).
 */
public class ImClientTest {
    static final long WAIT = 15000;

    ImServer server;
    int port;
    Client client;
    Peer peer;

    @Before
    public void setUp() throws IOException {
        server = new ImServer();
        port = server.start(0);
        server.putToken(7, "t7");
        server.putToken(8, "t8");
    }

    @After
    public void tearDown() {
        if (client != null) {
            client.loggedIn = false;
            PacketManager.getInstance().release();
        }
        if (peer != null) {
            peer.close();
        }
        server.stop();
        // The client is static: let its reader end and any pending connect run out before the next test.
        waitFor(() -> !SocketConnection.getInstance().scheduled && Thread.getAllStackTraces().keySet()
                .stream().noneMatch(t -> t instanceof ReaderThread));
    }

    @Test
    public void loginReceivesSystemMessageAcksItAndAnswersHeartbeats() {
        login("t7");
        server.setHeartbeatInterval(200);
        server.pushSystemMessage(7, SystemMsg.newBuilder().setType(1).setMsgTitle("订单").setMsgContent("已接单").build());
        Message2 sys = client.await(m -> m.getHeader1() == 1003);
        assertEquals("已接单", sys.getSystemMsg().getMsgContent());
        waitFor(() -> server.getClientAcks().contains(sys.getId()) && server.getHeartbeatReplies(7) > 0);
        assertTrue(server.getClientAcks().contains(sys.getId()));
        assertTrue(server.getHeartbeatReplies(7) > 0);
    }

    @Test
    public void chatIsRelayedBothWaysAndAcked() throws IOException {
        login("t7");
        peer = new Peer(8, "t8");
        long id = PacketManager.getInstance().newPacketId();
        PacketManager.getInstance().sendChat(text("你好"), 8, id);
        Message2 got = peer.await(m -> m.getHeader1() == 1002);
        assertEquals(id, got.getId());
        assertEquals(7, got.getFrom());
        assertEquals("你好", got.getChatMsg().getContent());
        assertEquals(id, client.await(m -> m.getHeader1() == 5000).getMsgAck().getPreId());

        peer.send(PacketBuilder.buildChat(text("到了"), 7, 4242));
        Message2 back = client.await(m -> m.getHeader1() == 1002);
        assertEquals(8, back.getFrom());
        assertEquals("到了", back.getChatMsg().getContent());
        waitFor(() -> server.getClientAcks().contains(4242L));
        assertTrue(server.getClientAcks().contains(4242L));
    }

    @Test
    public void typingAndLocationsReachTheOtherParty() throws IOException {
        login("t7");
        peer = new Peer(8, "t8");
        PacketManager.getInstance().sendTyping(1, 8);
        assertEquals(7, peer.await(m -> m.getHeader1() == 5005).getFrom());

        // A trip step's location goes to the order's other party (LocationHelper.locateAndSend).
        server.setOrderParties(55, 7, 8);
        PacketManager.getInstance().sendLocation("116.5", "39.5", 55, 8);
        Message2 loc = peer.await(m -> m.getHeader1() == 1008 && m.getDriverLoc().getOrderId() == 55);
        assertEquals(116.5, loc.getDriverLoc().getLng(), 1e-9);
        assertEquals(39.5, loc.getDriverLoc().getLat(), 1e-9);

        // A location request (1006) is answered by its packet id (SPushService -> locateAndSendById).
        server.requestLocation(8, 7, 0);
        Message2 ask = client.await(m -> m.getHeader1() == 1006);
        PacketManager.getInstance().sendLocationByPreId("116.25", "39.75", ask.getId());
        Message2 answer = peer.await(m -> m.getHeader1() == 1008 && m.getDriverLoc().getLat() == 39.75);
        assertEquals(116.25, answer.getDriverLoc().getLng(), 1e-9);
    }

    /** The frame allows bodies up to 65535 bytes; one over 32767 must still be read whole and in step. */
    @Test
    public void framesRoundTripUpToTheTwoByteLimit() throws Exception {
        char[] big = new char[40000];
        Arrays.fill(big, 'x');
        byte[] frame = PacketBuilder.buildChat(text(new String(big)), 7, 99);
        assertEquals(frame.length - 2, ((frame[0] & 0xff) << 8) | (frame[1] & 0xff));
        byte[] body = new TripleDesCipher().decrypt(Arrays.copyOfRange(frame, 2, frame.length));
        assertEquals(40000, Message2.parseFrom(body).getChatMsg().getContent().length());

        login("t7");
        peer = new Peer(8, "t8");
        peer.send(frame);
        peer.send(PacketBuilder.buildChat(text("after"), 7, 100));
        assertEquals(40000, client.await(m -> m.getId() == 99).getChatMsg().getContent().length());
        assertEquals("after", client.await(m -> m.getId() == 100).getChatMsg().getContent());
    }

    @Test
    public void wrongTokenIsRefused() {
        start("bad");
        Message2 err = client.await(m -> m.getHeader1() == 404);
        assertEquals(403, err.getMsgError().getCode());
        assertFalse(server.isOnline(7));
        assertEquals(0, server.getLoginCount(7));
    }

    @Test
    public void droppedConnectionLogsInAgain() {
        login("t7");
        server.dropConnection(7);
        waitFor(() -> server.getLoginCount(7) == 2 && server.isOnline(7));
        assertEquals(2, server.getLoginCount(7));
        server.pushSystemMessage(7, SystemMsg.newBuilder().setType(1).setMsgContent("again").build());
        assertEquals("again", client.await(m -> m.getHeader1() == 1003).getSystemMsg().getMsgContent());
    }

    static ChatMsg text(String s) {
        return ChatMsg.newBuilder().setType(MsgType.TEXT).setContent(s).build();
    }

    /** The settings LoginThread builds from the stored user. */
    ServerConfig config(long userId, String token) {
        ServerConfig c = new ServerConfig();
        c.setKey("device-key");
        c.setName("test-model");
        c.setHost("127.0.0.1");
        c.setPort(port);
        c.setToken("android");
        c.setTimeMillis(userId);
        c.setPath(token);
        c.setSecret("secret");
        return c;
    }

    void start(String token) {
        client = new Client(config(7, token));
        PacketManager.getInstance().init(client, client.config);
    }

    void login(String token) {
        start(token);
        client.await(m -> m.getHeader1() == 8001);
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + WAIT;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            sleep();
        }
    }

    static Message2 await(List<Message2> inbox, Predicate<Message2> p) {
        long end = System.currentTimeMillis() + WAIT;
        while (System.currentTimeMillis() < end) {
            for (Message2 m : inbox) {
                if (p.test(m)) {
                    return m;
                }
            }
            sleep();
        }
        throw new AssertionError("no such message; got " + inbox.size());
    }

    static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** The app's callback (ImMessageDispatcher) as far as the socket layer uses it. */
    static class Client implements SocketCallback {
        final ServerConfig config;
        final List<Message2> inbox = new CopyOnWriteArrayList<>();
        volatile boolean loggedIn = true;

        Client(ServerConfig config) {
            this.config = config;
        }

        Message2 await(Predicate<Message2> p) {
            return ImClientTest.await(inbox, p);
        }

        public void onMessage(Message2 msg) {
            inbox.add(msg);
        }

        public boolean isAlive() {
            return true;
        }

        public boolean isConnected() {
            return loggedIn;
        }

        public void connect() {
            if (isConnected() && isAlive()) {
                disconnect();
            }
        }

        public void disconnect() {
            PacketManager.getInstance().init(this, config);
        }

        public void onException(Exception e) {
        }

        public void onNotice(String title, String text) {
        }

        public void onHeartbeat() {
        }

        public void release() {
        }
    }

    /** A second user on a plain socket, framing with the app's codec. */
    class Peer {
        final Socket socket;
        final List<Message2> inbox = new CopyOnWriteArrayList<>();

        Peer(long userId, String token) throws IOException {
            socket = new Socket(InetAddress.getLoopbackAddress(), port);
            Thread t = new Thread(this::read);
            t.setDaemon(true);
            t.start();
            send(PacketBuilder.buildLogin(config(userId, token)));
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
            assertNotNull(frame);
            socket.getOutputStream().write(frame);
            socket.getOutputStream().flush();
        }

        Message2 await(Predicate<Message2> p) {
            return ImClientTest.await(inbox, p);
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
