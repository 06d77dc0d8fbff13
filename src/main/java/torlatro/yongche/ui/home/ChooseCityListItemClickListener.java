/*
 * Scrolls ChooseCityActivity's city list when a letter is picked on the index bar, by looking the
 * letter up in the activity's sectionIndexer map from letter to row.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.ui.comm.listview.OnLetterSelectedListener;

class ChooseCityListItemClickListener implements OnLetterSelectedListener {
    final ChooseCityActivity activity;

    ChooseCityListItemClickListener(ChooseCityActivity chooseCityActivity) {
        this.activity = chooseCityActivity;
    }

    @Override
    public void onLetterSelected(int i, String s) {
        // A null map or an unknown letter leaves the list where it is.
        if (activity.sectionIndexer != null && activity.sectionIndexer.containsKey(s)) {
            int j = ((Integer) activity.sectionIndexer.get(s));
            activity.cityListView.setSelection(j);
        }
    }
}
