/*
 * Robolectric tests cover the wallet and withdrawal screens against a stub backend. setUp logs a
 * user in, and each test books entries in the store and sets income where withdrawable money is
 * needed. openWallet then waits until the shown balance reaches the expected text, so the account
 * has loaded before anything is clicked. The tests cover the balance fields, adding an Alipay
 * account and withdrawing, the order of account details, and the refusals for zero balance,
 * recharge-only balance, an amount over the limit, no account, and an unverified user.
 */
package torlatro.yongche.ui.user.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;

/** The wallet: balances, a withdrawal to a newly added Alipay account, the account details, the withdrawal gates. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    Backend backend;
    /**
     * The store's own record for the logged-in user, so balance and income changes show on it
     * directly.
     */
    ApiStore.User u;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        u = AppHost.logIn(backend, "13400000006");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The cast fails if id is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * balance must match the screen exactly, with currency sign and two decimals, for example
     * ￥30.00 after booking 30.
     */
    Activity openWallet(String balance) {
        Activity wallet = Robolectric.buildActivity(UserWalletActivity_.class,
                UserWalletActivity_.intentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        AppHost.waitFor(() -> text(wallet, R.id.balance_text).equals(balance));
        return wallet;
    }

    @Test
    public void showsBalancesAndWithdrawsToAlipay() throws Exception {
        // The balance follows the booked entries, while the withdrawable amount follows income, so
        // both are set to 30.
        u.income = 30;
        backend.api.getStore().book(u.id, "车费", 30);
        Activity wallet = openWallet("￥30.00");
        assertEquals("30.00", text(wallet, R.id.withdrawable_text));
        assertEquals("30.00", text(wallet, R.id.income_text));

        wallet.findViewById(R.id.withdraw_button).performClick();
        Activity withdraw = AppHost.next(wallet);
        assertTrue(withdraw instanceof UserWithdrawActivity_);
        // Pauses so the withdraw screen has loaded before its add-account button is used.
        AppHost.idle(100);
        withdraw.findViewById(R.id.add_alipay_button).performClick();
        // Peeked, not consumed, so it can be paired with the edit screen's result below.
        Intent editIntent = shadowOf(withdraw).peekNextStartedActivity();
        Activity edit = AppHost.next(withdraw);
        ((TextView) edit.findViewById(R.id.et_name)).setText("王五");
        ((TextView) edit.findViewById(R.id.et_account)).setText("13400000006");
        edit.findViewById(R.id.btn_save).performClick();
        AppHost.waitFor(edit::isFinishing);
        // The edit screen's result is passed back by hand, after which the withdraw screen shows
        // the new account.
        shadowOf(withdraw).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppHost.waitFor(() -> text(withdraw, R.id.alipay_account).equals("13400000006"));

        ((TextView) withdraw.findViewById(R.id.amount_input)).setText("12.5");
        withdraw.findViewById(R.id.user_withdraw_activity_item).performClick();
        AppHost.waitFor(withdraw::isFinishing);
        ApiStore.Withdrawal w = backend.api.getStore().withdrawals.get(0);
        assertEquals(12.5, w.amount, 0.001);
        assertEquals("王五", backend.api.getStore().payoutAccounts.get(w.accountId).userName);
        assertEquals(17.5, u.balance, 0.001);
        // The withdraw screen finishes after starting the success screen, which AppHost.next still
        // returns.
        assertTrue(AppHost.next(withdraw) instanceof UserWithdrawSuccessActivity_);
    }

    @Test
    public void listsAccountDetails() throws Exception {
        backend.api.getStore().book(u.id, "车费", 48.40);
        backend.api.getStore().book(u.id, "车费", 38);
        backend.api.getStore().book(u.id, "提现", -10);
        // 48.40 + 38 − 10 = 76.40, the balance the wallet must show.
        Activity wallet = openWallet("￥76.40");
        wallet.findViewById(R.id.user_wallet_activity_item).performClick();
        Activity details = AppHost.next(wallet);
        // Waits for one entry's text so the detail list has loaded.
        AppHost.waitFor(() -> AppHost.texts(details).contains("+38.00"));
        java.util.List<String> texts = AppHost.texts(details);
        assertTrue(texts.toString(), texts.contains("车费") && texts.contains("-10.00") && texts.contains("提现"));
        // Entries appear in reverse of booking order: the last booked, −10.00, comes first, then
        // +38.00, then +48.40.
        assertTrue(texts.toString(), texts.indexOf("-10.00") < texts.indexOf("+38.00") && texts.indexOf("+38.00") < texts.indexOf("+48.40"));
    }

    @Test
    public void emptyOrFrozenBalanceCannotBeWithdrawn() throws Exception {
        Activity wallet = openWallet("￥0.00");
        wallet.findViewById(R.id.withdraw_button).performClick();
        // Zero balance is refused on the wallet screen itself with a toast.
        assertEquals("余额为0，无法提现", ShadowToast.getTextOfLatestToast());
        wallet.finish();

        // Recharged money is balance, but only income can be withdrawn.
        backend.api.getStore().book(u.id, "充值", 20);
        // The 20 recharge makes the balance 20 while income stays 0.
        Activity again = openWallet("￥20.00");
        again.findViewById(R.id.withdraw_button).performClick();
        // Nothing is withdrawable, so the button shows a toast and no screen starts.
        assertEquals("可提现金额为0，无法提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void amountAboveWithdrawableOrWithoutAccountIsRefused() throws Exception {
        u.income = 10;
        backend.api.getStore().book(u.id, "车费", 10);
        Activity wallet = openWallet("￥10.00");
        wallet.findViewById(R.id.withdraw_button).performClick();
        Activity withdraw = AppHost.next(wallet);
        AppHost.idle(100);
        ((TextView) withdraw.findViewById(R.id.amount_input)).setText("10.01");
        withdraw.findViewById(R.id.user_withdraw_activity_item).performClick();
        // 10.01 is over the withdrawable 10 by 0.01 and is refused. Exactly 10 passes the limit
        // check but is refused next because no Alipay account is set.
        assertEquals("提现金额超限", ShadowToast.getTextOfLatestToast());
        ((TextView) withdraw.findViewById(R.id.amount_input)).setText("10");
        withdraw.findViewById(R.id.user_withdraw_activity_item).performClick();
        assertEquals("请设置支付宝信息", ShadowToast.getTextOfLatestToast());
        // Gives any request half a second before checking that no withdrawal was recorded.
        AppHost.idle(500);
        assertTrue(backend.api.getStore().withdrawals.isEmpty());
    }

    @Test
    public void unverifiedUserIsSentToVerifyFirst() throws Exception {
        // With withdrawVerify set to 1 in AppConfig2, the withdraw button starts
        // WithDrawVerifyActivity_ instead of the withdraw screen.
        AppConfig2.setWithdrawVerify(1);
        u.income = 10;
        backend.api.getStore().book(u.id, "车费", 10);
        Activity wallet = openWallet("￥10.00");
        wallet.findViewById(R.id.withdraw_button).performClick();
        assertTrue(AppHost.next(wallet) instanceof WithDrawVerifyActivity_);
    }
}
