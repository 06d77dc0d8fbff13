/*
 * On a failed code request, hides the fragment's progress dialog before handing the code and text
 * to ApiErrorHandler.showError.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class CodeRequestErrorListener extends ApiErrorHandler {
    final VerifyCodeFragmentBase fragment;

    CodeRequestErrorListener(VerifyCodeFragmentBase verifycodefragmentbase, Context context) {
        super(context);
        fragment = verifycodefragmentbase;
    }

    @Override
    public void showError(int i, String s) {
        fragment.dismissProgress();
        // The progress is dismissed first so it is not left on screen over the error.
        super.showError(i, s);
    }
}
