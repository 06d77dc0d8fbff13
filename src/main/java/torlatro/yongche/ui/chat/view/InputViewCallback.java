/*
 * Operations a host provides: starting an intent, toasts with a default or given duration, showing
 * a dialog fragment, and showing or hiding a loading state.
 */
package torlatro.yongche.ui.chat.view;

import android.app.DialogFragment;
import android.content.Intent;

public interface InputViewCallback {

    void startIntent(Intent intent);

    void showToast(String msg);

    void showToastWithDuration(String msg, int duration);

    void showLoading();

    void showDialog(DialogFragment dialog);

    void hideLoading();

}
