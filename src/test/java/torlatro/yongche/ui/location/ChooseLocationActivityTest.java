/*
 * Drives the place picker through Robolectric the way the route screen opens it. setUp starts the
 * stub backend, seeds another user whose work place has the name and point the first test searches
 * for, signs in the user the caller runs as, and builds the route screen as the caller. openPicker
 * clicks the caller's start-address field, captures the for-result intent and builds the picker
 * from it, so every test sees the picker with the caller's extras. One test types a query, picks
 * the single suggestion and checks the located point, the saved history and the caller's field;
 * the other seeds history and clears it through a confirm dialog.
 */
package torlatro.yongche.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.AppHost;
import torlatro.yongche.R;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.GeoDao;
import torlatro.yongche.model.Location;
import torlatro.yongche.ui.route.ReleaseRouteActivity_;

/** The place picker, opened from the commute route screen for the home address. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLocationActivityTest {

    /**
     * A new backend is started for each test and stopped in tearDown, so no server state carries
     * over between tests.
     */
    private Backend backend;
    private Activity caller;
    /**
     * Holds the request captured by openPicker; the first test hands its intent back to the caller
     * so the result matches the request the caller made.
     */
    private ShadowActivity.IntentForResult asked;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        ApiStore store = backend.api.getStore();
        // This seeded place is the one the first test expects to come back, with the point
        // 39.9087, 116.4605 asserted there.
        store.addUser("13900000009", "x", "邻居", 1).work = new ApiStore.Place("国贸", "北京市", 1, "朝阳区", 39.9087, 116.4605);
        AppHost.signIn(backend, "13800000004", "车主", 2);
        // The city is set before the caller is built, and it matches the seeded place's city.
        AppConfig2.setCity("北京市");
        caller = Robolectric.buildActivity(ReleaseRouteActivity_.class,
                ReleaseRouteActivity_.createIntentBuilder(RuntimeEnvironment.getApplication()).get()).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the caller's home address and opens the picker it asks for. */
    private ChooseLocationActivity openPicker() {
        caller.findViewById(R.id.textView_startAddress).performClick();
        asked = shadowOf(caller).getNextStartedActivityForResult();
        // Request code 1 pins the picker to the caller's home-address request; the assertion fails
        // if the click started a different request.
        assertEquals(1, asked.requestCode);
        // Building the picker from the captured intent carries over the caller's extras, which
        // decide the hint the first test checks.
        return Robolectric.buildActivity(ChooseLocationActivity.class, asked.intent).setup().get();
    }

    @Test
    public void typedPlaceIsLocatedSavedAndReturned() throws Exception {
        ChooseLocationActivity picker = openPicker();
        assertEquals("选择家的位置", ((EditText) picker.findViewById(R.id.input_loc)).getHint().toString());
        ((EditText) picker.findViewById(R.id.input_loc)).setText("国贸");
        // The search waits until typing has paused 400 ms by the wall clock.
        Thread.sleep(450);
        ListView suggestions = (ListView) picker.findViewById(R.id.suggestion_list);
        // Polls until the debounced search has filled the list with exactly one suggestion.
        AppHost.waitFor(() -> suggestions.getAdapter().getCount() == 1);
        // A fresh row view for position 0 with id 0 is passed, as the list itself would pass on a
        // tap.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);

        // The suggestion has no point: the app's server locates it, then it is kept and returned.
        AppHost.waitFor(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker returns the Location as a serializable extra under this key;
        // PassengerOrderTest feeds results back under the same key.
        Location chosen = (Location) shadowOf(picker).getResultIntent().getSerializableExtra("51_extra_data");
        assertEquals(39.9087, chosen.getLat(), 1e-6);
        assertEquals(116.4605, chosen.getLng(), 1e-6);
        // The chosen place is also written to GeoDao's history, so it is offered the next time the
        // picker opens.
        assertEquals("国贸", GeoDao.getHistoryLocations(picker).get(0).getDisplayName());

        // Replays the captured request on the caller so its result handler runs with the picker's
        // result intent.
        shadowOf(caller).receiveResult(asked.intent, Activity.RESULT_OK,
                shadowOf(picker).getResultIntent());
        assertEquals("国贸", ((TextView) caller.findViewById(R.id.textView_startAddress)).getText().toString());
    }

    @Test
    public void historyListsChosenPlacesUntilCleared() {
        // Seeds one history entry owned by the signed-in user before the picker opens; the history
        // list must then show exactly this one row.
        Location place = new Location();
        place.setAddress("望京");
        place.setLat(39.99);
        place.setLng(116.47);
        place.setType(1);
        place.setParentId(UserPreferences.getUserId());
        GeoDao.insert2(RuntimeEnvironment.getApplication(), place);
        ChooseLocationActivity picker = openPicker();
        ListView history = (ListView) picker.findViewById(R.id.history_list);
        assertEquals(1, history.getAdapter().getCount());

        // Clicking the history container asks for confirmation first; only the positive button
        // clears.
        picker.findViewById(R.id.history_container).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Both the hidden list and the emptied table are awaited, since either may finish after
        // the click returns.
        AppHost.waitFor(() -> history.getVisibility() == View.GONE);
        AppHost.waitFor(() -> GeoDao.getHistoryLocations(picker).isEmpty());
        // A second picker from the same caller also hides the list, proving the clearing was
        // stored and not only shown.
        assertTrue(openPicker().findViewById(R.id.history_list).getVisibility() == View.GONE);
    }
}
