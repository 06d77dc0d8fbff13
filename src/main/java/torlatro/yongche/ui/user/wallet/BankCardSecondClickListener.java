/*
 * Forwards a click on the bank edit button to the fragment's primary action, which posts the same
 * add-bank-card event.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class BankCardSecondClickListener
        implements View.OnClickListener {

    BankCardSecondClickListener(BankCardAccountFragment bankcardaccountfragment) {
        bankCardFragment = bankcardaccountfragment;
    }

    @Override
    public void onClick(View view) {
        bankCardFragment.onPrimaryActionClick();
    }

    final BankCardAccountFragment bankCardFragment;
}
