/*
 * Forwards a click on a banner page to the adapter's optional listener, with the page index and
 * the banner at that index.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

import torlatro.yongche.model.Banner;

class BannerItemClickListener implements OnClickListener {
	final BannerPagerAdapter adapter;

	BannerItemClickListener(BannerPagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The index comes from the view's tag, so each page view must carry its Integer position.
		int index = (Integer) v.getTag();
		if (adapter.listener != null) {
			adapter.listener.onOrderUpdate(index, (Banner) adapter.getItem(index));
		}
	}

}
