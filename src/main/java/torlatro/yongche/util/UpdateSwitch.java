/*
 * Global flag, true at start, that picks how UpdateManager handles a result: show the dialog
 * itself, or pass it to the listener.
 */
package torlatro.yongche.util;

public class UpdateSwitch {

    public static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        UpdateSwitch.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
