/*
 * Checks system messages pushed by the stub IM server against the message box and a system chat's
 * list. online starts the backends, logs in through the app, runs the started services and waits
 * until the IM server has the user online; push sends one assistant message and waits for the
 * chat's unread count, so each test knows how many rows exist and in what order. openList builds
 * the list screen once its first page of 20 is in, and scrollToEnd forces a layout with the last
 * loaded row selected, which triggers loading the next page of older messages. Tests cover the box
 * and read marking, paging, and paging across rows that share one time.
 */
package torlatro.yongche.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.protobuf.HahaMsg2.SystemMsg;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.database.ChatDao;
import torlatro.yongche.database.SystemMessageTable;
import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.model.Session;

/** The message box and a system chat's message list, filled by system messages pushed over IM. */
@RunWith(RobolectricTestRunner.class)
public class MessageBoxListActivityTest {

    /**
     * Assigned by online, which every test calls first.
     */
    private Backend backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Every push uses the same type, title and show flag, and each message is read back from
     * system chat 1.
     */
    private static SystemMsg assistant(String content) {
        return SystemMsg.newBuilder().setType(12).setMsgTitle("51小蜜").setMsgContent(content).setShowMain(1).build();
    }

    @Test
    public void pushedAssistantMessagesShowInTheBoxAndTheirList() throws Exception {
        ApiStore.User me = online("13800000005");
        // The second argument is the unread count expected after this push: 1, then 2.
        push(me, "欢迎使用51用车", 1);
        push(me, "您的优惠券已到账", 2);

        ActivityController<MessageBoxListActivity_> boxScreen = Robolectric.buildActivity(MessageBoxListActivity_.class,
                MessageBoxListActivity_.intent(RuntimeEnvironment.getApplication()).get()).setup();
        Activity box = boxScreen.get();
        // The on-screen texts double as the failure message, so a failing run shows what the box
        // held.
        assertTrue(AppHost.texts(box).toString(), AppHost.texts(box).contains("您的优惠券已到账"));
        ListView chats = (ListView) box.findViewById(R.id.message_box_list);
        // The badge shows while the chat has unread messages, here 2.
        assertEquals(View.VISIBLE, badge(chats).getVisibility());
        chats.performItemClick(chats.getAdapter().getView(0, null, chats), 0, 0);

        // AppHost.next returns the screen the row click started.
        Activity list = AppHost.next(box);
        assertTrue(list instanceof SystemMsgListActivity_);
        SystemMsgAdapter rows = ((SystemMsgListActivity) list).adapter;
        // Rows arrive asynchronously; both pushed messages must be in.
        AppHost.waitFor(() -> rows.getCount() == 2);
        // Newest first: the second message pushed is row 0. In this adapter the message content is
        // carried in the OrderInfo end address.
        assertEquals("您的优惠券已到账", ((OrderInfo) rows.getItem(0)).getEndAddress());
        assertEquals("欢迎使用51用车", ((OrderInfo) rows.getItem(1)).getEndAddress());

        // Opening the list marks the chat read: back in the box its badge is gone.
        assertEquals(0, ChatDao.getSystemChat(list, 1).getStatus());
        // Pausing and resuming makes the box reload, and badge builds a new row view, so the
        // cleared unread count shows as GONE.
        boxScreen.pause().resume();
        assertEquals(View.GONE, badge(chats).getVisibility());
    }

    @Test
    public void olderMessagesLoadAPageAtATimeAtTheEndOfTheList() throws Exception {
        ApiStore.User me = online("13800000006");
        // 25 pushes raise the unread count from 1 to 25, one message at a time.
        for (int i = 1; i <= 25; i++) {
            push(me, "消息" + i, i);
        }
        Session chat = ChatDao.getSystemChat(RuntimeEnvironment.getApplication(), 1);
        SystemMsgListActivity list = openList(chat);
        // The first page holds the 20 newest, 消息25 down to 消息6.
        assertEquals("消息25", ((OrderInfo) list.adapter.getItem(0)).getEndAddress());

        scrollToEnd(list);
        AppHost.waitFor(() -> list.adapter.getCount() == 25);
        // Row 19 is still 消息6, so the first page kept its order, and rows 20 to 24 appended the
        // older 消息5 to 消息1.
        assertEquals("消息6", ((OrderInfo) list.adapter.getItem(19)).getEndAddress());
        assertEquals("消息1", ((OrderInfo) list.adapter.getItem(24)).getEndAddress());
    }

