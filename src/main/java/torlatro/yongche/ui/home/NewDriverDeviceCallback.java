package torlatro.yongche.ui.home;

import torlatro.yongche.session.TaggedItem;
import torlatro.yongche.ui.view.OnNotificationSelectedListener;

/**
 * Keeps the session list in step with a selected notification item.
 */
class NewDriverDeviceCallback implements OnNotificationSelectedListener {
	final NewDriverHomeFragment fragment;

	NewDriverDeviceCallback(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onNotificationSelected(TaggedItem item) {
		// The store is updated first, so showSessions renders the list that already contains the
		// change.
		fragment.sessionStore.update(item);
		fragment.showSessions(fragment.sessionStore.getItems());
	}
}
