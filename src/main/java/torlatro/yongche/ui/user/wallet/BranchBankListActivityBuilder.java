/*
 * Builds the Intent that opens BranchBankListActivity_, carrying the branch-bank list, city id and
 * head-bank id as extras. startForResult launches from a support fragment if one is set, else a
 * platform fragment, else the base builder's context.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import torlatro.yongche.f.bank.NamedItem;

public class BranchBankListActivityBuilder extends
		org.androidannotations.api.builder.ActivityIntentBuilder {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public BranchBankListActivityBuilder(Context context) {
		super(context, BranchBankListActivity_.class);
	}

	public BranchBankListActivityBuilder setBranchBankList(
			List<NamedItem> branchBankList) {
		// The list is cast to Serializable, so the List passed in must be a serializable
		// implementation or the cast fails at runtime.
		return (BranchBankListActivityBuilder) super.extra("branchBankList",
				(Serializable) branchBankList);
	}

	@Override
	public void startForResult(int requestCode) {
		if (supportFragment != null) {
			supportFragment.startActivityForResult(intent, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			super.startForResult(requestCode);
		}
	}

	public BranchBankListActivityBuilder setCityId(int cityId) {
		return (BranchBankListActivityBuilder) super.extra("cityId", cityId);
	}

	public BranchBankListActivityBuilder setHeadBankId(int headBankId) {
		return (BranchBankListActivityBuilder) super.extra("headBankId", headBankId);
	}

}
