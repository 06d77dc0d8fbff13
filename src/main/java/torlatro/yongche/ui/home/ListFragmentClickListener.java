/*
 * Any click on the bound view makes the list fragment run loadData again.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.view.View.OnClickListener;

class ListFragmentClickListener implements OnClickListener {
	final ListFragment fragment;

	ListFragmentClickListener(ListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.loadData();
	}
}
