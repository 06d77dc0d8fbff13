/*
 * Turns Chinese text into lower-case toneless pinyin, one char at a time through pinyin4j, so
 * names can be grouped or sorted by the letter they start with.
 */
package torlatro.yongche.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text, used to index lists by their first letter (car brands, banks).
 */
public class PinyinUtils {

	/**
	 * Lower-case toneless pinyin of each Chinese character (its first reading), other characters
	 * kept as they are; "" for null.
	 */
	public static String toPinyin(String text) {
		if (text == null)
			return "";
		// A new format on each call means the method keeps no shared state; lower case without
		// tone gives plain letter syllables with no tone digits.
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray()) {
			String[] readings = null;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// the format above is a valid combination
			}
			// pinyin4j gives no reading for a char that is not Chinese, such as a letter, digit or
			// space, so that char is kept as is; e.g. "A1" followed by one Chinese char yields
			// "a"? no, "A1" unchanged plus that char's first syllable.
			if (readings != null && readings.length > 0)
				sb.append(readings[0]);
			else
				sb.append(c);
		}
		return sb.toString();
	}
}
