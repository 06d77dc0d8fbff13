/*
 * Paged list of the user's wallet income and expense records: for each paginator handed to
 * bindSession it queues a wallet account-detail request, and the data received is cast to
 * ShareInfo and passed to showAccountDetail.
 */
package torlatro.yongche.ui.user.wallet;

import android.os.Bundle;

import torlatro.yongche.model.ShareInfo;
import torlatro.yongche.request.WalletApi;
import torlatro.yongche.session.Paginator;
import torlatro.yongche.ui.comm.PagingListViewActivity;
import torlatro.yongche.util.DataListAdapter;
import torlatro.yongche.i.net.VolleyManager;

public class AccountDetailListActivity extends PagingListViewActivity {
	@Override
	public void onDataReceived(Object datas) {

		showAccountDetail((ShareInfo) datas);
	}

	public void showAccountDetail(ShareInfo accountDetail) {

	}

	@Override
	public void bindSession(Paginator p) {

		// The request is tagged with this activity, so cancelAll in onDestroy can drop it if the
		// screen closes first.
		VolleyManager.addRequestWithTag(
				WalletApi.accountDetailRequest(p,
						new AccountDetailSessionListener(this),
						new AccountDetailErrorHandler(this, this)), this);
	}

	@Override
	protected int getEmptyIcon() {

		return 2130837812;
	}

	@Override
	protected DataListAdapter createAdapter() {

		return new AccountDetailListAdapter(this, this);
	}

	@Override
	public String getEmptyText() {

		return "您还没有任何收支记录哦~";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		// Drops every queued request tagged with this activity.
		VolleyManager.cancelAll(this);
	}

}
