/*
 * Walks the app from SetupActivity to home. Each round runs the started services, lets 3 s of
 * looper time pass, prints the screen's class name and texts, then opens the activity that screen
 * started. When a screen started none, actAsUser taps what a first-time user would and the loop
 * tries again. The loop ends at HomeActivity_, or when a screen still starts nothing; the back end
 * is stopped either way.
 */
package torlatro.yongche;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.Backend;
import torlatro.yongche.f.bank.City;
import torlatro.yongche.ui.SetupActivity;
import torlatro.yongche.ui.home.FirstChooseCityActivity_;
import torlatro.yongche.ui.home.HomeActivity_;
import torlatro.yongche.ui.home.SwitchHomeActivity_;
import torlatro.yongche.ui.splash.SplashActivity_;

/**
 * The start command (README): the app from its manifest, MyApplication then the launcher, against
 * the back end replacements on loopback, printing what each screen shows on its way to home. Where
 * a screen waits for the user, it does what a first-time user does: skips the guide, chooses the
 * passenger role and taps the first city.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = AppHost.start();
        try {
            Activity screen = Robolectric.buildActivity(SetupActivity.class).setup().get();
            while (screen != null) {
                AppHost.runStartedServices();
                // 3000 ms of looper time lets a screen's delayed posts run before its texts are
                // read.
                AppHost.idle(3000);
                System.out.println("== " + screen.getClass().getSimpleName() + ": " + AppHost.texts(screen));
                if (screen instanceof HomeActivity_) {
                    break;
                }
                Activity next = AppHost.next(screen);
                // A null here is retried once, after the user's action; a second null ends the
                // loop.
                if (next == null) {
                    actAsUser(screen);
                    next = AppHost.next(screen);
                }
                screen = next;
            }
        } finally {
            backend.stop();
        }
    }

    static void actAsUser(Activity screen) {
        if (screen instanceof SplashActivity_) {
            screen.findViewById(R.id.skip_button).performClick();
        } else if (screen instanceof SwitchHomeActivity_) {
            screen.findViewById(R.id.switch_home_activity_item).performClick();
        } else if (screen instanceof FirstChooseCityActivity_) {
            ListView list = (ListView) screen.findViewById(R.id.city_list_view);
            // The list may still be empty when the screen opens, so this waits until some row
            // holds a City.
            AppHost.waitFor(() -> firstCity(list) >= 0);
            int position = firstCity(list);
            // performItemClick needs a row view for the position; the position is passed as the id
            // as well.
            list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        }
    }

    /** The position of the first row that shows a city, or -1. */
    static int firstCity(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Rows whose tag is not a City are passed over; a null adapter gives -1 at once.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            if (row != null && row.getTag() instanceof City) {
                return i;
            }
        }
        return -1;
    }
}
