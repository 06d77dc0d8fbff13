/*
 * Holds a placed order together with its request id, current location, price detail, pay info and
 * lifecycle flags. buildCreateParams turns the order and location into a request map, and
 * applyOrderUpdate copies fields from an OrderDetail that has the same order id. Both dereference
 * order, so setOrder must run first. Two sessions are equal when their orders are equal or both
 * are null.
 */
package torlatro.yongche.session;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import torlatro.yongche.model.Location;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.Schedule;
import torlatro.yongche.model.ShareInfo2;
import torlatro.yongche.model.User;
import torlatro.yongche.util.CommonUtils;

/**
 * 封装了订单相关的数据
 */
public class OrderSession implements Serializable {
	/**
	 * 请求id
	 */
	private String requestId;
	/**
	 * 订单
	 */
	private Order order;
	private Location currentLocation;
	private Schedule priceDetail;
	private ShareInfo2 payInfo;
	private User fareEstimate;
	/**
	 * 订单是否有效
	 */
	private boolean valid = false;
	private boolean finished = false;
	private long startTime;
	private long endTime;
	/**
	 * Stays -1 until setStatus or applyOrderUpdate sets it.
	 */
	private int status = -1;

	public OrderSession() {

	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	public void setOrder(Order order) {
		this.order = order;
	}

	public void setPriceDetail(Schedule priceDetail) {
		this.priceDetail = priceDetail;
	}

	public void setPayInfo(ShareInfo2 payInfo) {
		this.payInfo = payInfo;
	}

	public void setFareEstimate(User fareEstimate) {
		this.fareEstimate = fareEstimate;
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public boolean isValid() {
		return valid;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Page type 5 is sent as order_source 6 and 0 as 2, while page type 4 goes out unchanged as 4.
	 */
	public Map buildCreateParams(int openPageType) {
		Map params = new HashMap();
		params.put("order_id", order.getOrderId());
		params.put("route_id", order.getRouteId());
		params.put("order_amt", order.getPrice());
		if (currentLocation != null) {
			params.put("current_lng", currentLocation.getLng());
			params.put("current_lat", currentLocation.getLat());
		}
		// The current IP comes from CommonUtils on each call.
		params.put("current_ip", CommonUtils.getIpAddress(true));
		// 页面类型映射为订单来源，未列出的保持原值
		int sourceType = openPageType;
		switch (openPageType) {
		case 0:
			sourceType = 2;
			break;
		case 2:
			sourceType = 1;
			break;
		case 3:
			sourceType = 3;
			break;
		case 5:
			sourceType = 6;
			break;
		case 6:
			sourceType = 7;
			break;
		}
		params.put("order_source", sourceType);
		return params;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public String getRequestId() {
		return requestId;
	}

	public User getFareEstimate() {
		return fareEstimate;
	}

	public Order getOrder() {
		return order;
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	public Schedule getPriceDetail() {
		return priceDetail;
	}

	public ShareInfo2 getPayInfo() {
		return payInfo;
	}

	public boolean isFinished() {
		return finished;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	/**
	 * Updates are ignored when orderDetail is null or carries another order id. Fields map across
	 * by position, not by name: car type goes to the sub status, address to the status
	 * description, location1 to pay info, cancel reason to the session status and remark to the
	 * request id.
	 */
	public void applyOrderUpdate(OrderDetail orderDetail) {
		if (orderDetail != null && orderDetail.getOrderId() == order.getOrderId()) {
			order.setStatus(orderDetail.getStatus());
			order.setSubStatus(orderDetail.getCarType());
			order.setStatusDesc(orderDetail.getAddress());
			order.setStartGeo(orderDetail.getStartPoint());
			order.setEndGeo(orderDetail.getEndPoint());
			setPayInfo(orderDetail.getLocation1());
			order.setStartTime(orderDetail.getCreateTime());
			order.setEndTime(orderDetail.getUpdateTime());
			setStatus(orderDetail.getCancelReason());
			setRequestId(orderDetail.getRemark());
		}
	}

	/**
	 * Only the order decides equality; request id, status and the other fields are ignored.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof OrderSession))
			return false;

		OrderSession item = (OrderSession) o;
		return !(order != null ? !order.equals(item.order)
				: item.order != null);
	}
}
