package torlatro.yongche.ui.user.wallet;

import torlatro.yongche.f.bank.AccountType;

/**
 * Maps AccountType ordinals to case numbers, ALIPAY to 1 and BANK to 2. Any other ordinal stays
 * 0.
 */
class WithdrawTypeSwitchMap
{

    static final int mWithdrawType[];

    static 
    {
        mWithdrawType = new int[AccountType.values().length];
        try
        {
            mWithdrawType[AccountType.ALIPAY.ordinal()] = 1;
        }
        catch (NoSuchFieldError nosuchfielderror) { }
        try
        {
            mWithdrawType[AccountType.BANK.ordinal()] = 2;
        }
        catch (NoSuchFieldError nosuchfielderror1) { }
    }
}
