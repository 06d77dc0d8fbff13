package torlatro.yongche.parser;

public class MobileDigitsTransform {
	// Subtracts the key digits from the first 11 characters, wrapping negative results by 10.
	public static String diffMobileDigits(String mobile) {
		if(mobile != null && mobile.length() >  0) {
			char[] digits = mobile.toCharArray();
			if(digits.length >= 11) {
				String guide = "13000000000";
				char[] guideChar = guide.toCharArray();
				mobile = "";
				int offset;
				for(int i = 0; i < 11; i++) {
					offset = digits[i] - guideChar[i];
					if(offset < 0) {
						// E.g. a digit 2 against key digit 3 gives -1, which wraps to 9.
						offset += 10;
					}
					mobile += offset;
				}
			}
		}
		return mobile;
	}
}
