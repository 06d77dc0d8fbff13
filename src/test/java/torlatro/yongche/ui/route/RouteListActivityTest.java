/*
 * Drives RouteListActivity and the screens it starts for results: releasing, editing and deleting
 * an extra route, editing the commute route from the list header, and refusing a place in another
 * city. setUp gives the signed-in driver a commute route and sets the city before opening the
 * list, which shows that route as a header. open() builds each child screen from the intent the
 * list started, and back() replays the child's result against the intent open() saved, so every
 * back must follow its own open. answer() plays the place picker that a child screen starts. Rows
 * are counted without headers, so the commute header alone counts as 0.
 */
package torlatro.yongche.ui.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.model.Location;
import torlatro.yongche.ui.view.RouteListCommuteItemView;

@RunWith(RobolectricTestRunner.class)
public class RouteListActivityTest {

    Backend backend;
    ApiStore.User me;
    RouteListActivity list;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        me = AppHost.signIn(backend, "13800000001", "张", 2);
        me.home = new ApiStore.Place("回龙观", "北京", 1, "昌平", 40.07, 116.33);
        me.work = new ApiStore.Place("中关村", "北京", 1, "海淀", 39.98, 116.31);
        me.onTime = "08:00";
        me.offTime = "18:00";
        AppConfig2.setCityId(1);
        AppConfig2.setCity("北京");
        UserPreferences.setCurrentRoute(3);
        Activity from = Robolectric.setupActivity(Activity.class);
        RouteListActivity_.builder(from).start();
        list = (RouteListActivity) AppHost.next(from);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The cityId argument becomes the place's remote id, which the city check compares with the
     * current city, 1 in setUp; all other fields are fixed.
     */
    static Location place(String name, int cityId) {
        Location l = new Location();
        l.setAddress(name);
        l.setCity("北京");
        l.setDistrict("朝阳");
        l.setRemoteId(cityId);
        l.setLat(39.9);
        l.setLng(116.4);
        return l;
    }

    /** Answers the screen's last request for a result with the given extra, as the opened screen would. */
    static void answer(Activity screen, int code, Object extra) {
        ShadowActivity.IntentForResult req;
        // Pops started entries until one has a request code of zero or more, skipping the plain
        // starts, which are listed with -1.
        do {
            req = shadowOf(screen).getNextStartedActivityForResult();
        } while (req.requestCode < 0);
        // A null extra sends the result with no data.
        shadowOf(screen).receiveResult(req.intent, code,
                extra == null ? null : new Intent().putExtra("51_extra_data", (java.io.Serializable) extra));
    }

