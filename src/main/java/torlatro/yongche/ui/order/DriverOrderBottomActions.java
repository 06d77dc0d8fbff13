/*
 * Callbacks that the bottom view's click listeners forward to, one per button.
 */
package torlatro.yongche.ui.order;

public interface DriverOrderBottomActions {

    public void onPrimaryClick();

    public void onSecondaryClick();

    public void onTertiaryClick();

    public void onQuaternaryClick();
}
