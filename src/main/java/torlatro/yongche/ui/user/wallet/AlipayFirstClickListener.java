/*
 * Forwards a click on the alter button to the fragment's secondary action, which posts the
 * add-Alipay event.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class AlipayFirstClickListener
        implements View.OnClickListener {

    AlipayFirstClickListener(AlipayAccountFragment alipayAccountFragment) {
        alipayFragment = alipayAccountFragment;
    }

    @Override
    public void onClick(View view) {
        alipayFragment.onSecondaryActionClick();
    }

    final AlipayAccountFragment alipayFragment;
}
