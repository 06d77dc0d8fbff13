/*
 * Click handler that calls showBackPic on the given card each time its view is clicked.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class DriverCardFourthActionListener implements View.OnClickListener {
	final ExpandableDriverCard_ card;

	DriverCardFourthActionListener(ExpandableDriverCard_ card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		card.showBackPic();

	}
}
