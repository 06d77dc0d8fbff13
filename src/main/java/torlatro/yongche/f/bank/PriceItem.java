/*
 * Serializable holder for one price entry: a numeric price, an int code, a name, unit text and a
 * long timestamp.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

public class PriceItem implements Serializable {
    /**
     * Held as a double, so amounts can carry binary rounding error.
     */
    double price;
    int code;
    String name;
    String unit;
    /**
     * This class fixes no unit for it; the value is stored as given.
     */
    long timestamp;

    public String getName() {
        return name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
