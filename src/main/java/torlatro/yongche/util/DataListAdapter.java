/*
 * Base list adapter that holds a plain List of rows for subclasses, which build the row views. A
 * null list counts as empty, and each row's id is its position.
 */
package torlatro.yongche.util;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class DataListAdapter extends BaseAdapter {

	protected Context context;

	public DataListAdapter(Context context) {
		this.context = context;
	}

	public List items;

	public List getItems() {
		return this.items;
	}

	/**
	 * Replacing the list notifies the attached views. Changing the list in place through items or
	 * getItems needs a separate notifyDataSetChanged call.
	 */
	public void setItems(List items) {
		this.items = items;
		this.notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {

		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
