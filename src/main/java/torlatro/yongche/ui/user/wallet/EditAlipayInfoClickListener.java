package torlatro.yongche.ui.user.wallet;

import android.view.View;

class EditAlipayInfoClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {

        // Any click on the attached view saves the form; the clicked view itself is ignored.
        activity.onSaveClick();
    }

    final EditAlipayInfoActivity_ activity;

    EditAlipayInfoClickListener(EditAlipayInfoActivity_ activity) {
        this.activity = activity;

    }
}
