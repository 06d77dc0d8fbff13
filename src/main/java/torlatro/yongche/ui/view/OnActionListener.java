/*
 * Single-method callback signalling that an action has happened.
 */
package torlatro.yongche.ui.view;

public interface OnActionListener {

    void onAction();
}
