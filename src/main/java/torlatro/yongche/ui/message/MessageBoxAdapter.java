/*
 * A list adapter over the Session items held by DataListAdapter. Each row reuses a recycled item
 * view when one is offered and binds it to its session.
 */
package torlatro.yongche.ui.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.model.Session;
import torlatro.yongche.ui.message.view.MessageBoxItemView;
import torlatro.yongche.ui.message.view.MessageBoxItemView_;
import torlatro.yongche.util.DataListAdapter;

/**
 * One MessageBoxItemView per chat; the last row has no divider.
 */
class MessageBoxAdapter extends DataListAdapter {

    MessageBoxAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Any other kind of recycled view is not reused; a new item view is created instead.
        MessageBoxItemView view = convertView instanceof MessageBoxItemView
                ? (MessageBoxItemView) convertView : MessageBoxItemView_.create(context);
        // The flag is true only for the position equal to getCount() - 1.
        view.bind((Session) getItem(position), position == getCount() - 1);
        return view;
    }
}
