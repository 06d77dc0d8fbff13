/*
 * Builds one delimited string from a count and two times, always in that order, by plain string
 * concatenation.
 */
package torlatro.yongche.parser;

/**
 * Joins the ride numbers that RideOrder.parseExtraInfo reads back, e.g. (",", 2, 1000, 2000)
 * gives "2,1000,2000".
 */
public class RideInfoFormatter {

	public static String format(String separator, int count, long startTime, long endTime) {
		return count + separator + startTime + separator + endTime;
	}
}
