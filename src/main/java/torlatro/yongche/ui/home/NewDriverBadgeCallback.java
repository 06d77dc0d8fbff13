/*
 * Volley listener that shows the unread count on the fragment's circular badge.
 */
package torlatro.yongche.ui.home;

import android.view.View;

import com.android.volley.Response;

class NewDriverBadgeCallback implements Response.Listener<Integer> {
	final NewDriverHomeFragment fragment;

	NewDriverBadgeCallback(NewDriverHomeFragment fragment) {
		this.fragment = fragment;
	}

	public void updateBadge(Integer count) {
		// Counts above 99 display as 99, so 150 shows "99". Zero or negative counts hide the
		// badge.
		if (count > 0) {
			fragment.circleBorder.setVisibility(View.VISIBLE);
			Integer value = count > 99 ? 99 : count;
			fragment.circleBorder.setText(String.valueOf(value));
		} else {
			fragment.circleBorder.setVisibility(View.GONE);
		}
	}

	@Override
	public void onResponse(Integer result) {
		updateBadge(result);
	}
}
