/*
 * Receives the Baidu SDK's payment result and forwards it to the manager's handler. Result codes 0
 * and 1 both send 2001 and every other code sends 2002. The description string is only logged.
 */
package torlatro.yongche.ui.pay;

import com.baidu.android.pay.PayCallBack;

import torlatro.yongche.util.DebugLog;

class BaiduPayCallback implements PayCallBack {
  private final PayManager payManager;

  BaiduPayCallback(PayManager payManager) {
    this.payManager = payManager;
  }

  @Override
  public boolean isHideLoadingDialog() {
    return false;
  }

  @Override
  public void onPayResult(int result, String arg1) {
    DebugLog.info("result=" + result + "#desc=" + arg1);
    switch (result) {
      case 0:
      case 1:
        payManager.handler.sendEmptyMessage(2001);
        break;
      default:
        payManager.handler.sendEmptyMessage(2002);
        break;
    }
  }

}
