/*
 * Shared base for the withdraw-account fragments. It holds the selected WithdrawAccount that
 * subclasses fill in refreshAccountInfo, which does nothing here.
 */
package torlatro.yongche.ui.user.wallet;

import torlatro.yongche.f.bank.WithdrawAccount;
import torlatro.yongche.ui.BaseFragment;
import torlatro.yongche.util.FileUtils;

public class WithdrawAccountFragmentBase extends BaseFragment {

    WithdrawAccount selectedAccount;

    public void refreshAccountInfo() {

    }

    public WithdrawAccount getSelectedAccount() {
        return selectedAccount;
    }

    /**
     * Returns true whenever FileUtils.isActivityAlive reports the host activity as not alive.
     */
    protected boolean isNotLoggedIn() {
        return ! FileUtils.isActivityAlive(getActivity());
    }
}
