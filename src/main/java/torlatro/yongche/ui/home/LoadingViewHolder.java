/*
 * Holds the footer row that OrderListAdapter adds after its orders; the adapter's onBindViewHolder
 * shows, hides or retitles the status text and spinner found here by id, depending on whether more
 * data is loading.
 */
package torlatro.yongche.ui.home;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import torlatro.yongche.R;

public class LoadingViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

    final OrderListAdapter adapter;

    public final TextView loadingText;
    public final ProgressBar progressBar;

    public LoadingViewHolder(OrderListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        loadingText = (TextView) itemView.findViewById(R.id.list_loading_text);
        progressBar = (ProgressBar) itemView.findViewById(R.id.list_loading_progressbar);

    }
}
