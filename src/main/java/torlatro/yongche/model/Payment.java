/*
 * Serializable value holder for one payment entry: title and subtitle text, a tag, an enabled
 * flag, an amount, a count, a note, a level and a timestamp. It has no logic of its own. Every
 * field has a getter and setter except timestamp and level, which can only be set here.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class Payment implements Serializable {

    private long timestamp;
    private String tag;
    private String title;
    private String subtitle;
    private boolean enabled;
    private double amount = 0;
    private int count;
    private String note;
    private int level;

    public String getTitle() {
        return title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public double getAmount() {
        return amount;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getCount() {
        return count;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNote() {
        return note;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTag() {
        return tag;
    }
}
