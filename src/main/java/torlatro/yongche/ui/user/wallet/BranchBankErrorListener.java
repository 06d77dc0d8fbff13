/*
 * Shows a branch-bank request error through ApiErrorHandler, then hides the activity's progress
 * bar (8 is View.GONE).
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;

import torlatro.yongche.request.ApiErrorHandler;

class BranchBankErrorListener extends ApiErrorHandler{


	BranchBankErrorListener(BranchBankListActivity branchbanklistactivity, Context context)
    {
        super(context);
        activity = branchbanklistactivity;
    }
	
	@Override
	public void showError(int i, String s)
    {
        super.showError(i, s);
        activity.progressBar.setVisibility(8);
    }
	
	final BranchBankListActivity activity;
}
