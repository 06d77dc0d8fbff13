package torlatro.yongche.ui.home;

import android.widget.Toast;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.SearchFilter;
import torlatro.yongche.ui.order.OrderActionHelper;

/**
 * Reacts to condition events.
 */
class NewDriverOrderCallback implements ConditionCallback {
	final NewDriverHomeFragment fragment;

	NewDriverOrderCallback(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onConditionSelected(SearchFilter filter) {
		((ListFragment) fragment.pagerAdapter.getItemAt(0))
				.onCityEventRemoved(filter);
	}

	@Override
	public void onConditionChanged(SearchFilter filter) {
		// Opening the nearby map requires a passed login check and a default route; without the
		// route a long toast is shown and the method returns.
		if (fragment.checkLoggedInWithToast()) {
			if (!UserPreferences.isDefaultRoute()) {
				Toast.makeText(fragment.getActivity(), "成为车主才能查看附近哦!", Toast.LENGTH_LONG)
				.show();
				return;
			}
			OrderActionHelper.openNearOrderMap(fragment.getActivity());
		}

	}

}
