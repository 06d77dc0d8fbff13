/*
 * Pairs a Reminder given at construction with a paid flag that starts false.
 */
package torlatro.yongche.event;

import torlatro.yongche.model.Reminder;

public class PaidState {
    private Reminder plan;
    private boolean paid = false;

    public PaidState(Reminder wrapper) {
        this.plan = wrapper;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
