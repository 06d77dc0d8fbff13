/*
 * Serializable holder of trip statistics: start and end times, passenger count, waiting time and
 * rating, each with a plain getter and setter. Nothing is validated or derived.
 */
package torlatro.yongche.session;

import java.io.Serializable;

/**
 * 行程统计相关信息
 */
public class TripStats implements Serializable {

	/**
	 * The fields are package-private, so same-package code can read or write them without the
	 * accessors.
	 */
	long startTime;
	long endTime;
	int passengerCount;
	/**
	 * 等待时间
	 */
	int waitMinutes;
	int rating;

	public int getWaitMinutes() {
		return waitMinutes;
	}

	public void setWaitMinutes(int waitMinutes) {
		this.waitMinutes = waitMinutes;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setPassengerCount(int passengerCount) {
		this.passengerCount = passengerCount;
	}

	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public int getPassengerCount() {
		return passengerCount;
	}

	public int getRating() {
		return rating;
	}
}
