/*
 * Immutable value whose final fields are set once by the constructor. Readers get the order id and
 * status through the getters.
 */
package torlatro.yongche.event;

/**
 * Posted when a pushed system message changes a stored order (another driver grabbed it): the
 * order id, its new status and the description stored with it.
 */
public class OrderChangedEvent {
    private final int orderId;
    private final int status;
    private final String desc;

    public OrderChangedEvent(int orderId, int status, String desc) {
        this.orderId = orderId;
        this.status = status;
        this.desc = desc;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }
}
