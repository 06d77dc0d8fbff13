/*
 * Turns a list into comma-joined text and puts a prefix in front of text. Both methods are static
 * and keep no state.
 */
package lib.common.collection;

import java.util.List;

/**
 * Joins list items into the comma-separated text the API takes.
 */
public class ListUtil {

	/** The items joined with ",", e.g. [1, 3] gives "1,3"; an empty or null list gives "". */
	public static String joinIds(List items) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (Object item : items) {
				if (sb.length() > 0) {
					sb.append(',');
				}
				// append(Object) writes a null item as the text "null".
				sb.append(item);
			}
		}
		return sb.toString();
	}

	/** The text with prefix in front of it. */
	public static String prefixed(String prefix, String text) {
		return prefix + text;
	}
}
