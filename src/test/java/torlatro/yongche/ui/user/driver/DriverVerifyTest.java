package torlatro.yongche.ui.user.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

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
import torlatro.yongche.database.CarCache;

/** Driver verification: both licence photos, taken with the camera, uploaded, then submitted. */
@RunWith(RobolectricTestRunner.class)
public class DriverVerifyTest {

    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static void photograph(Activity screen, int area, int label) throws Exception {
        screen.findViewById(area).performClick();
        AppHost.idle(100);
        DialogFragment chooser = (DialogFragment) screen.getFragmentManager().findFragmentByTag("chooseImage");
        chooser.getDialog().findViewById(R.id.confirm_button).performClick();
        AppHost.shootPhoto(screen);
        AppHost.waitFor(() -> screen.findViewById(label).getVisibility() == View.GONE);
    }

    @Test
    public void submitsBothLicencesForReview() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13500000005");
        Activity verify = Robolectric.buildActivity(DriverVerifyActivity_.class,
                DriverVerifyActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        assertEquals("您还没有提交驾驶本和行驶证", ((TextView) verify.findViewById(R.id.title)).getText().toString());
        assertFalse(verify.findViewById(R.id.submit_button).isEnabled());
        photograph(verify, R.id.first_photo_area, R.id.first_photo_label);
        assertFalse(verify.findViewById(R.id.submit_button).isEnabled());
        photograph(verify, R.id.second_photo_area, R.id.second_photo_label);
        assertTrue(verify.findViewById(R.id.submit_button).isEnabled());
        verify.findViewById(R.id.submit_button).performClick();
        AppHost.waitFor(() -> u.driverVerify == 1
                && verify.findViewById(R.id.submit_button).getVisibility() == View.GONE);
        assertEquals("您的驾驶本和行驶证已提交，正在审核", ((TextView) verify.findViewById(R.id.title)).getText().toString());
        assertFalse(u.licensePic.isEmpty());
        assertFalse(u.carCertPic.isEmpty());
        assertNotEquals(u.licensePic, u.carCertPic);
        assertEquals(1, CarCache.getCarByUser(verify, u.id).getDriverVerify());
    }
}