    /** Messages saved with one time (the server's time of a batch) all come, across pages. */
    @Test
    public void messagesOfOneTimeAllLoadAcrossPages() throws Exception {
        ApiStore.User me = online("13800000007");
        push(me, "消息1", 1);
        Session chat = ChatDao.getSystemChat(RuntimeEnvironment.getApplication(), 1);
        // Re-saves the first stored message 24 times from the same object, so all 25 rows share
        // its stored time; the order type is reset to 0 before each save.
        OrderInfo first = SystemMessageTable.latestForChat(RuntimeEnvironment.getApplication(), chat.getId());
        for (int i = 2; i <= 25; i++) {
            first.setOrderType(0);
            SystemMessageTable.saveMessage(RuntimeEnvironment.getApplication(), first);
        }
        SystemMsgListActivity list = openList(chat);
        scrollToEnd(list);
        // Reaching 25 requires the second page to pick up the 5 rows whose time equals the last
        // time on the first page.
        AppHost.waitFor(() -> list.adapter.getCount() == 25);
    }

    /** Starts the servers and logs in through the app, until the IM server has the user online. */
    private ApiStore.User online(String phone) throws Exception {
        // Each test starts its own backend here, and tearDown stops it.
        backend = AppHost.start();
        ApiStore.User me = AppHost.logIn(backend, phone);
        // Runs the services the login started; the next line waits until the IM server sees the
        // user online before any push.
        AppHost.runStartedServices();
        AppHost.waitFor(() -> backend.im.isOnline(me.id));
        return me;
    }

    /** Opens a system chat's message list as its chat row does, once its first page of 20 is in. */
    private static SystemMsgListActivity openList(Session chat) throws Exception {
        // Only create() is run; the wait for 20 rows shows the first page is requested without a
        // full setup.
        SystemMsgListActivity list = (SystemMsgListActivity) Robolectric.buildActivity(SystemMsgListActivity_.class,
                SystemMsgListActivity_.intent(RuntimeEnvironment.getApplication()).setChat(chat).get()).create().get();
        AppHost.waitFor(() -> list.adapter.getCount() == 20);
        return list;
    }

    /** Lays the list out with its last row shown, which asks for the next page. */
    private static void scrollToEnd(SystemMsgListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.system_msg_list);
        // Measuring and laying out at an exact 480 by 800 gives the ListView a size; without a
        // layout no rows become visible and the end of the list is never reached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Selecting row 19, the last of the first page, before the layout makes it visible, which
        // asks for the next page.
        rows.setSelection(19);
        rows.layout(0, 0, 480, 800);
    }

    /**
     * Pushes one assistant message and waits until it is saved (the chat's unread count reaches
     * `unread`), so messages are saved in the order sent, a millisecond apart at least.
     */
    private void push(ApiStore.User me, String content, int unread) throws InterruptedException {
        backend.im.pushSystemMessage(me.id, assistant(content));
        // The system chat's status holds its unread count, so it reaching the given number means
        // this message is saved.
        AppHost.waitFor(() -> ChatDao.getSystemChat(RuntimeEnvironment.getApplication(), 1).getStatus() == unread);
        // The 2 ms pause makes the next message save at a later millisecond, so ordering by time
        // is strict.
        Thread.sleep(2);
    }

    private static View badge(ListView chats) {
        // A new row view is built on each call, so it reflects the adapter's current data.
        return chats.getAdapter().getView(0, null, chats).findViewById(R.id.alert_view);
    }
}
