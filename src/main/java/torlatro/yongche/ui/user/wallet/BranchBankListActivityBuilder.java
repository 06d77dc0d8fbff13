package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import torlatro.yongche.f.bank.NamedItem;

/**
 * Builds the launch for BranchBankListActivity_. Each setter returns this builder, so calls can be
 * chained.
 */
public class BranchBankListActivityBuilder extends
		m.a.a.a.a_2 {

	private Fragment fragment;
	private android.support.v4.app.Fragment supportFragment;

	public BranchBankListActivityBuilder(Context context) {
		super(context, BranchBankListActivity_.class);
	}

	/**
	 * The list is cast to Serializable, so it must be a Serializable List implementation or this
	 * throws ClassCastException.
	 */
	public BranchBankListActivityBuilder setBranchBankList(
			List<NamedItem> branchBankList) {
		return (BranchBankListActivityBuilder) super.a("branchBankList",
				(Serializable) branchBankList);
	}

	@Override
	public void a(int requestCode) {
		// A support fragment takes precedence over a framework fragment, so the result reaches
		// that fragment's onActivityResult. With neither set, the superclass launch is used.
		if (supportFragment != null) {
			supportFragment.startActivityForResult(b, requestCode);
		} else if (fragment != null) {
			fragment.startActivityForResult(b, requestCode);
		} else {
			super.a(requestCode);
		}
	}

	public BranchBankListActivityBuilder setCityId(int cityId) {
		return (BranchBankListActivityBuilder) super.a("cityId", cityId);
	}

	public BranchBankListActivityBuilder setHeadBankId(int headBankId) {
		return (BranchBankListActivityBuilder) super.a("headBankId", headBankId);
	}

}
