package torlatro.yongche.ui.user.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/** Driver verification, the car part: the plate number. */
@RunWith(RobolectricTestRunner.class)
public class CarInfoTest {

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
    public void savesThePlateNumber() throws Exception {
        ApiStore.User u = AppHost.logIn(backend, "13600000004");
        Activity plate = Robolectric.buildActivity(CarPlateNumberActivity_.class, CarPlateNumberActivity_
                .builder(RuntimeEnvironment.getApplication()).setType(0).get()).setup().get();
        ((TextView) plate.findViewById(R.id.province)).setText("京");
        ((TextView) plate.findViewById(R.id.number)).setText("ab1234");
        shadowOf(plate).clickMenuItem(R.id.save_menu_item);
        AppHost.waitFor(plate::isFinishing);
        assertEquals("京AB1234", u.plateNumber);
        Car car = CarCache.getCarByUser(plate, u.id);
        assertEquals("京AB1234", car.getPlateNumber());
    }
}
