/*
 * Checks the profile screens against the backend store. UserInfoActivity shows another user, with
 * ratings loaded a page at a time; DriverInfoActivity shows the signed-in user's own verification
 * state and commute route. Each test writes user records and comments straight into ApiStore,
 * opens the screen through its generated builder from a plain Activity, and takes the started
 * screen with AppHost.next. The driver test opens its screen twice because the car record reaches
 * CarCache on a background thread after the first open.
 */
package torlatro.yongche.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.database.CarCache;
import torlatro.yongche.ui.route.RouteAndCarInfoActivity_;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    Backend backend;
    ApiStore.User me;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        me = AppHost.signIn(backend, "13800000001", "张", 1);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A passenger opens a driver's profile: passengers' ratings of them only, 30 a page. */
    @Test
    public void showsAnotherUsersProfileAndPagesTheirRatings() throws Exception {
        ApiStore store = backend.api.getStore();
        ApiStore.User other = store.addUser("13800000002", ApiStore.appPassword("p"), "李先生", 1);
        // 31 comments to this user as a driver are one more than a page of 30, so the first load
        // shows 30 and the second page brings the last one.
        for (int i = 0; i < 31; i++) {
            ApiStore.Comment c = new ApiStore.Comment();
            c.id = 900 + i;
            c.fromUserId = me.id;
            c.toUserId = other.id;
            c.toDriver = true;
            c.star = 5;
            c.content = "好车主" + i;
            c.addTime = ApiStore.now();
            store.comments.add(c);
        }
        // A comment without the driver flag is a rating given as a passenger; it must be left out
        // of both the list and the count of 31.
        ApiStore.Comment asPassenger = new ApiStore.Comment();
        asPassenger.fromUserId = me.id;
        asPassenger.toUserId = other.id;
        asPassenger.star = 1;
        store.comments.add(asPassenger);
        Activity from = Robolectric.setupActivity(Activity.class);
        UserInfoActivity_.builder(from).setUserId(other.id).setUserNick("李").start();
        UserInfoActivity screen = (UserInfoActivity) AppHost.next(from);
        AppHost.waitFor(() -> screen.comments.size() == 30);
        assertEquals("李先生", screen.getTitle().toString());
        // The count label shows all 31 matching ratings, not just the 30 loaded so far.
        assertEquals("乘客评价(31)", screen.commentCountText.getText().toString());
        assertTrue(screen.contentFragment instanceof UserInfoFragment);

        // onLoadStart is the load-more callback: it fetches page 2, which adds the one remaining
        // rating.
        screen.onLoadStart();
        AppHost.waitFor(() -> screen.comments.size() == 31);
        assertEquals(2, screen.page);
    }

    /** The driver's own review status from the profile and the cached car; the route row opens the route screen. */
    @Test
    public void driverInfoShowsReviewStatusAndOpensRouteAndCar() throws Exception {
        // Licence status 1 and car-photo status 3 are the values the screen turns into the two
        // status texts asserted below.
        me.driverVerify = 1;
        me.carPicsVerify = 3;
        me.home = new ApiStore.Place("回龙观", "北京", 1, "昌平", 40.07, 116.33);
        me.work = new ApiStore.Place("中关村", "北京", 1, "海淀", 39.98, 116.31);
        me.onTime = "08:00";
        me.offTime = "18:00";
        me.carBrand = "大众";
        me.plateNumber = "京A12345";
        Activity from = Robolectric.setupActivity(Activity.class);
        DriverInfoActivity_.builder(from).start();
        DriverInfoActivity first = (DriverInfoActivity) AppHost.next(from);
        // The first screen is opened only to get the car cached; its texts are not checked.
        AppHost.waitFor(() -> CarCache.getCarByUser(first, me.id) != null);
        // The car is cached in the background, so the statuses show from the cache when the screen is next opened.
        DriverInfoActivity_.builder(from).start();
        DriverInfoActivity screen = (DriverInfoActivity) AppHost.next(from);
        AppHost.waitFor(() -> screen.driverInfo != null);
        assertEquals("审核中", screen.driverStatusText.getText().toString());
        assertEquals("审核通过", screen.carPhotoStatusText.getText().toString());
        // Not yet approved: the quick audit is offered.
        screen.detailButton.performClick();
        // The detail button starts a web screen at the quick-audit path, built from the test
        // backend's base URL.
        assertEquals(backend.api.getBaseUrl() + "Driver/audit_quickly", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));

        screen.findViewById(torlatro.yongche.R.id.drivingLicenseLayout).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RouteAndCarInfoActivity_.class.getName(), next.getComponent().getClassName());
        // The route screen is built from the started intent, and it must show the home place and
        // the plate set on the user above.
        Activity route = Robolectric.buildActivity(RouteAndCarInfoActivity_.class, next).setup().get();
        String shown = AppHost.texts(route).toString();
        assertTrue(shown, shown.contains("回龙观") && shown.contains("京A12345"));
    }
}
