/*
 * Covers the driver's verification screens: the licence photos, the car photos and the plate
 * number. photograph() takes one photo slot through the image chooser dialog and
 * AppHost.shootPhoto, then waits for the upload to finish; submit becomes enabled only once both
 * slots are filled. After submitting, each test checks the server user record, the screen's
 * changed title, and the car record that reaches CarCache on a background thread. Each screen is
 * built from its generated builder's intent for a user freshly logged in in that test.
 */
package torlatro.yongche.ui.user.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import torlatro.yongche.model.Car;

/**
 * Driver verification: the licence photos and the car photos, taken with the camera, uploaded,
 * then submitted; the plate number.
 */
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

    /**
     * Clicking the area shows the chooser as a dialog fragment tagged chooseImage; the short idle
     * lets that fragment transaction run before the lookup, which would otherwise find nothing.
     */
    static void photograph(Activity screen, int area, int label) throws Exception {
        screen.findViewById(area).performClick();
        AppHost.idle(100);
        DialogFragment chooser = (DialogFragment) screen.getFragmentManager().findFragmentByTag("chooseImage");
        // Confirming the chooser leads to the camera, and shootPhoto then gives the screen its
        // captured photo.
        chooser.getDialog().findViewById(R.id.confirm_button).performClick();
        AppHost.shootPhoto(screen);
        // Uploaded: the label is hidden and the upload's progress dialog closed.
        AppHost.waitFor(() -> screen.findViewById(label).getVisibility() == View.GONE
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void submitsBothLicencesForReview() throws Exception {
        // logIn returns the store's record for that number, so its fields show what the screen
        // submitted.
        ApiStore.User u = AppHost.logIn(backend, "13500000005");
        Activity verify = Robolectric.buildActivity(DriverVerifyActivity_.class,
                DriverVerifyActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        assertEquals("您还没有提交驾驶本和行驶证", ((TextView) verify.findViewById(R.id.title)).getText().toString());
        assertFalse(verify.findViewById(R.id.submit_button).isEnabled());
        photograph(verify, R.id.first_photo_area, R.id.first_photo_label);
        // One photo is not enough: submit stays disabled until the second slot is filled.
        assertFalse(verify.findViewById(R.id.submit_button).isEnabled());
        photograph(verify, R.id.second_photo_area, R.id.second_photo_label);
        assertTrue(verify.findViewById(R.id.submit_button).isEnabled());
        verify.findViewById(R.id.submit_button).performClick();
        // The stored status and the hidden button are awaited together, since the screen updates
        // only after the submit request returns.
        AppHost.waitFor(() -> u.driverVerify == 1
                && verify.findViewById(R.id.submit_button).getVisibility() == View.GONE);
        assertEquals("您的驾驶本和行驶证已提交，正在审核", ((TextView) verify.findViewById(R.id.title)).getText().toString());
        assertFalse(u.licensePic.isEmpty());
        assertFalse(u.carCertPic.isEmpty());
        // Each slot uploads its own file, so the two stored pictures must differ.
        assertNotEquals(u.licensePic, u.carCertPic);
        // The car is cached on a background thread (saveDriverInfo).
        AppHost.waitFor(() -> CarCache.getCarByUser(verify, u.id) != null
                && CarCache.getCarByUser(verify, u.id).getDriverVerify() == 1);
    }

    @Test
    public void submitsBothCarPhotosForReview() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13500000006");
        Activity photos = Robolectric.buildActivity(CarPhotoActivity_.class,
                CarPhotoActivity_.builder(RuntimeEnvironment.getApplication()).get()).setup().get();
        assertEquals("您还没有提交车辆照片", ((TextView) photos.findViewById(R.id.title)).getText().toString());
        photograph(photos, R.id.first_photo_area, R.id.first_photo_label);
        assertFalse(photos.findViewById(R.id.submit_button).isEnabled());
        photograph(photos, R.id.second_photo_area, R.id.second_photo_label);
        assertTrue(photos.findViewById(R.id.submit_button).isEnabled());
        photos.findViewById(R.id.submit_button).performClick();
        AppHost.waitFor(() -> u.carPicsVerify == 1
                && photos.findViewById(R.id.submit_button).getVisibility() == View.GONE);
        assertEquals("您的车辆照片已提交，正在审核", ((TextView) photos.findViewById(R.id.title)).getText().toString());
        // Both car photos must be stored, and they must be different files.
        assertEquals(u.carPics.toString(), 2, u.carPics.size());
        assertNotEquals(u.carPics.get(0), u.carPics.get(1));
        // The car is cached on a background thread (saveCarInfo).
        AppHost.waitFor(() -> CarCache.getCarByUser(photos, u.id) != null
                && CarCache.getCarByUser(photos, u.id).getCarPicVerify() == 1);
    }

    @Test
    public void savesThePlateNumber() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13600000004");
        Activity plate = Robolectric.buildActivity(CarPlateNumberActivity_.class, CarPlateNumberActivity_
                .builder(RuntimeEnvironment.getApplication()).setType(0).get()).setup().get();
        ((TextView) plate.findViewById(R.id.province)).setText("京");
        ((TextView) plate.findViewById(R.id.number)).setText("ab1234");
        shadowOf(plate).clickMenuItem(R.id.save_menu_item);
        // The screen finishes at once; the car is cached on a background thread (saveDriver).
        AppHost.waitFor(() -> plate.isFinishing() && CarCache.getCarByUser(plate, u.id) != null);
        assertEquals("京AB1234", u.plateNumber);
        Car car = CarCache.getCarByUser(plate, u.id);
        assertEquals("京AB1234", car.getPlateNumber());
    }
}
