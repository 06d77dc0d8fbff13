/*
 * Callback for a time picker: either a chosen time as a long, or a cancel.
 */
package torlatro.yongche.ui.comm;

public interface TimeSelectListener {

    public abstract void onCancel();

    public abstract void onTimeSelected(long time);
}
