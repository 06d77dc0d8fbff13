/*
 * Click handler that ignores the clicked view and, on every click, calls openInsuranceScheme on
 * the activity given at construction.
 */
package torlatro.yongche.ui.user.setting;

import android.view.View;

class AgreementThirdActionListener implements View.OnClickListener {
    final AgreementActivity_ activity;

    AgreementThirdActionListener(AgreementActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.openInsuranceScheme();
    }
}
