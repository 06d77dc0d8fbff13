/*
 * Shows either the saved Alipay withdraw account or an add-Alipay prompt, based on the entry
 * stored in UserPreferences. Both action buttons end in the same EventBus post. The subclass calls
 * refreshAccountInfo once the views are bound, and it switches the two view groups between VISIBLE
 * and GONE.
 */
package torlatro.yongche.ui.user.wallet;

import android.view.View;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.f.bank.AccountType;
import torlatro.yongche.ui.chat.model.ChatParams;

public class AlipayAccountFragmentBase extends WithdrawAccountFragmentBase {

    /**
     * These fields are assigned by the subclass's onViewChanged and stay null until then.
     */
    View addAlipayIconView, addAlipayHintView, alipayInfoHintView, alipayInfoView, alipayUnbindView,
            addAlipayView;

    TextView alipayNameView, alipayAccountView;

    /**
     * Posts a ChatParams carrying the key key_add_alipay_withdraw_mode on the default EventBus,
     * for subscribers to that event type.
     */
    private void postAddAlipayModeEvent() {
        EventBus eventBus = EventBus.getDefault();
        eventBus.post(new ChatParams(
                "key_add_alipay_withdraw_mode"));
    }

    @Override
    public void refreshAccountInfo() {
        // Returns without touching any view when the host activity is not alive.
        if (isNotLoggedIn()) {
            return;
        }
        super.refreshAccountInfo();
        // get selected info
        selectedAccount = UserPreferences
                .getWithdrawSetting(AccountType.ALIPAY);
        // A stored entry counts only when it exists, has type ALIPAY and has a positive id. An
        // entry with id 0, for example, shows the add prompt instead.
        if (selectedAccount == null
                || selectedAccount.getType() != AccountType.ALIPAY
                || selectedAccount.getId() <= 0) {
            // Each group is switched as a unit, guarded only by whether its first view is bound.
            if (alipayInfoView != null) {
                alipayInfoView.setVisibility(View.GONE);
                alipayInfoHintView.setVisibility(View.GONE);
                alipayUnbindView.setVisibility(View.GONE);
            }
            if (addAlipayView != null) {
                addAlipayView.setVisibility(View.VISIBLE);
                addAlipayIconView.setVisibility(View.VISIBLE);
                addAlipayHintView.setVisibility(View.VISIBLE);
            }
        } else {
            if (alipayAccountView != null) {
                alipayAccountView.setText(selectedAccount.getAlipayAcc());
            }
            if (alipayNameView != null) {
                alipayNameView.setText(selectedAccount.getUserName());
            }
            if (alipayInfoView != null) {
                alipayInfoView.setVisibility(View.VISIBLE);
                alipayInfoHintView.setVisibility(View.VISIBLE);
                alipayUnbindView.setVisibility(View.VISIBLE);
            }
            if (addAlipayView != null) {
                addAlipayView.setVisibility(View.GONE);
                addAlipayIconView.setVisibility(View.GONE);
                addAlipayHintView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both buttons post the same event, so it makes no difference which listener calls which of
     * these two methods.
     */
    void onPrimaryActionClick() {
        postAddAlipayModeEvent();
    }

    void onSecondaryActionClick() {
        postAddAlipayModeEvent();
    }
}
