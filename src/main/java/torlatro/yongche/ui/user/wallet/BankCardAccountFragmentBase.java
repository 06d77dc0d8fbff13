/*
 * Draws either the saved bank-card withdraw account or an add-card prompt from the BANK entry in
 * UserPreferences. Both edit actions post a single EventBus event. The subclass calls
 * refreshAccountInfo once its views are bound.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.AccountType;
import torlatro.yongche.ui.chat.model.ChatParams;

public class BankCardAccountFragmentBase extends WithdrawAccountFragmentBase {

    /**
     * These fields are assigned by the subclass's onViewChanged and are null before that.
     */
    View bankInfoHintView, bankInfoView, addBankCardView, addBankHintView,
            bankUnbindView, addBankIconView;

    TextView bankNameView, bankNumberView, bankOwnerView;

    /**
     * Posts a ChatParams carrying the key key_add_bankcard_withdraw_mode on the default EventBus.
     */
    private void postAddBankCardEvent() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new ChatParams(
                "key_add_bankcard_withdraw_mode"));
    }

    @Override
    public void refreshAccountInfo() {
        // Returns early when the host activity is no longer alive, leaving every view untouched.
        if (isNotLoggedIn()) {
            return;
        }
        super.refreshAccountInfo();
        // get selected info
        selectedAccount = UserPreferences
                .getWithdrawSetting(AccountType.BANK);
        // A stored entry is shown only when it exists, has a positive id and has type BANK. An
        // entry of any other type falls back to the add prompt.
        if (selectedAccount == null || selectedAccount.getId() <= 0
                || selectedAccount.getType() != AccountType.BANK) {
            if (addBankCardView != null) {
                addBankCardView.setVisibility(View.VISIBLE);
                addBankHintView.setVisibility(View.VISIBLE);
                addBankIconView.setVisibility(View.VISIBLE);
            }
            if (bankInfoView != null) {
                bankInfoView.setVisibility(View.GONE);
                bankInfoHintView.setVisibility(View.GONE);
                bankUnbindView.setVisibility(View.GONE);
            }
        } else {
            if (addBankCardView != null) {
                addBankCardView.setVisibility(View.GONE);
                addBankHintView.setVisibility(View.GONE);
                addBankIconView.setVisibility(View.GONE);
            }
            if (bankInfoView != null) {
                bankInfoView.setVisibility(View.VISIBLE);
                bankInfoHintView.setVisibility(View.VISIBLE);
                bankUnbindView.setVisibility(View.VISIBLE);
            }
            // Each text view is checked on its own, so a layout that lacks one of them still shows
            // the others.
            if (bankNameView != null) {
                bankNameView.setText(selectedAccount.getBankName());
            }
            if (bankNumberView != null) {
                bankNumberView.setText(selectedAccount.getBankCard());
            }
            if (bankOwnerView != null) {
                bankOwnerView.setText(selectedAccount.getUserName());
            }
        }
    }

    /**
     * Both buttons lead to the same post, so swapping the listener wiring would change nothing.
     */
    void onPrimaryActionClick() {
        postAddBankCardEvent();
    }

    void onSecondaryActionClick() {
        postAddBankCardEvent();
    }
}
