/*
 * Serializable holder for order fields: two separate type codes, status, start and end addresses
 * and cities, create and update times, payment type and status, score, remark and passenger count.
 * Each field has a plain setter and getter with no validation or derived values.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class OrderInfo implements Serializable {
    /**
     * Kept apart from type; setting either one never changes the other.
     */
    private int orderType;
    /**
     * type, status and the address and city fields are package-private, so package code can read
     * them without getters; the other fields are private.
     */
    int type;
    int status;
    String startAddress;
    String endAddress;
    String startCity;
    String endCity;
    /**
     * Long values stored as given; the class fixes no time unit and never checks that updateTime
     * comes after createTime.
     */
    private long createTime;
    private long updateTime;
    private int payType;
    private int payStatus;
    private int score;
    private String remark;
    /**
     * No range check, so 0 or a negative count is stored as given.
     */
    private int passengerCount;

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark() {
        return remark;
    }

    public void setScore(int score){
        this.score = score;
    }


    public void setUpdateTime(long updateTime){
        this.updateTime = updateTime;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public int getScore(){
        return score;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setEndAddress(String endAddress){
        this.endAddress = endAddress;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }


    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public int getType() {
        return type;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public int getOrderType() {
        return orderType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getPayType() {
        return payType;
    }

}
