/*
 * Serializable holder for one order's details: endpoints, id, status, address, remark, car type,
 * shared location, distance, cancel reason and creation and update times, each set through a plain
 * setter with no validation.
 */
package torlatro.yongche.session;

import java.io.Serializable;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.ShareInfo2;

/**
 * Serializing an instance also writes its Location and ShareInfo2 fields, so those types must be
 * serializable when set.
 */
public class OrderDetail implements Serializable {

	//乘客起点终点位置
	private Location startPoint;
	private Location endPoint;
	//乘车人数
	private int status;
	private int orderId;
	private String address;
	//订单备注
	private String remark;
	//订单种类
	private int carType;
	/**
	 * Written by setLocation and read back by getLocation1.
	 */
	private ShareInfo2 location2;
	//订单距离
	private double distance;

	/**
	 * Starts at -1 and stays there until setCancelReason runs, so an order with no recorded reason
	 * reports -1.
	 */
	private int cancelReason = -1;

	/**
	 * createTime and updateTime are stored exactly as passed, with no unit conversion here.
	 */
	private long createTime;

	private long updateTime;

	public long getUpdateTime() {
		return updateTime;
	}

	public void setDistance(double distance) {
		this.distance=distance;	
	}

	public void setOrderId(int orderId) {
		this.orderId=orderId;	
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime=updateTime;	
	}

	public void setAddress(String address) {
		this.address=address;
	}

	public void setStartPoint(Location startPoint) {
		this.startPoint=startPoint;	
	}

	public void setLocation(ShareInfo2 location) {
		this.location2 = location;		
	}

	public int getOrderId() {
		return orderId;
	}

	public void setStatus(int status) {
		this.status=status;	
	}

	public void setCreateTime(long createTime) {
		this.createTime=createTime;	
	}

	public void setRemark(String remark) {
		this.remark=remark;	
	}

	public void setEndPoint(Location endPoint) {
		this.endPoint=endPoint;
	}

	public int getStatus() {
		return status;
	}

	public void setCarType(int carType) {
		this.carType=carType;	
	}

	public int getCarType() {
		return carType;
	}

	public void setCancelReason(int cancelReason) {
		this.cancelReason=cancelReason;	
	}

	public String getAddress() {
		return address;
	}

	public ShareInfo2 getLocation1() {
		return location2;
	}

	public Location getStartPoint() {
		return startPoint;
	}

	public Location getEndPoint() {
		return endPoint;
	}


	public int getCancelReason() {
		return cancelReason;
	}

	public String getRemark() {
		return remark;
	}

	public long getCreateTime() {
		return createTime;
	}

}
