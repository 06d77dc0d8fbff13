package torlatro.yongche.ui.home;

import torlatro.yongche.model.Banner;

/**
 * Turns a banner selection into a request on the fragment's dataLoader. The index is ignored.
 */
class NewDriverItemSelectListener implements
		OrderUpdateCallback {
	final NewDriverHomeFragment fragment;

	NewDriverItemSelectListener(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onOrderUpdate(int index, Banner item) {
		fragment.dataLoader.dispatchRequest(item);
	}

}
