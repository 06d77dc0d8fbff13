/*
 * Calls the Alipay PayTask on its own thread and waits for the returned result string there. It
 * then turns that string into a 2001 or 2002 message for the handler.
 */
package torlatro.yongche.ui.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.msp.Result;

final class AlipayTask extends Thread {
  final Activity activity;
  final String orderInfo;
  final Handler handler;

  AlipayTask(Activity activity, String orderInfo, Handler handler) {
    this.activity = activity;
    this.orderInfo = orderInfo;
    this.handler = handler;
  }

  @Override
  public void run() {
    com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(activity);
    String result = alipay.pay(orderInfo);
    Log.i(AlipayPay.TAG , "result = " + result);
    if(TextUtils.isEmpty(result)){
      Message message = new Message();
      message.what = 2002;
      handler.sendMessage(message);
    }else{
      // Starts as 2002 so an empty status also ends as failure with no obj; only status "9000"
      // sends 2001, any other non-empty status sends 2002 with Result.a() as obj. The result is
      // stored in the static Result.b before Result.b() is called.
      Message message = new Message();
      message.what = 2002;
      Result.b = result;
      String status = Result.b();
      if(!TextUtils.isEmpty(status)){
        if (TextUtils.equals(status, "9000")) {
          message.what = 2001;
        }else {
          message.what = 2002;
          message.obj = Result.a();
        }
      }
      handler.sendMessage(message);
    }
  }
}
