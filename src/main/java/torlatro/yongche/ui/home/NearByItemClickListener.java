/*
 * Opens the profile screen of the user shown in a nearby row, passing that user's id and display
 * name.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.model.User;
import torlatro.yongche.ui.profile.UserInfoActivity_;

class NearByItemClickListener implements OnClickListener {
	final NearByListAdapter adapter;
	final User item;

	NearByItemClickListener(NearByListAdapter adapter, User item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// Nothing is started while the fragment reports itself inactive, so the builder is never
		// handed its activity at that point.
		if (adapter.fragment.isFragmentActive()) {
			UserInfoActivity_.builder(adapter.fragment.getActivity())
				.setUserId(item.getUserId())
				.setUserNick(item.getDisplayName())
				.start();
		}
	}

}
