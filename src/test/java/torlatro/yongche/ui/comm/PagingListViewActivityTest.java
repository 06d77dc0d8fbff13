/*
 * Opens the wallet's account details from UserWalletActivity_ and checks the paged list's three
 * states: failure with retry, empty, and rows. The API stub is stopped before the first page loads
 * and restarted on the same port for the retry. It is then given one booked entry before a reload.
 */
package torlatro.yongche.ui.comm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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
import torlatro.yongche.ui.user.wallet.UserWalletActivity_;

/**
 * The paged list screen through the wallet's account details: a failed first
 * page shows the retry text, a tap on it loads again; an empty answer shows the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class PagingListViewActivityTest {
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void failedPageOffersRetryThenShowsRowsOrEmpty() throws Exception {
        ApiStore.User me = AppHost.logIn(backend, "13400000031");
        Activity wallet = Robolectric.buildActivity(UserWalletActivity_.class,
                UserWalletActivity_.intentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
        // Kept so the stub can be restarted at the address the app's host setting already points
        // to.
        int port = backend.api.getPort();
        backend.api.stop();   // the server is out of reach
        wallet.findViewById(R.id.user_wallet_activity_item).performClick();
        PagingListViewActivity details = (PagingListViewActivity) AppHost.next(wallet);
        // The first page fails, so the empty view shows the retry text and the loading view is
        // hidden.
        AppHost.waitFor(() -> details.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("加载失败！点击重新加载", details.emptyView.getText().toString());
        assertEquals(View.GONE, details.loadingView.getVisibility());

        backend.api.start(port);
        // A tap on the retry text loads again; the wait ends once loading is over and the empty
        // view is back.
        details.emptyView.performClick();
        AppHost.waitFor(() -> details.emptyView.getVisibility() == View.VISIBLE && details.loadingView.getVisibility() == View.GONE);
        assertEquals("您还没有任何收支记录哦~", details.emptyView.getText().toString());

        // Books one entry of 30 labelled 车费; reload then fetches the first page again.
        backend.api.getStore().book(me.id, "车费", 30);
        details.reload();
        // The amount is shown with a plus sign and two decimals, and with a row present the empty
        // view is hidden.
        AppHost.waitFor(() -> AppHost.texts(details).contains("+30.00"));
        assertEquals(View.GONE, details.emptyView.getVisibility());
        assertTrue(AppHost.texts(details).contains("车费"));
    }
}
