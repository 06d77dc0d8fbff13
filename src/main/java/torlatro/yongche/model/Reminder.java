/*
 * Serializable reminder record holding a type, title, content, count, priority, a deadline and a
 * separate time value, each reached through plain accessors. Beyond accessors it has no logic.
 */
package torlatro.yongche.model;

import java.io.Serializable;

/**
 * 提醒model
 */
public class Reminder implements Serializable {

    private int type;
    private long deadline;
    private String title;
    private int count;
    private long time;
    private int priority;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public void setContent(String reminder) {
        this.content = reminder;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Boxes the time field into a Long; the deadline field is read through getDeadline instead.
     */
    public Long getDeadlineTime(){
        return this.time;
    }
    public String getContent() {
        return content;
    }

    public long getDeadline() {
        return deadline;
    }
}
