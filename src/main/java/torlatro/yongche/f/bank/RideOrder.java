/*
 * Wraps an Order and its passenger together with ride data such as times, status, payment, driver
 * and review fields, mostly through plain getters and setters. parseExtraIfNeeded is the one piece
 * of logic. When the Order's status is 1, it reads the Order's remarks and copies a status and two
 * times into this object's own fields. The status field here is therefore separate from the
 * Order's status.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;

/**
 * Serializable ride order that pairs an Order, held in the field order, with the passenger
 * and ride fields. Order, User and Location must also be serializable for this object to
 * serialize.
 */
public class RideOrder implements Serializable {
    private Location vehicleInfo;
    /**
     * Package-private, unlike most fields, so classes in this package can reach order and
     * passenger without the getters.
     */
    Order order;
    User passenger;
    /**
     * Plain long values; this class fixes no unit, and parseExtraInfo fills startTime and endTime
     * straight from the remarks text.
     */
    private long createTime;
    private long startTime;
    private long endTime;
    /**
     * Set by setStatus or parsed from the Order's remarks, and 0 until either happens.
     */
    private int status;
    /**
     * payStatus and paid are independent, so setting one never updates the other.
     */
    private int payStatus;
    private boolean shared;
    private int waitMinutes;
    private String driverName;
    private String startAddress;
    private boolean cancelable;
    private boolean urgent;
    private String driverPhone;
    private boolean paid;
    /**
     * reviewed and rated are independent flags, each with its own setter.
     */
    private boolean reviewed;
    private boolean rated;
    private int fare;
    private String note;
    private String cancelReason;
    private String routeDesc;
    private String driverComment;
    private String passengerComment;
    private String extraInfo;

    /**
     * order must be set, because its status is read directly. Only an Order status of 1 triggers
     * parsing. Otherwise status, startTime and endTime keep their current values.
     */
    public static void parseExtraIfNeeded(RideOrder order) {
        // gender的状态为1时，先解析其中的状态与时间信息
        if (order.getOrder().getStatus() == 1) {
            // Parsing runs only when this method is called, so the three fields don't follow later
            // changes to the Order until it is called again.
            parseExtraInfo(order);
        }
    }

    /**
     * 从gender的remarks字段解析出status,startTime,endTime
     */
    private static void parseExtraInfo(RideOrder info) {
        String extra = info.getOrder().getRemarks();
        // A null remark leaves status, startTime and endTime as they were.
        if (extra != null) {
            // Splits on commas and needs exactly three parts. For example, "2,1700,1800" gives
            // status 2, startTime 1700 and endTime 1800, while "2,1700" or "2,1700,1800,x" change
            // nothing.
            String[] parts = extra.split(",");
            if (parts.length == 3) {
                // Parts are parsed one at a time, so a non-numeric part throws
                // NumberFormatException after any earlier setter has run. For example, "2,x,9"
                // leaves status set to 2 but both times unchanged; spaces around a number also
                // fail to parse.
                info.setStatus(Integer.valueOf(parts[0]));
                info.setStartTime(Long.valueOf(parts[1]));
                info.setEndTime(Long.valueOf(parts[2]));
            }
        }
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Reads from order and needs it non-null, unlike getOrderId, which returns 0 when order
     * is unset.
     */
    public int getOrderSubStatus() {
        return order.getSubStatus();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setVehicleInfo(Location vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPassenger(User passenger) {
        this.passenger = passenger;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setWaitMinutes(int waitMinutes) {
        this.waitMinutes = waitMinutes;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public Order getOrder() {
        return order;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public User getPassenger() {
        return passenger;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public void setReviewed(boolean reviewed) {
        this.reviewed = reviewed;
    }

    public int getStatus() {
        return status;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setRated(boolean rated) {
        this.rated = rated;
    }

    /**
     * Also reads order directly, so order must be set first.
     */
    public int getOrderStatus() {
        return order.getStatus();
    }

    public void setDriverComment(String driverComment) {
        this.driverComment = driverComment;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPassengerComment(String passengerComment) {
        this.passengerComment = passengerComment;
    }

    public int getOrderId() {
        // Returns the orderId of the Order, or 0 when order is null.
        return order == null ? 0 : order.getOrderId();
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public boolean isShared() {
        return shared;
    }

    public int getWaitMinutes() {
        return waitMinutes;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isReviewed() {
        return reviewed;
    }

    public String getNote() {
        return note;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public boolean isRated() {
        return rated;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public String getDriverComment() {
        return driverComment;
    }

    public String getPassengerComment() {
        return passengerComment;
    }

    public int getFare() {
        return fare;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public Location getVehicleInfo() {
        return vehicleInfo;
    }
}
