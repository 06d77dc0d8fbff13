/*
 * Serializable, cloneable order between a passenger userId and a driverUserId, with price, times,
 * start and end locations and a status and subStatus pair. applyStatusCode translates a server
 * status code into that pair and sometimes sets canCancel; statusFromCode runs it on a scratch
 * order. isFinished and getSubStatusDesc interpret the resulting pair. Equality and hashing rest
 * only on orderId, and clone returns a field-by-field copy through copyOrder.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class Order implements Serializable, Cloneable {

    private int orderId;

    private int routeId;

    private int userId;

    private int driverUserId;

    private double price;

    private double serviceFee;

    private String remarks;

    private int status;

    private int subStatus;

    private String statusDesc;

    private String cancelReason;

    private boolean flagged = false;

    private boolean rejected = false;

    private Location startGeo;

    private Location endGeo;

    private long startTime;

    private long endTime;

    private long pickupTime;

    private long confirmTime;

    private long acceptTime;

    private long statusChangedTime;

    private String startAddress;

    private String endAddress;

    private int orderType;

    /**
     * Starts false; applyStatusCode can only turn canCancel on, never back off.
     */
    private boolean canCancel = false;
    private boolean canRate = false;

    /**
     * Mutates order in place, and unknown codes fall to default and change nothing. Only codes 4
     * and 17 set canCancel, and only to true. subStatus is written only by the mappings to status
     * 7, so other codes leave any earlier subStatus in place. For example, 12 sets status 3, and
     * 16 sets status 7 with subStatus 3.
     */
    public static void applyStatusCode(Order order, int statusCode) {
        switch (statusCode) {
            case 0:
                order.setStatus(1);
                break;
            case 1:
                order.setStatus(2);
                break;
            case 201:
                order.setStatus(7);
                order.setSubStatus(4);
                break;
            case 2:
                order.setStatus(7);
                order.setSubStatus(1);
                break;
            case 4:
                order.setStatus(6);
                order.setCanCancel(true);
                break;
            case 12:
                order.setStatus(3);
                break;
            case 18:
                order.setStatus(6);
                break;
            case 14:
                order.setStatus(4);
                break;
            case 17:
                order.setStatus(4);
                order.setCanCancel(true);
                break;
            case 16:
                order.setStatus(7);
                order.setSubStatus(3);
                break;
            case 6:
                order.setStatus(7);
                order.setSubStatus(2);
                break;
            case 13:
                order.setStatus(5);
                break;
            // Codes 15 and 6 map to the same pair, status 7 with subStatus 2.
            case 15:
                order.setStatus(7);
                order.setSubStatus(2);
                break;
            default:
                break;
        }
    }

    public static int statusFromCode(int statusCode) {
        // A fresh Order starts at status 0, so an unknown code returns 0. For example, 13 returns
        // 5 and 201 returns 7.
        Order o = new Order();
        applyStatusCode(o, statusCode);
        return o.getStatus();
    }

    /**
     * Labels subStatus values 1 to 4, the values applyStatusCode assigns under status 7. Anything
     * else gives an empty string, never null.
     */
    public static String describeSubStatus(int subStatus) {
        String desc;
        switch (subStatus) {
            case 1:
                desc = "已过期(无车主接单)";
                break;
            case 2:
                desc = "乘客主动取消";
                break;
            case 3:
                desc = "车主主动取消";
                break;
            case 4:
                desc = "被抢单";
                break;
            default:
                desc = "";
        }

        return desc;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAcceptTime(long acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartGeo(Location startGeo) {
        this.startGeo = startGeo;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public long getStatusChangedTime() {
        return statusChangedTime;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setRouteId(int routeId) {
        this.routeId = routeId;
    }

    public void setStatusChangedTime(long statusChangedTime) {
        this.statusChangedTime = statusChangedTime;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public void setEndGeo(Location endGeo) {
        this.endGeo = endGeo;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public int getRouteId() {
        return routeId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCanRate(boolean canRate) {
        this.canRate = canRate;
    }

    @Override
    public Object clone() {
        //浅复制
        return copyOrder();
    }

    public int getOrderId() {
        return orderId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public Location getStartGeo() {
        return startGeo;
    }

    public void setDriverUserId(int driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public Location getEndGeo() {
        return endGeo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setConfirmTime(long confirmTime) {
        this.confirmTime = confirmTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public int getDriverUserId() {
        return driverUserId;
    }

    public double getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getStatus() {
        return status;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public boolean isFinished() {
        boolean finished = false;
        // An order is finished when status is 1, when status is 7 with subStatus 1, or when status
        // is 7 with subStatus 2 and a price of exactly 0. Status 7 with subStatus 2 and price 12.5
        // is not finished, nor is status 7 with subStatus 3 or 4.
        if (this.status == 1 || (this.status == 7 && this.subStatus == 1)
                || (this.status == 7 && this.subStatus == 2 && this.getPrice() == 0)) {
            finished = true;
        }
        return finished;
    }

    public String getSubStatusDesc() {
        // Only status 7 gets a description, so other statuses return an empty string even if
        // subStatus was set earlier.
        return this.status != 7 ? "" : describeSubStatus(this.subStatus);
    }

    public Order copyOrder() {
        Order o = null;
        try {
            // Object.clone copies fields one by one, so the copy shares the same startGeo and
            // endGeo Location objects; a change made through either order shows in both. Since
            // Order implements Cloneable, the call succeeds and o is returned non-null.
            o = (Order) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public boolean canCancel() {
        return canCancel;
    }

    public boolean canRate() {
        return canRate;
    }

    @Override
    public String toString() {
        // Embeds the locations as JSON through toJsonString and prints null for a missing one. It
        // omits serviceFee, subStatus, cancelReason, the addresses, orderType, pickup, confirm and
        // accept times, and all boolean flags.
        return "Order{" +
                "orderId=" + orderId +
                ", routeId=" + routeId +
                ", userId=" + userId +
                ", driverUserId=" + driverUserId +
                ", price=" + price +
                ", remarks=" + remarks +
                ", status=" + status +
                ", statusDesc=" + statusDesc +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", statusChangedTime='" + statusChangedTime + '\'' +
                ", startGeo= " + (startGeo == null ? null : startGeo.toJsonString()) +
                ", endGeo= " + (endGeo == null ? null : endGeo.toJsonString()) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Unlike IdEntity's getClass check, instanceof lets a subclass instance equal an Order
        // with the same orderId.
        if (!(o instanceof Order)) return false;

        Order order = (Order) o;

        if (orderId != order.orderId) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the orderId itself, consistent with equals comparing only orderId.
        return orderId;
    }

    /** Marks the order as turned down by this driver. */
    public void reject() {
        this.rejected = true;
    }
}
