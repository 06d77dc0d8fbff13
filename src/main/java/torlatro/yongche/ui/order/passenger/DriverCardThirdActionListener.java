/*
 * Click handler that calls showFrontPic on the given card each time its view is clicked.
 */
package torlatro.yongche.ui.order.passenger;

import android.view.View;

class DriverCardThirdActionListener implements View.OnClickListener {
	final ExpandableDriverCard_ card;

	DriverCardThirdActionListener(ExpandableDriverCard_ card) {
		this.card = card;
	}

	@Override
	public void onClick(View v) {
		card.showFrontPic();

	}
}
