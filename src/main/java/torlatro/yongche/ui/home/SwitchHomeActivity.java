/*
 * Lets the user pick the passenger or driver role. Each choice stores the role in AppConfig2, then
 * reopens the app through SetupActivity's entry point.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.SetupActivity;

public class SwitchHomeActivity extends BaseActivity {

    private void openSetupActivity() {
        SetupActivity.startEntry(this);
    }

    void switchToPassenger() {
        AppConfig2.setPassengerRole();
        openSetupActivity();
    }

    void switchToDriver() {
        AppConfig2.setDriverRole();
        openSetupActivity();
    }
}
