/*
 * Shows short toasts on the application context for messages posted by
 * MyApplication.sendToastMessage. dispatchMessage receives the target object and the message, and
 * casts the target back to MyApplication.
 */
package torlatro.yongche;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import torlatro.yongche.util.WeakHandler;

class ToastHandler extends WeakHandler {

    public ToastHandler(MyApplication application) {
        super(application);
    }

    @Override
    protected void dispatchMessage(Object target, Message msg) {
        showToast((MyApplication) target, msg);
    }

    protected void showToast(MyApplication target, Message message) {
        MyApplication application = target;

        // Only code 101, which sendToastMessage sets along with text under the key "info", shows
        // anything; other codes are ignored.
        switch (message.what) {
            case 101:
                Bundle bundle = message.getData();
                if (bundle != null) {
                    Toast.makeText(application, bundle.getString("info"), Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


}
