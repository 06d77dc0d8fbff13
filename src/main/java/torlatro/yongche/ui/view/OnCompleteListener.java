/*
 * Single-method callback invoked when some piece of work finishes.
 */
package torlatro.yongche.ui.view;

public interface OnCompleteListener {

    void onComplete();
}
