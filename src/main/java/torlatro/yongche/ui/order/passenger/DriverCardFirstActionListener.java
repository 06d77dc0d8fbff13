/*
 * Click handler that collapses the given card by calling hideDetail on it, keeping no other state.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class DriverCardFirstActionListener implements View.OnClickListener {
	final ExpandableDriverCard_ card;

	DriverCardFirstActionListener(ExpandableDriverCard_ card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		card.hideDetail();

	}
}
