/*
 * Click handler for the reward link. It opens a web view titled with the order's gender value and
 * loads the order's birthday value as the URL.
 */
package torlatro.yongche.ui.order;

import android.view.View;

import torlatro.yongche.ui.comm.WebViewActivity;

class TripRecordClickListener implements View.OnClickListener {

	final OrderBaseFragment	owner;

	TripRecordClickListener(OrderBaseFragment context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		WebViewActivity.intentFrom(owner.getActivity()).setTitle(owner.order.getGender()).setUrl(owner.order.getBirthday()).start();
	}
}