    /** Passes a finished screen's result back to the list, as Android does. */
    void back(Activity done) {
        assertTrue(done.isFinishing());
        // Replays the finished screen's code and data against the intent open() kept, so open must
        // already have been called for this screen.
        shadowOf(list).receiveResult(opened, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /**
     * Set by open and read by back; it holds the intent of the child screen currently open.
     */
    Intent opened;

    /** Opens the screen the list started for a result, as Android would. */
    Activity open(Class<? extends Activity> type) {
        ShadowActivity.IntentForResult next;
        do { // plain starts are listed too, with request code -1
            next = shadowOf(list).getNextStartedActivityForResult();
        } while (next.requestCode < 0);
        opened = next.intent;
        // The child gets a copy, so it cannot change the intent that back() later passes to the
        // list.
        return Robolectric.buildActivity(type, new Intent(opened)).setup().get();
    }

    int routesShown() {
        ListView lv = (ListView) list.routeListView.getRefreshableView();
        // Header views such as the commute item are subtracted from the count; with no adapter yet
        // the count is 0.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getHeaderViewsCount();
    }

    @Test
    public void releasesEditsAndDeletesAnotherRoute() throws Exception {
        // Waits for the commute header's home place before counting: 0 means there are no extra
        // routes yet.
        AppHost.waitFor(() -> AppHost.texts(list).toString().contains("回龙观"));
        assertEquals(0, routesShown());

        // Release from the menu (request code 3).
        shadowOf(list).clickMenuItem(R.id.action_release);
        ReleaseOtherRouteActivity rel = (ReleaseOtherRouteActivity) open(ReleaseOtherRouteActivity_.class);
        rel.startText.performClick();
        answer(rel, Activity.RESULT_OK, place("望京", 1));
        rel.endText.performClick();
        answer(rel, Activity.RESULT_OK, place("国贸", 1));
        rel.timeText.performClick();
        rel.timeDialog.getContentView().findViewById(R.id.btn_end).performClick();
        assertEquals("望京", rel.startText.getText().toString());
        shadowOf(rel).clickMenuItem(R.id.action_ok);
        AppHost.waitFor(rel::isFinishing);
        // The store held no routes before, so its only route is the one just released.
        ApiStore.Route route = backend.api.getStore().routes.values().iterator().next();
        assertEquals(me.id, route.userId);
        assertEquals("望京", route.start.name);
        assertEquals("国贸", route.end.name);
        // Passing the result back is what makes the list add the new row.
        back(rel);
        assertEquals(1, routesShown());

        // Edit it from the list (implicit action, request code 2).
        ListView lv = (ListView) list.routeListView.getRefreshableView();
        // The first route row comes right after the headers, so its position equals the header
        // count.
        int pos = lv.getHeaderViewsCount();
        lv.performItemClick(null, pos, pos);
        rel = (ReleaseOtherRouteActivity) open(ReleaseOtherRouteActivity_.class);
        // Editing is opened through this action, not through the explicit class used for release.
        assertEquals("shuilai.page.edit_other_route", opened.getAction());
        assertTrue(rel.deleteButton.isShown());
        rel.endText.performClick();
        answer(rel, Activity.RESULT_OK, place("三里屯", 1));
        shadowOf(rel).clickMenuItem(R.id.action_ok);
        AppHost.waitFor(rel::isFinishing);
        // The store's route object is changed in place, so the reference taken earlier sees the
        // new end.
        assertEquals("三里屯", route.end.name);
        back(rel);
        assertEquals(1, routesShown());

        // Delete it (result 101 removes the row).
        lv.performItemClick(null, pos, pos);
        rel = (ReleaseOtherRouteActivity) open(ReleaseOtherRouteActivity_.class);
        rel.deleteRoute();
        AppHost.waitFor(rel::isFinishing);
        assertTrue(backend.api.getStore().routes.isEmpty());
        back(rel);
        assertEquals(0, routesShown());
    }

    @Test
    public void editsTheCommuteRouteFromTheHeader() throws Exception {
        AppHost.waitFor(() -> AppHost.texts(list).toString().contains("回龙观"));
        ListView lv = (ListView) list.routeListView.getRefreshableView();
        // findHeader only sees attached children, so the list must have laid out its header; the
        // earlier wait gives it time to.
        View header = findHeader(lv);
        header.performClick();
        EditCommuteRouteActivity edit = (EditCommuteRouteActivity) open(EditCommuteRouteActivity_.class);
        assertEquals("回龙观", edit.homeText.getText().toString());
        edit.workText.performClick();
        answer(edit, Activity.RESULT_OK, place("望京", 1));
        assertEquals("望京", edit.workText.getText().toString());
        shadowOf(edit).clickMenuItem(R.id.action_ok);
        AppHost.waitFor(edit::isFinishing);
        // Only the work place changes; the home place and the times are kept from setUp.
        assertEquals("望京", me.work.name);
        assertEquals("回龙观", me.home.name);
        assertEquals("08:00", me.onTime);
        back(edit);
        AppHost.waitFor(() -> AppHost.texts(list).toString().contains("望京"));
    }

    /** An address outside the current city is refused: the label and the store keep the old one. */
    @Test
    public void addressInAnotherCityIsRefused() throws Exception {
        shadowOf(list).clickMenuItem(R.id.action_release);
        ReleaseOtherRouteActivity rel = (ReleaseOtherRouteActivity) open(ReleaseOtherRouteActivity_.class);
        rel.startText.performClick();
        answer(rel, Activity.RESULT_OK, place("望京", 1));
        rel.endText.performClick();
        // City id 2 differs from the current city, 1, so the end place is refused: the label stays
        // empty and the session is not valid.
        answer(rel, Activity.RESULT_OK, place("陆家嘴", 2));
        assertEquals("", rel.endText.getText().toString());
        assertFalse(rel.session.isValid());
    }

    /**
     * Returns the first attached child that is the commute item view, or null if none is laid out.
     */
    static View findHeader(ListView lv) {
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (lv.getChildAt(i) instanceof RouteListCommuteItemView) {
                return lv.getChildAt(i);
            }
        }
        return null;
    }
}
