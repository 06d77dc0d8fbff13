/*
 * Drives the passenger's payment flow under Robolectric against a local backend whose ApiStore
 * records the tests change directly. setUp starts the backend and signs in a passenger. openPay
 * turns a waiting order into one awaiting payment, opens its detail screen and follows the next
 * action into PayOrderActivity. The tests then pay from the balance, pay through Alipay with an
 * answer fixed by PayTask.answerForTest, or open the pay page from the trip menu. tearDown puts
 * PayTask back to the cancelled answer before ending the process and stopping the backend, so no
 * later test inherits a paid answer.
 */
package torlatro.yongche.ui.order.passenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.alipay.sdk.app.PayTask;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;

/** The passenger pays an order that arrived: from the balance through the API, or through an outside channel. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    private Backend backend;
    /**
     * The store and user are the objects the backend serves, so setting their fields changes what
     * the app reads on its next request.
     */
    private ApiStore store;
    private ApiStore.User me;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The backend must be started before signIn, which signs in against it; the store is taken
        // from the same backend so the tests can read and write server-side records.
        backend = AppHost.start();
        store = backend.api.getStore();
        me = AppHost.signIn(backend, "13800000002", "乘客", 1);
    }

    @After
    public void tearDown() throws Exception {
        // The answer is reset here and not in each test, so a test that sets the paid answer
        // cannot make later tests pay.
        PayTask.answerForTest("6001", "用户取消");
        AppHost.endProcess();
        backend.stop();
    }

    /** The order's detail, opened as a notification opens it. */
    private PassengerOrderDetailActivity openDetail(ApiStore.Order o) {
        // Builds the generated activity from an intent that carries only the order id, so the
        // screen has to load the order itself from the backend; setup() takes it through create,
        // start and resume.
        return (PassengerOrderDetailActivity) Robolectric.buildActivity(
                PassengerOrderDetailActivity_.class, new PassengerOrderDetailIntentBuilder(app).withOrderId(o.id).get())
                .setup().get();
    }

    /** An order of ￥20 arrived at its end and to pay, its detail with the fare to pay, then its pay page. */
    private PayOrderActivity openPay(ApiStore.Order o) throws Exception {
        // These fields are set before openDetail, so the screen's first load already sees a to-pay
        // order with both a passenger and a driver.
        o.passengerId = me.id;
        o.driverId = store.addUser("13900000008", "x", "李师傅", 1).id;
        o.status = ApiStore.ST_TO_PAY;
        PassengerOrderDetailActivity detail = openDetail(o);
        // Both conditions are awaited because the click below needs the action view to exist once
        // the PayFragment is shown.
        AppHost.waitFor(() -> detail.currentFragment instanceof PayFragment && detail.findViewById(R.id.action_next) != null);
        // The message lists every text on screen, so a failure shows what the detail page
        // displayed in place of the ￥20 fare.
        assertTrue(AppHost.texts(detail).toString(), AppHost.texts(detail).contains("需支付20元"));
        detail.findViewById(R.id.action_next).performClick();
        PayOrderActivity pay = (PayOrderActivity) AppHost.next(detail);
        // Once its options load, the pay page shows either channel buttons or the balance
        // checkbox, so either one means it is ready.
        AppHost.waitFor(() -> pay.payMethodGroup.getChildCount() > 0 || pay.balanceCheckBox.isShown());
        return pay;
    }

    @Test
    public void paysAnArrivedOrderFromTheBalance() throws Exception {
        // With a balance of 100 and a fare of 20, the balance option shows, and paying leaves 100
        // − 20 = 80, as checked below.
        me.balance = 100;
        ApiStore.Order o = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "王府井");
        PayOrderActivity pay = openPay(o);
        AppHost.waitFor(() -> pay.balanceCheckBox.isShown());
        pay.payButton.performClick();
        AppHost.waitFor(() -> o.status == ApiStore.ST_PAID);
        assertEquals(80, me.balance, 0.001);
        // The pay page finishes after success, and a fresh detail screen is opened to see the
        // order as loaded anew.
        AppHost.waitFor(pay::isFinishing);
        PassengerOrderDetailActivity done = openDetail(o);
        // Waits for any text that starts like the paid-amount label before asserting the exact
        // label, whose padding spaces must match the screen's text.
        AppHost.waitFor(() -> AppHost.texts(done).stream().anyMatch(t -> t.startsWith("实")));
        assertTrue(AppHost.texts(done).toString(), AppHost.texts(done).contains("实     付:  ￥20"));
    }

    @Test
    public void anOnlineChannelAnswersUnpaidUnlessTheTestSaysPaid() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "王府井");
        PayOrderActivity pay = openPay(o);
        // The index depends on the order in which the page adds its channels.
        pay.payMethodGroup.getChildAt(1).performClick(); // 支付宝支付
        pay.payButton.performClick();
        // Under the cancelled answer left by tearDown, one charge is created, and the button is
        // enabled again once the unpaid answer comes back.
        AppHost.waitFor(() -> store.charges.size() == 1 && pay.payButton.isEnabled());
        // Idling 500 ms gives a late callback time to change the order, so the unchanged status
        // below shows the unpaid answer really left it to pay.
        AppHost.idle(500);
        assertEquals(ApiStore.ST_TO_PAY, o.status);
        assertTrue(!pay.isFinishing());

        // From here on the channel answers paid, so the second click creates a second charge.
        PayTask.answerForTest("9000", "");
        pay.payButton.performClick();
        // The paid answer makes the app report the order as paying; the charge itself is
        // completed by the payer's notice, which the test gives.
        AppHost.waitFor(() -> store.charges.size() == 2 && o.paying != null);
        // The second charge is picked by position, which assumes store.charges keeps insertion
        // order; completing it acts as the payer's notice that marks the order paid.
        backend.api.completeCharge(new ArrayList<>(store.charges.keySet()).get(1));
        assertEquals(ApiStore.ST_PAID, o.status);
    }

    /** On the trip, an order the passenger may pay early (raw code 17) shows 支付 on the map page; it opens the pay page. */
    @Test
    public void paysEarlyFromTheTripMenu() throws Exception {
        ApiStore.Order o = AppHost.waitingOrder(backend, 1, 39.915, 116.404, "王府井");
        o.passengerId = me.id;
        o.driverId = store.addUser("13900000008", "x", "李师傅", 1).id;
        o.status = 17; // no ST_ name in the API replacement: the app reads it as on the trip, payable
        PassengerOrderDetailActivity detail = openDetail(o);
        // The pay item is awaited together with the map fragment, since clicking a hidden menu
        // item would not open the pay page.
        AppHost.waitFor(() -> detail.currentFragment instanceof OrderDetailMapFragment
                && shadowOf(detail).getOptionsMenu().findItem(R.id.action_pay).isVisible());
        shadowOf(detail).clickMenuItem(R.id.action_pay);
        Activity next = AppHost.next(detail);
        // The opened pay page must carry this order's id; the message prints the activity if the
        // check fails.
        assertTrue(String.valueOf(next), next instanceof PayOrderActivity && ((PayOrderActivity) next).orderId == o.id);
    }
}
