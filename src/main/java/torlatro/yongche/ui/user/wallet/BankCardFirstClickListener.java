/*
 * Forwards a click on the bank-info alter button to the fragment's secondary action, which posts
 * the add-bank-card event.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class BankCardFirstClickListener
        implements View.OnClickListener {

    BankCardFirstClickListener(BankCardAccountFragment bankcardaccountfragment) {
        bankCardFragment = bankcardaccountfragment;
    }

    @Override
    public void onClick(View view) {
        bankCardFragment.onSecondaryActionClick();
    }

    final BankCardAccountFragment bankCardFragment;
}
