/*
 * Mutable bundle of a count, a timestamp, a distance and a price, all zero until set. Setters
 * store values exactly as given, with no range checks or conversion between units.
 */
package torlatro.yongche.event;

public class Metrics {
    int count;
    long timestamp;
    double distance;
    double price;

    public int getCount() {
        return count;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public double getDistance() {
        return distance;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
