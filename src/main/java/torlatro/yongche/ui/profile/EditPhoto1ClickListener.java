/*
 * Forwards clicks to UserInfoFragmentImpl.openPhoto1, which opens the car's side picture full
 * screen.
 */
package torlatro.yongche.ui.profile;

import android.view.View;

class EditPhoto1ClickListener implements View.OnClickListener {
	final UserInfoFragmentImpl owner;
	EditPhoto1ClickListener(UserInfoFragmentImpl owner) {
		this.owner = owner;

	}
	@Override
	public void onClick(View view) {
		owner.openPhoto1();
	}
}
