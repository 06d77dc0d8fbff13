/*
 * Holds one schedule entry with an id, start and end locations, a seat count, a passenger count
 * and a time. Equality and hashing use only the id. getTimeText formats the time as hours and
 * minutes in the default time zone. seatCount has only a getter here, so it stays 0 unless set by
 * other means.
 */
package torlatro.yongche.model;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 用户的日程和路线
 */
public class Schedule implements Serializable {

    private int id;
    private int seatCount;
    private Location start;
    private Location end;
    private int passengerCount;
    private long time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    private String formatTime(long time) {
        // A new SimpleDateFormat is created per call because one instance cannot be shared across
        // threads. The time is read as epoch milliseconds in the default zone, so an instant at
        // 8:05 local time formats as 08:05.
        return new SimpleDateFormat("HH:mm").format(new Date(time));
    }

    public void setStart(Location start) {
        this.start = start;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void setEnd(Location end) {
        this.end = end;
    }

    public Location getStart() {
        return start;
    }

    public Location getEnd() {
        return end;
    }

    public long getTime() {
        return time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Schedule)) return false;

        Schedule schedule = (Schedule) o;

        if (id != schedule.id) return false;

        return true;
    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public String getTimeText() {
        // A time of 0 counts as unset and yields null, rather than the formatted 1970 instant.
        return this.getTime() != 0 ? formatTime(this.getTime()) : null;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
