/*
 * Forwards clicks to UserInfoFragmentImpl.openPhoto2, which opens the car's back picture full
 * screen.
 */
package torlatro.yongche.ui.profile;

import android.view.View;

class EditPhoto2ClickListener implements View.OnClickListener {
	final UserInfoFragmentImpl owner;
	EditPhoto2ClickListener(UserInfoFragmentImpl owner) {
		this.owner = owner;

	}
	@Override
	public void onClick(View view) {
		owner.openPhoto2();
	}
}
