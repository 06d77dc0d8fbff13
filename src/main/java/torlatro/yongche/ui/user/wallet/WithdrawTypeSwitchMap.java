package torlatro.yongche.ui.user.wallet;

import torlatro.yongche.model.bank.WithdrawType;

/**
 * Maps WithdrawType ordinals to case numbers, ALIPAY to 1 and BANK to 2. Any other ordinal stays
 * 0.
 */
class WithdrawTypeSwitchMap
{

    static final int mWithdrawType[];

    static 
    {
        mWithdrawType = new int[WithdrawType.values().length];
        try
        {
            mWithdrawType[WithdrawType.ALIPAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            mWithdrawType[WithdrawType.BANK.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
    }
}
