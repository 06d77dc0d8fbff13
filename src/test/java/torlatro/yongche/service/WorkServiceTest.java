/*
 * Checks that the service refresh after a login copies server config and the chosen city's centre
 * into AppConfig2. The test seeds the stub's sysConfig, picks city 2 and logs in. It then runs the
 * services AppHost recorded as started and polls until the values land. tearDown also releases the
 * PacketManager singleton, because the login brings up the IM client as well.
 */
package torlatro.yongche.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.im.packet.PacketManager;
import torlatro.yongche.AppHost;
import torlatro.yongche.config.AppConfig2;

/**
 * WorkService: the jobs MyApplication.refreshServices starts after a login fetch the
 * server's config and the chosen city's centre and store them where the app reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkServiceTest {
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
    }

    @After
    public void tearDown() {
        PacketManager.getInstance().release();
        backend.stop();
    }

    @Test
    public void loginRefreshStoresSysConfigAndCityCentre() throws Exception {
        ApiStore store = backend.api.getStore();
        // The store is shared with the API server's threads.
        synchronized (store.lock) {
            store.sysConfig.put("route_max", 7);
            store.sysConfig.put("withdraw", "每周三可提现");
            store.sysConfig.put("order_message", Arrays.asList("带宠物"));
        }
        // Set before the login, because the refresh fetches the centre of the city stored here;
        // the centre asserted below is that of city 2.
        AppConfig2.setCityId(2);
        AppHost.logIn(backend, "13800000041");
        AppHost.runStartedServices();
        // the service stores the timestamp last, on its own thread
        AppHost.waitFor(() -> AppConfig2.getSysConfigTimestamp() > 0 && AppConfig2.getCityLocation() != null
                && AppConfig2.getCityLocation().latitude != 0);
        // route_max 7 comes back through getMaxRoute, and the one-element order_message list comes
        // back as a one-element array.
        assertEquals(7, AppConfig2.getMaxRoute());
        assertEquals("每周三可提现", AppConfig2.getWithdraw());
        assertArrayEquals(new String[] {"带宠物"}, AppConfig2.getOrderRemarks());
        assertEquals(31.230, AppConfig2.getCityLocation().latitude, 1e-6);   // 上海市
        assertEquals(121.474, AppConfig2.getCityLocation().longitude, 1e-6);
    }
}
