/*
 * Click handler that ignores the clicked view and, on every click, calls openApplyAgreement on the
 * activity given at construction.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class AgreementSecondActionListener implements View.OnClickListener {
    final AgreementActivity_ activity;

    AgreementSecondActionListener(AgreementActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openApplyAgreement();
    }
}
