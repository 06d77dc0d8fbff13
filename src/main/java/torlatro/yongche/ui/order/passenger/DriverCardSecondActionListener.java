/*
 * Click handler that expands the given card by calling showDetail on it, keeping no other state.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class DriverCardSecondActionListener implements View.OnClickListener {
	final ExpandableDriverCard_ card;

	DriverCardSecondActionListener(ExpandableDriverCard_ card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		card.showDetail();

	}
}
