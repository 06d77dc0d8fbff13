/*
 * Error listener for the voice verification request, built on ApiErrorHandler with the dialog's
 * context. Its showError override only delegates to the superclass.
 */
package torlatro.yongche.util;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class VoiceVerifyErrorListener extends ApiErrorHandler {

    final VoiceVerifyClickListener owner;

    VoiceVerifyErrorListener(VoiceVerifyClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void showError(int messageId, String message) {
        super.showError(messageId, message);
    }

}
