/*
 * Lists the branch banks of one head bank in one city, either passed in or fetched by cityId and
 * headBankId, with a progress bar shown while loading. applyFilter narrows the list by the search
 * text.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.List;

import torlatro.yongche.request.BankRequestFactory;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.view.ClearableEditText;
import torlatro.yongche.i.net.VolleyManager;

public class BranchBankListActivity extends BaseActivity {

	List branchBankList;
	int cityId;
	int headBankId;

	ListView listView;
	ProgressBar progressBar;

	ClearableEditText searchEdit;
	BranchBankAdapter adapter;

	private void requestBranchBanks() {

		progressBar.setVisibility(View.VISIBLE);
		VolleyManager.addRequest(BankRequestFactory.getBranchBanks(cityId,
				headBankId, new BranchBankLoadCallback(this),
				new BranchBankErrorListener(this, this)));
	}

	// Uses the passed-in branch banks when present, otherwise loads them
	void initList() {

		if (branchBankList != null && branchBankList.size() > 0) {
			progressBar.setVisibility(View.GONE);
			showBranchBanks();
		} else {
			requestBranchBanks();
		}
	}

	/**
	 * Builds a fresh adapter from branchBankList on each call, so that field must be set before
	 * this runs.
	 */
	void showBranchBanks() {

		progressBar.setVisibility(View.GONE);
		adapter = new BranchBankAdapter(this, this);
		adapter.setItems(branchBankList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new BranchBankItemClickListener(this));
	}

	void applyFilter() {

		// Does nothing until showBranchBanks has created the adapter; null text is filtered as an
		// empty string.
		if (searchEdit != null && adapter != null) {
			String filter;
			if (searchEdit.getText() != null) {
				filter = searchEdit.getText().toString().trim();
			} else {
				filter = "";
			}
			adapter.getFilter().filter(filter);
		}
	}

}
