/*
 * Scrolls the activity's city list to the first row of the section for a tapped index letter,
 * using the activity's letter-to-position map. A letter missing from the map, or a null map, does
 * nothing.
 */
package torlatro.yongche.ui.home;

import torlatro.yongche.ui.comm.listview.OnLetterSelectedListener;

class CitySelectionListener implements OnLetterSelectedListener {
    final FirstChooseCityActivity activity;

    CitySelectionListener(FirstChooseCityActivity firstChooseCityActivity) {
        activity = firstChooseCityActivity;
    }

    public void onLetterSelected(int i, String s) {
        if (activity.sectionIndex != null && activity.sectionIndex.containsKey(s)) {
            int j = ((Integer) activity.sectionIndex.get(s)).intValue();
            activity.cityListView.setSelection(j);
        }
    }
}
