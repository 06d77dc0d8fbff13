/*
 * Click handler that calls openLegalNotice on the activity given at construction for every click,
 * whichever view was clicked.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class AgreementFirstActionListener implements View.OnClickListener {
    final AgreementActivity_ activity;

    AgreementFirstActionListener(AgreementActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openLegalNotice();
    }
}
