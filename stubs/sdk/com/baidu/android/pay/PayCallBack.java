// Stand-in for the Baidu wallet pay callback (com.baidu.android.pay.PayCallBack).
package com.baidu.android.pay;

public interface PayCallBack {

    /**
     * result 0: paid; 1: paying (accepted, not yet settled); 2: cancelled.
     */
    void onPayResult(int result, String desc);

    boolean isHideLoadingDialog();
}
