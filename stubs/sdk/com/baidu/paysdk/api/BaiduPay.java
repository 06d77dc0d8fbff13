// Stand-in for the Baidu wallet pay SDK (com.baidu.paysdk.api.BaiduPay). There is no wallet
// behind it: every payment answers cancelled (2), unpaid. Only a test may set another answer
// with setTestResult.
package com.baidu.paysdk.api;

import android.app.Activity;

import com.baidu.android.pay.PayCallBack;

import java.util.Map;

public class BaiduPay {

    public static final int PAY_RESULT_SUCCESS = 0;
    public static final int PAY_RESULT_PAYING = 1;
    public static final int PAY_RESULT_CANCEL = 2;

    private static BaiduPay instance;

    private static int testResult = PAY_RESULT_CANCEL;
    private static String testDesc = "cancelled";

    private BaiduPay() {
    }

    public static synchronized BaiduPay getInstance() {
        if (instance == null) {
            instance = new BaiduPay();
        }
        return instance;
    }

    /**
     * For tests: the answer every later payment gets.
     */
    public static void setTestResult(int result, String desc) {
        testResult = result;
        testDesc = desc;
    }

    public void doPay(Activity activity, String orderInfo, PayCallBack callBack, Map<String, String> params) {
        if (callBack != null) {
            // The callback runs at once, inside doPay, without reading orderInfo or params, where
            // the SDK first opens its wallet screen.
            callBack.onPayResult(testResult, testDesc);
        }
    }
}
