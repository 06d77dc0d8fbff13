/*
 * Looks up the tapped row's object in the list adapter by position and hands it to the activity's
 * onDataReceived.
 */
package torlatro.yongche.ui.comm;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener
    implements android.widget.AdapterView.OnItemClickListener {

    final PagingListViewActivity activity;

    ListItemClickListener(PagingListViewActivity paginglistviewactivity) {
        activity = paginglistviewactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // getItem returns Object, so the activity receives whatever type the adapter holds.
        Object obj = adapterview.getAdapter().getItem(i);
        activity.onDataReceived(obj);
    }
}
