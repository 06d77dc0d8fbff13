/*
 * Seeds the store with one rating of the driver as a passenger and 31 ratings of them as a driver.
 * It opens the driver's rating list, checks the first page of 30, then pulls up for the rest. The
 * pull-to-refresh mode shows whether more pages may follow: both ends while the last page was
 * full, start only after a short page.
 */
package torlatro.yongche.ui.comment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;

@RunWith(RobolectricTestRunner.class)
public class MyCommentListActivityTest {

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
     * My ratings as a driver (role 2, as ActivityIntents opens it): passengers' only, 30 a page,
     * pull up for the next.
     */
    @Test
    public void listsMyRatingsAndPagesOnPullUp() throws Exception {
        ApiStore store = backend.api.getStore();
        ApiStore.User passenger = store.addUser("13800000009", ApiStore.appPassword("p"), "乘客", 1);
        ApiStore.User me = AppHost.signIn(backend, "13800000001", "张", 2);
        // This rating has no toDriver set; the count stops at 31, never 32, so the driver's list
        // leaves it out.
        ApiStore.Comment asPassenger = new ApiStore.Comment();
        asPassenger.fromUserId = passenger.id;
        asPassenger.toUserId = me.id;
        asPassenger.star = 3;
        asPassenger.content = "作为乘客略迟到";
        store.comments.add(asPassenger);
        // 31 ratings fill one page of 30, with one left for the next page.
        for (int i = 0; i < 31; i++) {
            ApiStore.Comment c = new ApiStore.Comment();
            c.id = 900 + i;
            c.fromUserId = passenger.id;
            c.toUserId = me.id;
            c.toDriver = true;
            c.star = 4;
            c.content = "评价" + i;
            c.addTime = ApiStore.now();
            store.comments.add(c);
        }
        Activity from = Robolectric.setupActivity(Activity.class);
        MyCommentListActivity_.intentFrom(from).role(2).start();
        MyCommentListActivity screen = (MyCommentListActivity) AppHost.next(from);
        PullToRefreshListView list = (PullToRefreshListView) screen.findViewById(R.id.listview);
        AppHost.waitFor(() -> screen.adapter.getCount() == 30);
        assertEquals("乘客对我的评价", screen.getTitle().toString());
        // Rows come newest added first: row 0 holds text 30 and row 30 holds text 0, read through
        // getUnit.
        assertEquals("评价30", ((torlatro.yongche.f.bank.PriceItem) screen.adapter.getItem(0)).getUnit());
        assertEquals(PullToRefreshBase.Mode.BOTH, list.getMode());

        pullUp(list);
        AppHost.waitFor(() -> screen.adapter.getCount() == 31);
        // Extra idle time shows that no further page is appended after the short one.
        AppHost.idle(500);
        assertEquals(31, screen.adapter.getCount());
        assertEquals("评价0", ((torlatro.yongche.f.bank.PriceItem) screen.adapter.getItem(30)).getUnit());
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.getMode());
    }

    /** A finger drag from low to high on the list, scrolled to its end. */
    static void pullUp(PullToRefreshListView view) {
        // The list is scrolled to its last row first, so that the drag counts as a pull from the
        // end.
        ListView list = (ListView) view.getRefreshableView();
        list.setSelection(list.getCount() - 1);
        AppHost.idle(100);
        long t = SystemClock.uptimeMillis();
        // The finger moves from y 900 up to 0, an upward drag, over four events 10 ms apart.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 900, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 850, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 10, 0, 0));
    }
}
