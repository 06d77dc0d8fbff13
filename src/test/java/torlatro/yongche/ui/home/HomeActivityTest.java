/*
 * Builds the home activity for a signed-in passenger with a city already chosen, then waits for
 * the fragment in the container to settle before acting on it. The role test taps the title to
 * switch between the passenger and driver homes and checks the stored role. The city test opens
 * the chooser from home and picks a row by the City tag on its view. It then expects home to show
 * the new city once it is restarted and resumed.
 */
package torlatro.yongche.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.Backend;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.f.bank.City;

/** The home screen: the role switch between its two homes, and choosing another city later. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Backend backend;
    private ActivityController<HomeActivity_> controller;
    private HomeActivity_ home;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        AppHost.signIn(backend, "13800000003", "用户", 1);
        // The city is set before home is built, so the passenger home shows it at once; the city
        // test reads it back.
        AppConfig2.setCity("北京市");
        AppConfig2.setLocationChosen();
        Intent intent = HomeActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get();
        controller = Robolectric.buildActivity(HomeActivity_.class, intent).setup();
        home = controller.get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Whatever fragment currently fills the container; it changes on each role switch.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void titleTapSwitchesTheRoleAndItsHome() {
        // Fragment swaps are asynchronous, so each wait also needs the view to exist before it is
        // clicked.
        AppHost.waitFor(() -> shown() instanceof PassengerHomeFragment && shown().getView() != null);
        shown().getView().findViewById(R.id.title_view_3).performClick();
        AppHost.waitFor(() -> shown() instanceof NewDriverHomeFragment && shown().getView() != null);
        assertTrue(AppConfig2.isDriver());
        assertTrue(AppHost.texts(home).contains("车主版"));

        shown().getView().findViewById(R.id.title_view_3).performClick();
        AppHost.waitFor(() -> shown() instanceof PassengerHomeFragment);
        assertTrue(AppConfig2.isPassenger());
    }

    @Test
    public void cityChosenLaterShowsOnHome() throws Exception {
        AppHost.waitFor(() -> shown() instanceof PassengerHomeFragment && shown().getView() != null);
        TextView city = (TextView) shown().getView().findViewById(R.id.name_view);
        assertEquals("北京市", city.getText().toString());
        city.performClick();
        // Home is paused and stopped as leaving it would be, so the later restart and resume can
        // pick up the new city.
        controller.pause().stop();
        Activity choose = AppHost.next(home);
        assertTrue(choose instanceof ChooseCityActivity_);

        ListView list = (ListView) choose.findViewById(R.id.city_listView);
        AppHost.waitFor(() -> row(list, "上海市") >= 0);
        int position = row(list, "上海市");
        // The click goes through the list, so its item listener runs with an inflated row at that
        // position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertTrue(choose.isFinishing());
        assertEquals("上海市", AppConfig2.getCity());
        assertEquals(2, AppConfig2.getCityId());

        controller.restart().resume();
        AppHost.waitFor(() -> "上海市".equals(city.getText().toString()));
    }

    /** The position of the row that shows the named city, or -1. */
    static int row(ListView list, String name) {
        ListAdapter adapter = list.getAdapter();
        // A null adapter, as before the cities load, gives -1, so the caller keeps waiting.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no recycled view and matched on the City set as its
            // tag, not on its text.
            View row = adapter.getView(i, null, list);
            if (row != null && row.getTag() instanceof City && name.equals(((City) row.getTag()).getCityName())) {
                return i;
            }
        }
        return -1;
    }
}
