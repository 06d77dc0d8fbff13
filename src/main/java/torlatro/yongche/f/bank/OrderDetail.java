/*
 * Plain holder for one order's view data: passenger, status, addresses, times, fee, driver and car
 * details, and a remark, each with an unchecked getter and setter. Times and fee are kept as text,
 * so no parsing or arithmetic happens here, unlike RideOrder, whose times are long values.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

import torlatro.yongche.model.User;

public class OrderDetail implements Serializable {
    /**
     * Serialized along with this object, which succeeds only if the values in User's own fields,
     * such as its Car and Location, are serializable too.
     */
    private User passenger;
    /**
     * A raw int code; this class defines no meaning for its values.
     */
    private int status;
    private String pickupAddress;
    private String destAddress;
    private String startTime;
    private String endTime;
    /**
     * Stored as text, so any number format is kept exactly as given.
     */
    private String fee;
    private String driverName;
    private String driverPhone;
    private String remark;
    private String carNo;

    public User getPassenger() {
        return passenger;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPassenger(User passenger) {
        this.passenger = passenger;
    }

    public int getStatus() {
        return status;
    }

    public void setDestAddress(String destAddress) {
        this.destAddress = destAddress;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDestAddress() {
        return destAddress;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFee() {
        return fee;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRemark() {
        return remark;
    }

    public String getCarNo() {
        return carNo;
    }
}
