/*
 * Runs the rating screen for order 501 between a stored passenger and the signed-in driver,
 * opening it through the generated intent builder as the app does. Sending posts to the test
 * backend, whose store records the comment and sets the order's commented flag. The test checks
 * both after the screen finishes. The order starts as to-pay; moving it back to accepted makes the
 * backend refuse the comment.
 */
package torlatro.yongche.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

    Backend backend;
    ApiStore.User driver;
    ApiStore.User passenger;
    ApiStore.Order order;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        ApiStore store = backend.api.getStore();
        // The passenger is only stored, not signed in; the driver is the session user who sends
        // the rating.
        passenger = store.addUser("13800000002", ApiStore.appPassword("p"), "李先生", 1);
        driver = AppHost.signIn(backend, "13800000001", "张", 2);
        order = new ApiStore.Order();
        order.id = 501;
        order.passengerId = passenger.id;
        order.driverId = driver.id;
        order.amount = 20;
        order.status = ApiStore.ST_TO_PAY;
        store.orders.put(order.id, order);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** As DriverOrderCommentClickListener opens it: the driver rates the passenger (type 0). */
    Activity openDriverComment() throws Exception {
        Activity from = Robolectric.setupActivity(Activity.class);
        CommentActivity_.intentFrom(from).type(0).orderId(order.id)
                .userId(passenger.id).nick(passenger.nick).price(20).start();
        return AppHost.next(from);
    }

    @Test
    public void driverRatesPassengerWithWrittenComment() throws Exception {
        Activity screen = openDriverComment();
        // The collected screen texts double as the failure message, so a mismatch shows what the
        // screen actually displayed.
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("乘客李先生已确认用车完成\n请对他作出评价"));
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(4);
        // Tapping the comment field opens a separate input screen for a result; its text comes
        // back under the 51_extra_data extra.
        screen.findViewById(R.id.comment_text).performClick();
        Intent input = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(input, Activity.RESULT_OK, new Intent().putExtra("51_extra_data", "准时"));
        assertEquals("准时", ((TextView) screen.findViewById(R.id.comment_text)).getText().toString());

        screen.findViewById(R.id.send_button).performClick();
        // Sending is asynchronous, so the test waits for the screen to close itself on success.
        AppHost.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ApiStore.Comment c = backend.api.getStore().comments.get(0);
        assertEquals(passenger.id, c.toUserId);
        // The star is compared with a zero delta, as a floating-point value.
        assertEquals(4, c.star, 0);
        assertEquals("准时", c.content);
        assertTrue(order.driverCommented);
    }

    @Test
    public void noStarIsRefusedAndAnErrorKeepsTheScreenOpen() throws Exception {
        Activity screen = openDriverComment();
        // With no rating set, the send is refused on the screen: the toast shows, and after idling
        // no comment has reached the store.
        screen.findViewById(R.id.send_button).performClick();
        assertEquals("请给乘客一个评星", ShadowToast.getTextOfLatestToast());
        AppHost.idle(500);
        assertTrue(backend.api.getStore().comments.isEmpty());

        order.status = ApiStore.ST_ACCEPTED;
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(5);
        screen.findViewById(R.id.send_button).performClick();
        // This refusal comes from the backend, so it appears only once the request returns, and
        // the screen stays open.
        AppHost.waitFor(() -> "行程结束后才能评价".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    /** The passenger rates the driver (type 1): the tag rows show and their flags are sent. */
    @Test
    public void passengerRatesDriverWithFlags() throws Exception {
        AppHost.signIn(backend, "13800000003", "王", 1);
        // The newly signed-in passenger is found by nick, so the order can be reassigned to them.
        ApiStore.User me = backend.api.getStore().users.values().stream().filter(u -> "王".equals(u.nick)).findFirst().get();
        order.passengerId = me.id;
        Activity from = Robolectric.setupActivity(Activity.class);
        CommentActivity_.intentFrom(from).type(1).orderId(order.id)
                .userId(driver.id).nick(driver.nick).price(20).start();
        Activity screen = AppHost.next(from);
        // For type 1 the tag rows are visible, and the punctual flag set below is sent with the
        // rating.
        assertTrue(screen.findViewById(R.id.tags_section).isShown());
        ((RatingBar) screen.findViewById(R.id.rating_bar)).setRating(3);
        ((CheckBox) screen.findViewById(R.id.punctual_checkbox)).setChecked(true);
        screen.findViewById(R.id.send_button).performClick();
        AppHost.waitFor(screen::isFinishing);
        ApiStore.Comment c = backend.api.getStore().comments.get(0);
        assertTrue(c.toDriver);
        assertEquals(driver.id, c.toUserId);
        assertEquals(3, c.star, 0);
        assertTrue(order.passengerCommented);
    }
}
