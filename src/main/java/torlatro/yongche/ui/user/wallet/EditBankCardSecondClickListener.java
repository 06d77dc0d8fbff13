/*
 * Click listener that calls callBankPhone() on the generated edit activity for any click, whatever
 * view was clicked.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;

class EditBankCardSecondClickListener
    implements android.view.View.OnClickListener
{

    final EditBankCardInfoActivity_ activity;

    EditBankCardSecondClickListener(EditBankCardInfoActivity_ editbankcardinfoactivity_)
    {
        activity = editbankcardinfoactivity_;
    }

    @Override
    public void onClick(View view)
    {
        activity.callBankPhone();
    }
}
