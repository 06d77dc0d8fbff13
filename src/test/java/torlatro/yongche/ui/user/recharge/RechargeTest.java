/*
 * A Robolectric test runs a wallet recharge against a stub backend in which the Alipay step
 * answers with a user cancellation. The test logs a user in and opens the wallet. It follows the
 * recharge button to UserReChargeActivity, waits for its session to load the payment methods, and
 * picks Alipay by its visible label with viewWithText. After submitting 50, the store must hold
 * one unpaid charge and the balance must stay 0.
 */
package torlatro.yongche.ui.user.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;

/** Recharge from the wallet: the options come from the server, Alipay answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Searches the view tree depth-first for the first TextView whose text equals text exactly,
     * checking a view before its children. It returns null when nothing matches. A view that is
     * not a ViewGroup ends the loop at once through the instanceof test in its condition.
     */
    static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void rechargeThroughAlipayStaysUnpaid() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13300000007");
        Activity wallet = Robolectric.buildActivity(UserWalletActivity_.class,
                UserWalletActivity_.intentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        // Waiting for ￥0.00 ensures the wallet has loaded the account before the recharge button
        // is used.
        AppHost.waitFor(() -> ((TextView) wallet.findViewById(R.id.balance_text)).getText().toString().equals("￥0.00"));
        wallet.findViewById(R.id.recharge_button).performClick();
        UserReChargeActivity recharge = (UserReChargeActivity) AppHost.next(wallet);
        // session is read directly from the activity. The payment choice is opened only once its
        // methods are loaded.
        AppHost.waitFor(() -> recharge.session.getPayMethods() != null);

        recharge.findViewById(R.id.balance).performClick();
        Dialog modes = ShadowDialog.getLatestDialog();
        View alipay = viewWithText(modes.getWindow().getDecorView(), "支付宝支付");
        (alipay.isClickable() ? alipay : (View) alipay.getParent()).performClick();
        // Choosing a method closes the dialog.
        assertFalse(modes.isShowing());
        ((TextView) recharge.findViewById(R.id.recharge_number)).setText("50");
        recharge.findViewById(R.id.ok).performClick();
        AppHost.waitFor(() -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));

        // One charge of 50 exists on the server but is unpaid. The balance is untouched and the
        // recharge screen stays open.
        assertEquals(1, backend.api.getStore().charges.size());
        ApiStore.Charge charge = backend.api.getStore().charges.values().iterator().next();
        assertEquals(50, charge.chargeAmount, 0.001);
        assertFalse(charge.paid);
        assertEquals(0, u.balance, 0.001);
        assertTrue(!recharge.isFinishing());
    }
}
