// Stands in for Alipay's payment task (com.alipay.sdk.app.PayTask; the code calls it by the
// obfuscated name c_2, with pay(...) as a(...)). There is no Alipay app or server here, so every
// payment answers "cancelled by the user" (status 6001) in the result string that com.msp.Result
// reads; only a test's own call to answerForTest may set another status (9000 = paid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.text.TextUtils;

public class PayTask {

    private static String answerStatus = "6001";
    private static String answerMemo = "用户取消";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests: the status (and message) that every later payment answers. */
    public static void answerForTest(String status, String memo) {
        answerStatus = status;
        answerMemo = memo == null ? "" : memo;
    }

    /** Runs the payment for the signed order string and returns the result string. */
    public String pay(String orderInfo) {
        // Unlike Alipay, which returns the result it signed, this stub's result field only repeats
        // the order string when the status is 9000, and is empty for any other status.
        String result = "9000".equals(answerStatus) && !TextUtils.isEmpty(orderInfo) ? orderInfo : "";
        return "resultStatus={" + answerStatus + "};memo={" + answerMemo + "};result={" + result + "}";
    }
}
