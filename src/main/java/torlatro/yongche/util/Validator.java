/*
 * Static string checks for email, mobile number and http links, each returning a boolean and
 * keeping no state.
 */
package torlatro.yongche.util;

import android.text.TextUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Validator {

    public static boolean isEmail(String strEmail) {
        String strPattern = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }

    // 判断输入的手机号是否有效
    public static boolean isMobileNumber(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        } else {
            // Accepts exactly 11 digits 0-9 and nothing else, with no check on the leading digits.
            Pattern pattern = Pattern.compile("^\\d{11}$");
            Matcher matcher = pattern.matcher(value);
            DebugLog.info("是否是手机号码：" + matcher.matches() + "---");
            return matcher.matches();
        }
    }

    public static boolean isHttpUrl(String check) {
        if (!TextUtils.isEmpty(check) && check.toLowerCase(Locale.US).startsWith("http://")) {
            return true;
        }
        return false;
    }

    public static boolean isHttpLink(String linkUrl) {
        if (!TextUtils.isEmpty(linkUrl) && linkUrl.toLowerCase(Locale.US).startsWith("http://")) {
            return true;
        }
        return false;
    }

}
