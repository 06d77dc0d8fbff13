/*
 * Error handler for loading the head bank list. It hides the progress bar (8 is View.GONE) before
 * the base ApiErrorHandler shows the error.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class HeadBankListErrorHandler extends ApiErrorHandler
{

    final HeadBankListActivity activity;

    HeadBankListErrorHandler(HeadBankListActivity headbanklistactivity, Context context)
    {
        super(context);
        activity = headbanklistactivity;
    }

    @Override
    public void showError(int i, String s)
    {
        activity.progressBar.setVisibility(8);
        super.showError(i, s);
    }
}
