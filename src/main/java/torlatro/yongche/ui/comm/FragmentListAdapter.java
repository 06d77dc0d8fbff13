/*
 * Page adapter that builds fragment pages from a list of data items: getCount and getDataItem read
 * the list, and the edit methods change it under a lock and then refresh the pager through
 * notifyDataSetChanged. The list given to the constructor or to setItems is held by reference, so
 * changes made to it elsewhere are seen here but need a manual notifyDataSetChanged.
 */
package torlatro.yongche.ui.comm;

import android.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A Fragment Adapter
 */
public abstract class FragmentListAdapter extends android.support.v13.app.FragmentStatePagerAdapter {

    private ArrayList tempList;

    private final Object lock = new Object();

    private boolean notifyEnabled = true;

    private List items;

    public FragmentListAdapter(FragmentManager fm, List items) {
        super(fm);
        this.items = items;
    }

    public List getItems() {
        return items;
    }

    /**
     * List.remove(Object) takes out only the first equal element; removing an absent object leaves
     * the list unchanged but still triggers a refresh.
     */
    public void removeItem(Object obj) {
        synchronized (lock) {
            if (tempList != null) {
                tempList.remove(obj);
            } else {
                items.remove(obj);
            }
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    /**
     * location must lie between 0 and the list size inclusive, otherwise List.add throws
     * IndexOutOfBoundsException.
     */
    public void insertItem(Object obj, int location) {
        synchronized (lock) {
            if (tempList != null) {
                tempList.add(location, obj);
            } else {
                items.add(location, obj);
            }
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyEnabled = true;
    }

    /**
     * Returns null when there is no list, but an out-of-range position still throws from List.get.
     */
    public Object getDataItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }
}
