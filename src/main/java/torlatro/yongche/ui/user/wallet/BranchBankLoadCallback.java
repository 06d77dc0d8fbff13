/*
 * Handles the branch-bank list response. A null list hides the progress bar and shows a failure
 * toast. Otherwise the list is stored on the activity and then displayed.
 */
package torlatro.yongche.ui.user.wallet;

import com.android.volley.Response;

import java.util.List;

class BranchBankLoadCallback implements Response.Listener<List>
{

    BranchBankLoadCallback(BranchBankListActivity branchbanklistactivity)
    {
        activity = branchbanklistactivity;
    }

    @Override
    public void onResponse(List list)
    {
        if(list == null)
        {
            activity.progressBar.setVisibility(8);
            activity.showToast2("获取信息失败，请稍后重试");
        } else
        {
            activity.branchBankList = list;
            activity.showBranchBanks();
        }
    }
	
	final BranchBankListActivity activity;
}
