/*
 * Exercises ChatActivity against the stub IM server with two ends. One end is the app, logged in
 * through AppHost and connected by its own IM client; the other is a peer user logged in over a
 * raw socket opened in setUp. A daemon thread reads the peer's frames and decrypts and parses them
 * into inbox. await polls inbox, so tests can assert on what the app actually sent. open() records
 * each screen in screens. tearDown destroys those screens, releases the IM client and waits for
 * its reader thread before stopping the backend.
 */
package torlatro.yongche.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.codec.crypto.TripleDesCipher;
import torlatro.im.config.ServerConfig;
import torlatro.im.packet.PacketBuilder;
import torlatro.im.packet.PacketManager;
import torlatro.im.protobuf.HahaMsg2.ChatMsg;
import torlatro.im.protobuf.HahaMsg2.Message2;
import torlatro.yongche.AppHost;
import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.database.MsgDao;
import torlatro.yongche.model.ChatMessage;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Session;

/** Chat between the signed-in user (the app, over its IM stack) and a second user on a plain socket. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    final MyApplication app = MyApplication.getInstance();
    Backend backend;
    ApiStore.User me;
    ApiStore.User other;
    /**
     * The peer's reader thread fills this while the test thread reads it.
     */
    final List<Message2> inbox = new CopyOnWriteArrayList<>();
    Socket peer;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        // The services the app started at launch run before the login, as on a device.
        AppHost.runStartedServices();
        // Logged in through the login screen; MyApplication then starts the push service that logs in to IM.
        me = AppHost.logIn(backend, "13800000001");
        other = backend.api.getStore().addUser("13800000002", ApiStore.appPassword("x"), "李先生", 1);
        // The second run starts what the login started, including the push service that connects
        // the app to IM.
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
        // The peer's login fields as buildLogin reads them: the peer's id goes in setTimeMillis
        // and its issued token goes in setPath.
        ServerConfig c = new ServerConfig();
        c.setKey("1.0");
        c.setName("peer");
        c.setToken("android");
        c.setTimeMillis(other.id);
        c.setPath(backend.api.getStore().issueToken(other));
        c.setSecret("peer-device");
        peer = new Socket(InetAddress.getLoopbackAddress(), backend.im.getPort());
        Thread reader = new Thread(() -> {
            try {
                DataInputStream in = new DataInputStream(peer.getInputStream());
                // The loop ends only through an IOException, which closing the socket in tearDown
                // raises.
                while (true) {
                    // Each frame is a two-byte unsigned length followed by that many bytes.
                    // readFully blocks until the whole body is in, and the body is
                    // TripleDes-decrypted before it is parsed as a Message2.
                    byte[] body = new byte[in.readUnsignedShort()];
                    in.readFully(body);
                    inbox.add(Message2.parseFrom(new TripleDesCipher().decrypt(body)));
                }
            } catch (IOException ignored) {
            }
        });
        // Daemon, so a reader still blocked on the socket cannot keep the test JVM alive.
        reader.setDaemon(true);
        reader.start();
        send(PacketBuilder.buildLogin(c));
        // setUp returns only after the peer has received a message with header1 8001, so tests
        // start with both ends connected.
        await(m -> m.getHeader1() == 8001);
    }

    @After
    public void tearDown() throws IOException {
        // Destroyed screens leave the event bus, which outlives the test.
        screens.forEach(ActivityController::destroy);
        PacketManager.getInstance().release();
        // The IM client is one per process: let its reader end before the next test logs in.
        AppHost.waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.isAlive() && t.getClass().getSimpleName().equals("ReaderThread")));
        backend.stop();
        if (peer != null) {
            // Closing the socket ends the peer's reader thread.
            peer.close();
        }
    }

    void send(byte[] frame) throws IOException {
        peer.getOutputStream().write(frame);
        peer.getOutputStream().flush();
    }

    ChatMsg await(Predicate<Message2> p) {
        AppHost.waitFor(() -> inbox.stream().anyMatch(p));
        // Returns the ChatMsg of the earliest match in arrival order; get() cannot fail here
        // because the wait has already seen a match.
        return inbox.stream().filter(p).findFirst().get().getChatMsg();
    }

    /** The chat screen as DriverOrderItemView opens it, with the other party's session. */
    ChatActivity open() throws Exception {
        // A session with the peer's id, name and type 1. It goes through ChatActivity_'s intent
        // builder from a throwaway activity, and the started intent builds the real screen, so the
        // extras are exactly what the builder wrote.
        Session s = new Session();
        s.setUserId(other.id);
        s.setName("李先生");
        s.setType(1);
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatActivity_.intent(from).chat(s).start();
        ActivityController<ChatActivity_> screen = Robolectric.buildActivity(ChatActivity_.class,
                shadowOf(from).getNextStartedActivity()).setup();
        screens.add(screen);
        return screen.get();
    }

    /**
     * Initialised at construction like the other fields, even though it is declared after the
     * methods; tearDown destroys every entry.
     */
    final List<ActivityController<ChatActivity_>> screens = new java.util.ArrayList<>();

    @Test
    public void textGoesBothWaysWithTypingNotice() throws Exception {
        ChatActivity chat = open();
        ((EditText) chat.findViewById(R.id.editMessage)).setText("  我到了  ");
        // The spaces typed around the text must be gone both in what the peer receives and in what
        // the screen keeps.
        chat.findViewById(R.id.send).performClick();
        assertEquals("我到了", await(m -> m.getHeader1() == 1002).getContent());
        // Status 0 on the stored row is what the screen shows as sent.
        AppHost.waitFor(() -> chat.adapter.getCount() == 1 && chat.adapter.getMessage(0).getMsgStatus() == 0);
        assertEquals("", ((EditText) chat.findViewById(R.id.editMessage)).getText().toString());

        // A from-to packet alone switches the title to the typing notice; the chat that follows
        // switches it back to the peer's name.
        send(PacketBuilder.buildFromTo(other.id, me.id));
        AppHost.waitFor(() -> "对方正在输入...".equals(chat.getTitle().toString()));
        send(PacketBuilder.buildChat(ChatMsg.newBuilder().setType1(1).setContent("好的").build(), me.id, 4242));
        AppHost.waitFor(() -> chat.adapter.getCount() == 2);
        assertEquals("好的", chat.adapter.getMessage(1).getMsgContent());
        assertEquals("李先生", chat.getTitle().toString());

        // A location message opens the map screen; the menu opens the complaint page about this user.
        chat.onLocationClick("国贸", 39.9, 116.46);
        Intent show = shadowOf(chat).getNextStartedActivity();
        assertEquals("国贸", ((Location) show.getSerializableExtra("geo")).getAddress());
        // Building the map screen from the captured intent checks that it starts with those
        // extras.
        Robolectric.buildActivity(ShowLocationActivity_.class, show).setup();
        shadowOf(chat).clickMenuItem(R.id.menu_item_debug);
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals("投诉", page.getStringExtra("title"));
        // The complaint URL ends with the signed-in user's id and token, followed by the peer's
        // id.
        assertTrue(page.getStringExtra("url").endsWith("/user_id/" + me.id + "/user_token/" + me.token
                + "/complain_user_id/" + other.id));
    }

    /**
     * Two texts sent quickly while the main thread is busy: each ack is stored before the screen's
     * looper runs, so both status events come to the screen in one batch. Both end shown as sent.
     */
    @Test
    public void twoQuickTextsBothEndSent() throws Exception {
        ChatActivity chat = open();
        for (String text : new String[] {"一", "二"}) {
            ((EditText) chat.findViewById(R.id.editMessage)).setText(text);
            chat.findViewById(R.id.send).performClick();
            // The busy loop keeps the test thread from yielding, so the screen's looper does not
            // run. It waits up to ten seconds until every stored message of the chat has status 0,
            // so each ack is in the database before the next send.
            long end = System.currentTimeMillis() + 10_000;
            // listMessages is cast to a list of ChatMessage, with null as its third argument.
            while (((List<ChatMessage>) MsgDao.listMessages(app, chat.chat, null)).stream()
                    .anyMatch(m -> m.getMsgStatus() != 0) && System.currentTimeMillis() < end) {
                Thread.sleep(10);
            }
        }
        // Only here does the looper get its turn, and both rows must come out as sent.
        AppHost.waitFor(() -> chat.adapter.getCount() == 2 && chat.adapter.getMessage(0).getMsgStatus() == 0
                && chat.adapter.getMessage(1).getMsgStatus() == 0);
    }

    /** A failed message from the history is sent again from its error icon once confirmed; a too short clip is dropped. */
    @Test
    public void failedMessageIsResentOnConfirm() throws Exception {
        // The first screen only supplies a chat id for the stored message; the second screen loads
        // the message from history.
        ChatActivity first = open();
        ChatMessage failed = new ChatMessage();
        failed.setContentType(1);
        failed.setMsgContent("在吗");
        failed.setMsgFrom(me.id);
        failed.setMsgTo(other.id);
        failed.setChatId(first.chat.getId());
        // Stored as outgoing (sendOrReceive 2) with status -2, and with packet id "777", which
        // findByPacketId later looks up as 777.
        failed.setMsgSendOrReceive(2);
        failed.setMsgStatus(-2);
        failed.setMsgTime(System.currentTimeMillis());
        failed.setPacketId("777");
        MsgDao.save(app, failed);
        ChatActivity chat = open();
        AppHost.waitFor(() -> chat.adapter.getCount() == 1);
        // Passes a path to a file that is never written, with duration 0; the row count staying at
        // 1 shows that such a clip is not added.
        chat.showToastWithDuration(new File(chat.getCacheDir(), "short.amr").getPath(), 0);
        assertEquals(1, chat.adapter.getCount());

        android.widget.ListView rows = chat.listView.getRefreshableView();
        // The row's error icon exists only once the list has laid out the row.
        AppHost.waitFor(() -> rows.findViewById(R.id.alert) != null && rows.findViewById(R.id.alert).isShown());
        rows.findViewById(R.id.alert).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("在吗", await(m -> m.getHeader1() == 1002).getContent());
        // The resend reuses the stored row, whose status turns 0 once the stub acknowledges it.
        AppHost.waitFor(() -> MsgDao.findByPacketId(app, 777).getMsgStatus() == 0);
    }

    /** More → send location → OK on the map: the other side gets a location message with the spot and its map picture. */
    @Test
    public void locationIsSentFromTheMap() throws Exception {
        com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
        here.setLatitude(39.915);
        here.setLongitude(116.404);
        here.setLocType(com.baidu.location.BDLocation.TypeNetWorkLocation);
        com.baidu.location.LocationClient.setTestLocation(here);
        try {
            ChatActivity chat = open();
            chat.findViewById(R.id.more).performClick();
            // The more button starts SendLocationActivity for a result; the captured intent builds
            // it, so its extras match what the chat sent.
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
            ActivityController<SendLocationActivity> map = Robolectric.buildActivity(SendLocationActivity.class, pick.intent).setup();
            android.widget.TextView address = map.get().findViewById(R.id.tv_address);
            // The address text fills in once the test fix is resolved.
            AppHost.waitFor(() -> address.getText().length() > 0);
            map.get().findViewById(R.id.comm__map_btn_action).performClick();
            AppHost.waitFor(map.get()::isFinishing);
            // The map screen's result is handed back to the chat by hand, because no activity
            // stack connects the two controllers.
            shadowOf(chat).receiveResult(pick.intent, shadowOf(map.get()).getResultCode(), shadowOf(map.get()).getResultIntent());
            // Runs any service the send started before the test waits for the peer to receive the
            // message.
            AppHost.runStartedServices();
            // The peer must get a location message (type1 4) whose property carries the latitude
            // and whose url is not empty.
            ChatMsg sent = await(m -> m.getHeader1() == 1002 && m.getChatMsg().getType1() == 4);
            assertTrue(sent.getProperty().contains("39.915"));
            assertTrue(sent.getUrl().length() > 0);
            map.destroy();
        } finally {
            com.baidu.location.LocationClient.setTestLocation(null);
        }
    }
}
