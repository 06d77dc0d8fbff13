/*
 * Drives the update flow end to end against the test backend. setUp seeds the shared store, under
 * its lock, with a newer version whose minimum is above the app's. The home screen's started
 * services fetch that version and start the update dialog. The test builds the dialog from the
 * captured intent, checks it cannot be dismissed, and clicks through to a download whose bytes
 * must match the seeded APK.
 */
package torlatro.yongche.ui.comm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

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
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.home.HomeActivity_;

/**
 * The update prompt and download: home asks the server for the version
 * (WorkService), a forced update opens the dialog, and its button downloads the APK.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Bytes the backend serves for app.apk; the final assertion compares the downloaded file with
     * them byte for byte.
     */
    final byte[] apk = "PK-new-app".getBytes();
    Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHost.start();
        ApiStore store = backend.api.getStore();
        synchronized (store.lock) {
            store.latestVersion = "9.9.9";
            store.minVersion = "2.0";   // the app is 1.0: the update is forced
            // Stored with literal backslash escapes; the text assertion below expects the dialog
            // to show them as real CR LF line breaks.
            store.versionDesc = "修复问题\\r\\n提升速度";
            store.versionUrl = AppConfig.apiBase + "upload/app.apk";
            store.files.put("app.apk", apk);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void homeShowsAForcedUpdateThatDownloadsTheApk() throws Exception {
        AppConfig2.setCity("北京市");
        AppConfig2.setLocationChosen();
        Robolectric.buildActivity(HomeActivity_.class, HomeActivity_.createIntentBuilder(app).get()).setup();
        // Services the activity started run only when asked, so the version check happens here.
        AppHost.runStartedServices();
        Intent[] prompt = new Intent[1];
        // Started activities are polled until one targets the update dialog; other activities
        // started on the way are skipped.
        AppHost.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(UpdateDialogActivity_.class.getName())) {
                prompt[0] = next;
            }
            return prompt[0] != null;
        });
        UpdateDialogActivity_ dialog = Robolectric.buildActivity(UpdateDialogActivity_.class, prompt[0]).setup().get();
        assertEquals("9.9.9", dialog.title.getText().toString());
        assertEquals("修复问题\r\n提升速度", dialog.text.getText().toString());
        assertEquals(View.GONE, dialog.cancel.getVisibility());
        dialog.onBackPressed();
        assertTrue(!dialog.isFinishing());   // a forced update cannot be left

        // Confirm starts the download, which again needs the started services run before the label
        // turns to the install prompt.
        dialog.confirm.performClick();
        assertEquals("正在下载...", dialog.confirm.getText().toString());
        AppHost.runStartedServices();
        AppHost.waitFor(() -> "点击安装".equals(dialog.confirm.getText().toString()));
        // The file lands in the external cache when there is one, otherwise in the internal cache.
        File file = new File(dialog.getExternalCacheDir() != null ? dialog.getExternalCacheDir() : dialog.getCacheDir(), "app.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
