/*
 * Adapter for the system message list that turns each OrderInfo item into a SystemMsgItemView row.
 */
package torlatro.yongche.ui.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.model.OrderInfo;
import torlatro.yongche.ui.message.view.SystemMsgItemView;
import torlatro.yongche.ui.message.view.SystemMsgItemView_;
import torlatro.yongche.util.DataListAdapter;

class SystemMsgAdapter extends DataListAdapter {

    SystemMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is already a SystemMsgItemView; any other view, or
        // none, gets a fresh one. The cast below assumes every item is an OrderInfo.
        SystemMsgItemView view = convertView instanceof SystemMsgItemView
                ? (SystemMsgItemView) convertView : SystemMsgItemView_.create(context);
        view.bind((OrderInfo) getItem(position));
        return view;
    }
}
