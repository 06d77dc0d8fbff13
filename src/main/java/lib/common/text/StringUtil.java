/*
 * Static text helpers that keep no state. The empty and blank tests feed the null-normalising
 * helpers, and the two number formatters produce display text. hash, encrypt and hmac all turn
 * UTF-8 bytes into lower-case hex through digest and toHex. Any failure of the crypto provider is
 * rethrown as an unchecked IllegalStateException, while an encoding failure in encode falls back
 * to the raw text.
 */
package lib.common.text;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.DecimalFormat;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's string helper: empty tests, money and decimal text, URL encoding, hashes and the
 * request signature.
 */
public class StringUtil {

	public static boolean isEmpty(CharSequence s) {
		return s == null || s.length() == 0;
	}

	public static boolean isNotEmpty(CharSequence s) {
		return !isEmpty(s);
	}

	/** True when the text is null, empty or only white space. */
	public static boolean isBlank(CharSequence s) {
		// trim strips every char up to ' ', so text holding only control characters also counts as
		// blank.
		return s == null || s.toString().trim().length() == 0;
	}

	public static boolean hasText(CharSequence s) {
		return !isBlank(s);
	}

	public static String nullToEmpty(String s) {
		return s == null ? "" : s;
	}

	public static String emptyToNull(String s) {
		return isEmpty(s) ? null : s;
	}

	/** Trimmed text, or null when nothing is left. */
	public static String normalize(String s) {
		if (s == null)
			return null;
		s = s.trim();
		return s.length() == 0 ? null : s;
	}

	/** Money text with two decimals, e.g. 12.5 gives "12.50". */
	public static String formatAmount(double amount) {
		// The pattern uses the default locale's symbols and DecimalFormat's default HALF_EVEN
		// rounding, so the separator may be a comma, and 0.125 gives "0.12".
		return new DecimalFormat("0.00").format(amount);
	}

	/** The value rounded half up to the given number of decimals, e.g. (4.56, 1) gives "4.6". */
	public static String formatDecimal(double value, int scale) {
		// Going through String.valueOf gives BigDecimal the short decimal text rather than the
		// exact binary value. So 2.675 with scale 2 gives "2.68", where new BigDecimal(2.675)
		// would round down to "2.67".
		return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/** URL-encodes a header or form value as UTF-8; null gives "". */
	public static String encode(String s) {
		if (s == null)
			return "";
		try {
			// URLEncoder writes a space as '+' and every non-ASCII char as %XX UTF-8 bytes.
			return URLEncoder.encode(s, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// The fallback returns the input unencoded.
			return s;
		}
	}

	/** Lower-case hex MD5 of the UTF-8 text, used for cache keys and device ids. */
	public static String hash(String s) {
		return digest("MD5", nullToEmpty(s));
	}

	/** The password as the API takes it: never sent in the clear, but as its MD5 hash. */
	public static String encrypt(String password) {
		return hash(password);
	}

	/** Lower-case hex MAC of data keyed with key, e.g. algorithm "HmacSHA512". */
	public static String hmac(String data, String key, String algorithm) {
		try {
			Mac mac = Mac.getInstance(algorithm);
			mac.init(new SecretKeySpec(nullToEmpty(key).getBytes("UTF-8"), algorithm));
			// Both the key and the data are read as UTF-8, and a null for either is treated as "".
			return toHex(mac.doFinal(nullToEmpty(data).getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String digest(String algorithm, String s) {
		try {
			return toHex(MessageDigest.getInstance(algorithm).digest(s.getBytes("UTF-8")));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			// The high nibble is written first, and & 0xf drops sign extension, so byte -1 (0xff)
			// gives "ff" and 10 gives "0a".
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}
