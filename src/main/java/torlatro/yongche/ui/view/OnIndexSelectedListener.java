/*
 * Receives the index of an entry the user selected.
 */
package torlatro.yongche.ui.view;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
