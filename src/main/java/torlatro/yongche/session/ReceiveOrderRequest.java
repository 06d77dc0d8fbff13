/*
 * Holds the data of one order request: the order, its pricing schedule, the customer, the vehicle,
 * the current location and the urgent, scheduled and auto-accept flags, all filled in through
 * setters. The request moves between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, because the parcel carries no
 * field names. buildRequestParams turns the held order and location into a key/value map for a
 * server request, and equality is decided by the order alone.
 */
package torlatro.yongche.session;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.model.Car;
import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.User;
import torlatro.yongche.util.CommonUtils;

public class ReceiveOrderRequest implements Parcelable {

    private Schedule pricing;
    private Order order;
    private Location currentLocation;
    private Car vehicle;
    private User customer;
    private String orderNo;
    private long createTime;
    private boolean urgent = false;
    private long startTime;
    private long endTime;
    private boolean scheduled = false;
    /**
     * Stays -1 unless setOrderType is called, so a caller can tell an unset type from one that was
     * assigned.
     */
    private int orderType = -1;
    private boolean autoAccept = false;

    public ReceiveOrderRequest() {
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them: five serializable objects, then
     * createTime before orderNo, then the flags and times. Each boolean travels as an int where 1
     * means true, so any other value reads back as false. A new field has to go in at the same
     * position in both methods.
     */
    ReceiveOrderRequest(Parcel in) {
        pricing = (Schedule) in.readSerializable();
        order = (Order) in.readSerializable();
        currentLocation = (Location) in.readSerializable();
        vehicle = (Car) in.readSerializable();
        customer = (User) in.readSerializable();
        createTime = in.readLong();
        orderNo = in.readString();
        urgent = in.readInt() == 1;
        startTime = in.readLong();
        endTime = in.readLong();
        scheduled = in.readInt() == 1;
        orderType = in.readInt();
        autoAccept = in.readInt() == 1;
    }

    public void setOrderType(int type) {
        orderType = type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setCurrentLocation(Location currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setVehicle(Car vehicle) {
        this.vehicle = vehicle;
    }

    public void setCustomer(User customer) {
        this.customer = customer;
    }

    public void setPricing(Schedule pricing) {
        this.pricing = pricing;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public int getOrderType(){
        return orderType;
    }

    /**
     * Needs order to be set, because its id, route id and price are read without a null check. The
     * coordinates are added only when a current location is present, and current_ip comes from
     * CommonUtils.getIpAddress(true). For example, sourceType 0 sends order_source 2, 2 sends 1, 3
     * sends 3, and 1 or any other value is sent unchanged.
     */
    public Map buildRequestParams(int sourceType) {
        Map params = new HashMap();
        params.put("order_id", order.getOrderId());
        params.put("route_id", order.getRouteId());
        params.put("order_amt", order.getPrice());
        if (currentLocation != null) {
            params.put("current_lng", currentLocation.getLng());
            params.put("current_lat", currentLocation.getLat());
        }
        params.put("current_ip", CommonUtils.getIpAddress(true));

        // map the caller's source type to the server's order_source code; other values are sent as they are
        switch (sourceType) {
            case 0:
                params.put("order_source", 2);
                break;
            case 2:
                params.put("order_source", 1);
                break;
            case 3:
                params.put("order_source", 3);
                break;
            default:
                params.put("order_source", sourceType);
                break;
        }
        return params;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setUrgent(boolean urgent) {
        this.urgent = urgent;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public Schedule getPricing() {
        return pricing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Order getOrder() {
        return order;
    }

    /**
     * Two requests are equal when their orders are equal or both null. Every other field,
     * including orderNo and the times, is ignored, so a set or map keyed by requests holds one
     * entry per order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceiveOrderRequest)) return false;

        ReceiveOrderRequest that = (ReceiveOrderRequest) o;

        if (order != null ? !order.equals(that.order) : that.order != null) return false;

        return true;
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }

    public Car getVehicle() {
        return vehicle;
    }

    public User getCustomer() {
        return customer;
    }

    /**
     * Matches equals by hashing only the order, with 0 for a null order.
     */
    @Override
    public int hashCode() {
        return order != null ? order.hashCode() : 0;
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Mirrors the Parcel constructor field for field; the order of these writes is the wire format
     * and must stay in step with the reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(pricing);
        dest.writeSerializable(order);
        dest.writeSerializable(currentLocation);
        dest.writeSerializable(vehicle);
        dest.writeSerializable(customer);
        dest.writeLong(createTime);
        dest.writeString(orderNo);
        dest.writeInt(urgent ? 1 : 0);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeInt(scheduled ? 1 : 0);
        dest.writeInt(orderType);
        dest.writeInt(autoAccept ? 1 : 0);
    }

    /**
     * Parcel finds this Creator through its field name when it rebuilds a request from a parcel.
     */
    public static Parcelable.Creator CREATOR = new ReceiveOrderRequestCreator();

}
