/*
 * Turns a day label and a time-range string into date4j DateTime values: a date, plus a start time
 * and an end time on that date. update stores both strings and then recomputes all three values,
 * so the getters reflect the last update. "全部" clears all three to null. Any other label picks a
 * date relative to today in the JVM's default time zone.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hirondelle.date4j.DateTime;

public class DateFilter implements Serializable {
    DateTime date;
    DateTime startTime;
    DateTime endTime;
    String dayLabel;
    String timeRange;

    private void setDayLabel(String dayLabel) {
        this.dayLabel = dayLabel;
    }

    private void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    /**
     * resolve the date ("今天", "明天", otherwise two days ahead) and the time range.
     */
    private void resolveDates() {
        if ("全部".equals(dayLabel)) {
            this.date = null;
            this.startTime = null;
            this.endTime = null;
        } else {
            this.date = DateTime.today(TimeZone.getDefault());
            if ("今天".equals(dayLabel)) {
                // do nothing
            } else if ("明天".equals(dayLabel)) {
                this.date = this.date.plusDays(1);
            } else {
                this.date = this.date.plusDays(2);
            }
            // Expects two non-space characters, whitespace, then H:MM, any single separator
            // character and H:MM. For example, "ab 8:05-17:30" gives a start of 08:05 and an end
            // of 17:30; minutes must have two digits, so "8:5" fails.
            Pattern pattern = Pattern.compile("^(\\S{2})\\s+(\\d{1,2})\\:(\\d{2}).(\\d{1,2})\\:(\\d{2})$");
            // timeRange must be non-null for any label other than "全部".
            Matcher matcher = pattern.matcher(timeRange.trim());
            // When the text doesn't match, date is still updated, but startTime and endTime keep
            // the values from an earlier call.
            if (matcher.matches()) {
                int startHour = Integer.parseInt(matcher.group(2));
                int startMinute = Integer.parseInt(matcher.group(3));
                int endHour = Integer.parseInt(matcher.group(4));
                int endMinute = Integer.parseInt(matcher.group(5));
                this.startTime = new DateTime(this.date.getYear(), this.date.getMonth(), this.date.getDay(),
                        startHour, startMinute, 0, 0);
                this.endTime = new DateTime(this.date.getYear(), this.date.getMonth(), this.date.getDay(),
                        endHour, endMinute, 0, 0);
            }
        }
    }

    public String getTimeRange() {
        return timeRange;
    }

    public void update(String day, String time) {
        setDayLabel(day);
        setTimeRange(time);

        resolveDates();
    }

    public DateTime getDate() {
        return date;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public String getDisplayText(){
        return (dayLabel+" "+timeRange).trim();
    }
}
