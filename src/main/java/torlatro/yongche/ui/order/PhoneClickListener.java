/*
 * Click handler on the tip text of DriverOrderFragment2 that calls openDetailWeb on the fragment.
 */
package torlatro.yongche.ui.order;

import android.view.View;

class PhoneClickListener implements View.OnClickListener {

	final DriverOrderFragment2	owner;

	PhoneClickListener(DriverOrderFragment2 context) {
		owner = context;
	}

	@Override
	public void onClick(View v) {
		owner.openDetailWeb();
	}
}
