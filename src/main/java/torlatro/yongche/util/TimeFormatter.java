/*
 * Turns millisecond timestamps into short Chinese date labels with date4j in the default time
 * zone. The pattern is chosen from the whole-day distance between the timestamp and today, and the
 * text is formatted with the China locale.
 */
package torlatro.yongche.util;

import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hirondelle.date4j.DateTime;

public class TimeFormatter {
	/**
	 * 将聊天时间转换为易读格式
	 *
	 * @param timestampMills 时间戳（毫秒）
	 * @return {"hh:mm", "昨天 hh:mm", "WWWW hh:mm", "MM-DD hh:mm", "YY-MM-DD hh:mm"}
	 */
	public static String formatChatTime(long timestampMills) {
		DateTime dt = DateTime.forInstant(timestampMills, TimeZone.getDefault());
		DateTime today = DateTime.today(TimeZone.getDefault());
		String dateStringPattern;
		if (today.isSameDayAs(dt)) {
			dateStringPattern = "hh:mm";
		} else {
			// Counts days from dt forward to today, so past times are positive; a future day gives
			// a negative count and falls into the weekday branch.
			int days = dt.numDaysFrom(today);
			if (days == 1) {
				dateStringPattern = "昨天 hh:mm";
			} else if (days < 7) {
				dateStringPattern = "WWWW hh:mm";
			} else {
				// Older than a week: the year is shown only when it differs from the current one.
				if (!dt.getYear().equals(today.getYear())) {
					dateStringPattern = "YY-MM-DD hh:mm";
				} else {
					dateStringPattern = "MM-DD hh:mm";
				}
			}
		}
		return dt.format(dateStringPattern, Locale.CHINA);
	}

	/**
	 * Shortens a full weekday name from the WWWW pattern; both Sunday spellings map to one form,
	 * and any other text becomes empty.
	 */
	public static String toChineseWeekday(String weekday) {
		switch (weekday) {
			case "星期一":
				return "周一";
			case "星期二":
				return "周二";
			case "星期三":
				return "周三";
			case "星期四":
				return "周四";
			case "星期五":
				return "周五";
			case "星期六":
				return "周六";
			case "星期天":
			case "星期日":
				return "周日";
			default:
				return "";
		}
	}

	/**
	 * 将时间戳转换为相对日期格式
	 *
	 * @param timestampMills 时间戳（毫秒）
	 * @return "MM月DD日 hh:mm" or "今天 hh:mm" or "明天 hh:mm" or "后天 hh:mm"
	 */
	public static String formatRelativeDay(long timestampMills) {
		DateTime dt = DateTime.forInstant(timestampMills, TimeZone.getDefault());
		// Counts from today to dt, so here future days are positive; past days and days 3 or more
		// ahead use the month-day form.
		int days = DateTime.today(TimeZone.getDefault()).numDaysFrom(dt);
		String dateStringPattern;
		if (days == 0) {
			dateStringPattern = "今天 hh:mm";
		} else if (days == 1) {
			dateStringPattern = "明天 hh:mm";
		} else if (days == 2) {
			dateStringPattern = "后天 hh:mm";
		} else {
			dateStringPattern = "MM月DD日 hh:mm";
		}
		String result = dt.format(dateStringPattern, Locale.CHINA);
		Pattern pattern = Pattern.compile(".+\\((.+)\\).+");
		Matcher matcher = pattern.matcher(result);
		matcher.matches();

		return result;
	}

	/**
	 * 将时间戳转换为相对时间格式
	 *
	 * @param timestampMills 时间戳（毫秒）
	 * @return [MM月DD日, 今天, 明天](星期) hh:mm
	 */
	public static String formatWeekdayTime(long timestampMills) {
		DateTime dt = DateTime.forInstant(timestampMills, TimeZone.getDefault());
		int days = DateTime.today(TimeZone.getDefault()).numDaysFrom(dt);
		String dateStringPattern;
		if (days == 0) {
			dateStringPattern = "今天(WWWW) hh:mm";
		} else if (days == 1) {
			dateStringPattern = "明天(WWWW) hh:mm";
		} else {
			dateStringPattern = "MM月DD日(WWWW) hh:mm";
		}
		String result = dt.format(dateStringPattern, Locale.CHINA);
		// Captures the text inside the parentheses, which is the weekday name, and swaps in its
		// short form: 今天(星期一) 09:30 becomes 今天(周一) 09:30.
		Pattern pattern = Pattern.compile(".+\\((.+)\\).+");
		Matcher matcher = pattern.matcher(result);
		if (matcher.matches()) {
			result = result.replace(matcher.group(1), toChineseWeekday(matcher.group(1)));
		}

		return result;
	}
}
