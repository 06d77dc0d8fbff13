/*
 * Finishes BranchBankListActivity with RESULT_OK (-1) when a branch row is tapped.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import torlatro.yongche.f.bank.NamedItem;

class BranchBankItemClickListener implements android.widget.AdapterView.OnItemClickListener{


	BranchBankItemClickListener(BranchBankListActivity branchbanklistactivity)
    {
		activity = branchbanklistactivity;
    }
	
	@Override
	public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        NamedItem nameditem = (NamedItem)view.getTag();
        Intent intent = new Intent();
        // The tapped NamedItem, read from the row's tag, is passed under the 51_extra_data extra.
        intent.putExtra("51_extra_data", nameditem);
        activity.setResult(-1, intent);
        activity.finish();
    }
	final BranchBankListActivity activity;
}
