/*
 * Letter index listener that scrolls the head bank list to the position recorded for the chosen
 * letter in letterPositions. A null map or an unknown letter leaves the list where it is.
 */
package torlatro.yongche.ui.user.wallet;

import torlatro.yongche.ui.comm.listview.OnLetterSelectedListener;

class HeadBankLetterListener
    implements OnLetterSelectedListener
{

    final HeadBankListActivity activity;

    HeadBankLetterListener(HeadBankListActivity headbanklistactivity)
    {
        activity = headbanklistactivity;
    }

    @Override
    public void onLetterSelected(int i, String s)
    {
        if (((HeadBankListActivity) (activity)).letterPositions != null && ((HeadBankListActivity) (activity)).letterPositions.containsKey(s))
        {
            // The incoming index is overwritten with the stored position, so only the letter
            // string decides where the list scrolls.
            i = ((Integer)((HeadBankListActivity)activity).letterPositions.get(s)).intValue();
            activity.listView.setSelection(i);
        }
    }
}
