package torlatro.yongche.ui.comm;

import android.view.View;

/**
 * Passes taps on the retry view to the activity's reload.
 */
class PagingRetryClickListener implements android.view.View.OnClickListener {
    final PagingListViewActivity activity;

    PagingRetryClickListener(PagingListViewActivity paginglistviewactivity) {
        activity = paginglistviewactivity;
    }

    @Override
    public void onClick(View view) {
        activity.reload();
    }
}
