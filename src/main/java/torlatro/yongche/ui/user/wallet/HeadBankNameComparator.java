/*
 * Comparator that orders BankInfo objects by getBankName using String.compareTo, so the order is
 * case-sensitive and follows UTF-16 code units. A null bank name on either side throws
 * NullPointerException.
 */
package torlatro.yongche.ui.user.wallet;

import java.util.Comparator;

import torlatro.yongche.f.bank.BankInfo;

class HeadBankNameComparator
    implements Comparator
{

    final HeadBankListActivity activity;

    HeadBankNameComparator(HeadBankListActivity headbanklistactivity)
    {
        activity = headbanklistactivity;
    }

    public int compare(BankInfo bankinfo, BankInfo bankinfo1)
    {
        return bankinfo.getBankName().compareTo(bankinfo1.getBankName());
    }

    @Override
    public int compare(Object obj, Object obj1)
    {
        return compare((BankInfo)obj, (BankInfo)obj1);
    }
}
