/*
 * List adapter that shows each item as a DriverOrderItemView bound to an OrderSession, reusing
 * recycled rows when the list provides them.
 */
package torlatro.yongche.ui.order;

import torlatro.yongche.ui.comm.PagingListViewActivity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.view.DriverOrderItemView;
import torlatro.yongche.ui.view.DriverOrderItemView_;
import torlatro.yongche.util.DataListAdapter;

class DriverOrderListAdapter extends DataListAdapter {
	final PagingListViewActivity	owner;

	public DriverOrderListAdapter(PagingListViewActivity context, Context mcontext) {
		super(mcontext);
		owner = context;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		DriverOrderItemView item;
		// A null convertView builds a new item with the adapter's context. Otherwise the recycled
		// view is cast and rebound, so every entry in items must be an OrderSession or the cast
		// fails.
		if (view == null) item = DriverOrderItemView_.build(context);
		else item = (DriverOrderItemView) view;
		item.bindSession((OrderSession) items.get(position));
		return item;
	}
}
