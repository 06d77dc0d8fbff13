/*
 * Every test calls start first. start ends what the last test left, binds the stub API and IM
 * servers on ports fixed for the run, clears static singletons and points the app's host setting
 * at the servers; endProcess does the same clearing at a test's end. signIn, nearbyDriver,
 * waitingOrder and logIn set up users and orders. runStartedServices and next turn the start
 * requests Robolectric records into real services and activities. waitFor and idle move the paused
 * main looper on so Volley answers arrive, and texts reads a screen back for asserts and printing.
 */
package torlatro.yongche;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.Backend;
import stubs.api.ApiStore;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;

/**
 * The host's part for tests and the start command: the back end replacements on loopback, the
 * app's own host setting pointed at them, the permissions its manifest asks for granted, and the
 * services and activities the app starts run as Android would run them.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * The ports the first start wrote into the host setting. HostConfig and AppConfig read that
     * setting once, in their static initializers, and Robolectric keeps classes (and so their
     * statics) for the whole run, so every later start binds the same ports. They lie below the
     * machine's ephemeral range, so that between two tests no other process on the machine is
     * handed one of them for a connection or a server of its own.
     */
    private static int apiPort;
    private static int imPort;

    public static Backend start() throws Exception {
        endProcess(); // what an earlier test left running
        // Ports are picked once per run, since the first values are the ones the static
        // initializers keep; the loop draws again when imPort equals apiPort, e.g. if both draws
        // land on 24567.
        if (apiPort == 0) {
            apiPort = freePort();
            do {
                imPort = freePort();
            } while (imPort == apiPort);
        }
        Backend backend = new Backend();
        try {
            backend.api.start(apiPort); // Backend.start's own api.start(0) is then a no-op
            backend.start();
            // Stopping and starting the IM server again moves it onto imPort, the port the app
            // read on its first start.
            backend.im.stop();
            backend.im.start(imPort);
        } catch (java.io.IOException e) {
            backend.stop(); // so that no server of a failed start stays bound for the next test
            throw e;
        }
        // Each test is a fresh install, but the database helper is a static singleton that would
        // keep the previous test's database open: drop it so this test opens its own.
        java.lang.reflect.Field db = torlatro.yongche.database.DatabaseHelper.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        // Likewise the order event bus (endProcess dropped the default one): screens of earlier
        // tests, never destroyed, would still get this test's events.
        java.lang.reflect.Field orderBus = torlatro.yongche.util.SystemMsgHandler.class.getDeclaredField("eventBus");
        orderBus.setAccessible(true);
        orderBus.set(null, null);
        // And the WeChat API, which keeps the application it was first made with.
        java.lang.reflect.Field wechat = torlatro.yongche.share.WechatApiSingleton.class.getDeclaredField("instance");
        wechat.setAccessible(true);
        wechat.set(null, null);
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted up front, so screens that check them at run time take the
        // granted path instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO);
        // The ports come from the servers as bound, which after the first start equal apiPort and
        // imPort.
        Map<String, String> setting = new HashMap<>();
        setting.put("setting_api_ip", "127.0.0.1");
        setting.put("setting_api_port", String.valueOf(backend.api.getPort()));
        setting.put("setting_api_virtual_host", "");
        setting.put("setting_im_ip", "127.0.0.1");
        setting.put("setting_im_port", String.valueOf(backend.im.getPort()));
        AppConfig2.setSettingApiConfig(setting);
        return backend;
    }

    /** A user of the API replacement, signed in on the app's side as login leaves it; role 1 passenger, 2 driver. */
    public static ApiStore.User signIn(Backend backend, String mobile, String nick, int role) {
        ApiStore store = backend.api.getStore();
        // Every user gets the password "secret1" and the same fourth argument, 1; role only
        // changes the app's role flag.
        ApiStore.User u = store.addUser(mobile, ApiStore.appPassword("secret1"), nick, 1);
        // Writing the id and token straight into preferences skips the login screen; logIn goes
        // through the screen instead.
        UserPreferences.setUserId(u.id);
        UserPreferences.setToken(store.issueToken(u));
        // Any role other than 1 takes the driver branch, e.g. 3 counts as a driver.
        if (role == 1) {
            AppConfig2.setPassengerRole();
        } else {
            AppConfig2.setDriverRole();
        }
        return u;
    }

    /**
     * A signed-in driver with a commute route, a chosen city and the device at (39.915,116.404)
     * in Beijing: what the home's nearby list and map need. Role 2 is the one whose home shows
     * them (which home a role shows is as the code has it). Tests reset the location after.
     */
    public static ApiStore.User nearbyDriver(Backend backend, String mobile) {
        ApiStore.User driver = signIn(backend, mobile, "车主", 2);
        driver.home = new ApiStore.Place("家", "北京市", 1, "东城区", 39.92, 116.41);
        driver.work = new ApiStore.Place("公司", "北京市", 1, "海淀区", 39.98, 116.31);
        UserPreferences.setDefaultRoute(true);
        AppConfig2.setLocationChosen();
        com.baidu.location.BDLocation here = new com.baidu.location.BDLocation();
        here.setLatitude(39.915);
        here.setLongitude(116.404);
        here.setLocType(com.baidu.location.BDLocation.TypeNetWorkLocation);
        com.baidu.location.LocationClient.setTestLocation(here);
        return driver;
    }

    /** A waiting ride request of a new passenger of the given sex, starting at (lat,lng) in Beijing. */
    public static ApiStore.Order waitingOrder(Backend backend, int sex, double lat, double lng, String start) {
        ApiStore store = backend.api.getStore();
        // Mobile numbers and order ids are kept unique by counting what the store holds: with 3
        // users the mobile is "13910000003", and with 2 orders the id is 9002.
        ApiStore.User p = store.addUser("139" + (10000000 + store.users.size()), "x", "乘客", sex);
        ApiStore.Order o = new ApiStore.Order();
        o.id = 9000 + store.orders.size();
        o.passengerId = p.id;
        o.start = new ApiStore.Place(start, "北京市", 1, "东城区", lat, lng);
        o.end = new ApiStore.Place("终点" + o.id, "北京市", 1, "海淀区", 39.99, 116.30);
        o.addTimestamp = ApiStore.now();
        // Start and expiry are set equal, both 3600 after the add time taken from ApiStore.now.
        o.startTimestamp = o.addTimestamp + 3600;
        o.expireTimestamp = o.addTimestamp + 3600;
        o.amount = 20;
        store.orders.put(o.id, o);
        return o;
    }

    /**
     * For a test's end (and run again by start): forgets the app's process-wide singletons that
     * Robolectric keeps across tests (a device process would have ended): the default EventBus,
     * whose subscribers are the screens a test left open and would take the next test's events,
     * and VolleyManager's request queue, whose threads and cache belong to the ended test's
     * application. Its requests are cancelled first: one still on the wire would otherwise deliver
     * its answer to a screen of the ended test while the next one runs.
     */
    public static void endProcess() throws Exception {
        // defaultInstance is the static field behind EventBus.getDefault; setting it to null makes
        // the next getDefault build a bus with no subscribers.
        java.lang.reflect.Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        java.lang.reflect.Field volley = torlatro.yongche.i.net.VolleyManager.class.getDeclaredField("instance");
        volley.setAccessible(true);
        // Checked first, so a VolleyManager that never made a queue is left as it is.
        if (volley.get(null) != null) {
            // The filter accepts every request, so all of them are cancelled before stop ends the
            // queue's threads; the field is cleared last so the next test gets a new queue.
            torlatro.yongche.i.net.VolleyManager.getRequestQueue().cancelAll(request -> true);
            torlatro.yongche.i.net.VolleyManager.getRequestQueue().stop();
            volley.set(null, null);
        }
    }

    /** A port below the machine's ephemeral range (Linux's, from /proc) that is free now. */
    private static int freePort() {
        int low = 32768;
        try {
            // The file holds the low and high ends of the range; only the first number is used.
            low = Integer.parseInt(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(
                    "/proc/sys/net/ipv4/ip_local_port_range"))).trim().split("\\s+")[0]);
        } catch (java.io.IOException | RuntimeException e) {
            // not Linux: its default range
        }
        java.util.Random random = new java.util.Random();
        while (true) {
            // Draws from 10000 up to just below low, and Math.max keeps the span at least 1000:
            // low 32768 gives 10000 to 32767, low 10500 gives 10000 to 10999.
            int port = 10000 + random.nextInt(Math.max(1000, low - 10000));
            // Binding on loopback and closing again at once shows the port is free right now; a
            // taken port throws and another is drawn.
            try (java.net.ServerSocket probe = new java.net.ServerSocket(port, 1, java.net.InetAddress.getLoopbackAddress())) {
                return port;
            } catch (java.io.IOException taken) {
                // another one
            }
        }
    }

    /**
     * Runs the main looper (and so Volley's deliveries) until the condition holds, at most 30 s:
     * as long as slow work can take on a busy machine.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        // The check comes before any idling, so a condition that already holds returns at once.
        // Each round runs 50 ms of looper time and sleeps 20 ms of real time so background threads
        // can move on.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper's clock run on, as time passes on a device. */
    public static void idle(long millis) {
        // Runs the tasks posted to the paused main looper that fall due within this span, e.g.
        // idle(3000) runs work posted with a 3000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs each service the app asked to start, the way Android would. */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // getNextStartedService takes each intent off the recorded queue, so the loop also runs a
        // service started by another service's onStartCommand in the same call.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            // Every service gets flags 0 and start id 1.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    /** Opens the activity the given one started, as Android would, or returns null. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            // A start made from the application context is recorded on the application, not the
            // activity, so that is checked second.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs the whole lifecycle up to resumed and visible, so the returned screen is
        // shown and ready to click.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Answers the camera the screen asked for (request 901) with a picture, as the camera app
     * would, then confirms the crop screen the app opens next and hands its result back (903).
     */
    public static void shootPhoto(Activity screen) throws Exception {
        Intent camera = shadowOf(screen).getNextStartedActivity();
        // The screen's next started activity has to be the camera intent carrying EXTRA_OUTPUT, or
        // this fails.
        android.net.Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(android.graphics.Color.BLUE);
        // A 64x48 blue JPEG is written at the path the screen asked the camera to save to.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(output.getPath())) {
            picture.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(screen).getNextStartedActivity();
        Activity cropScreen = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName())
                .asSubclass(Activity.class), crop).setup().get();
        cropScreen.findViewById(R.id.btn_confirm).performClick();
        // The crop screen's own result code and data are handed back to the first screen as the
        // answer to the crop intent.
        shadowOf(screen).receiveResult(crop, shadowOf(cropScreen).getResultCode(), shadowOf(cropScreen).getResultIntent());
    }

    /**
     * Adds a user to the API replacement and logs in as that user through the app's login screen,
     * opened as MyApplication.startLoginThen opens it; the password is "secret1".
     */
    public static stubs.api.ApiStore.User logIn(Backend backend, String mobile) throws Exception {
        // Unlike signIn, this goes through the login screen and the real login request, so the
        // token is the one the stub issued for this login.
        stubs.api.ApiStore.User u = backend.api.getStore().addUser(mobile, stubs.api.ApiStore.appPassword("secret1"), "王", 1);
        Application app = RuntimeEnvironment.getApplication();
        MyApplication.startLoginThen(app, torlatro.yongche.ui.home.HomeActivity_.class);
        // The login screen is built from the intent startLoginThen recorded on the application.
        Activity login = Robolectric.buildActivity(torlatro.yongche.ui.user.login.LoginActivity_.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(R.id.phone_edit)).setText(mobile);
        ((TextView) login.findViewById(R.id.password_edit)).setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        // Until the app holds the token this login issued: a user signed in before (signIn) already
        // counts as logged in, and a service run before this login's answer would log in to IM
        // with the earlier token.
        stubs.api.ApiStore store = backend.api.getStore();
        waitFor(() -> {
            // The store's lock guards u.token, which the API server's threads write.
            synchronized (store.lock) {
                return u.token != null && u.token.equals(torlatro.yongche.config.UserPreferences.getToken());
            }
        });
        // The activity the login starts next is dropped, so a later next() does not open it.
        shadowOf(login).clearNextStartedActivities();
        return u;
    }

    /** The visible texts of a screen, in view order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        // Children are walked depth first in child order, which gives the view order of the list.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
