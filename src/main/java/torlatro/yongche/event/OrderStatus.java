/*
 * Mutable snapshot of one order's status: an id, a status code and description, comment and hidden
 * flags, an amount, a rating, an arbitrary extra object and a cancelled flag. Every field starts
 * as zero, false or null until set.
 */
package torlatro.yongche.event;

public class OrderStatus {
    int orderId;
    int status;
    String statusDesc;
    boolean comment = false;
    boolean hidden = false;
    int amount;
    int rating;
    private Object extra;
    private boolean cancelled;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setComment(boolean comment) {
        this.comment = comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Lists only orderId, status, statusDesc and comment. For order 12 with status 3, description
     * "done" and no comment it returns orderId:12,status:3,statusDesc:done,comment:false, and a
     * null description prints as null.
     */
    @Override
    public String toString() {
        return new StringBuilder("orderId:")
                .append(orderId)
                .append(",status:")
                .append(status)
                .append(",statusDesc:")
                .append(statusDesc)
                .append(",comment:")
                .append(comment).toString();
    }
}
