/*
 * Forwards a click on the add button to the fragment's primary action, which posts the same
 * add-Alipay event.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class AlipaySecondClickListener
        implements View.OnClickListener {

    AlipaySecondClickListener(AlipayAccountFragment alipayAccountFragment) {
        alipayFragment = alipayAccountFragment;
    }

    @Override
    public void onClick(View view) {
        alipayFragment.onPrimaryActionClick();
    }

    final AlipayAccountFragment alipayFragment;
}
