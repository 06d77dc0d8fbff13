/*
 * Base for pager adapters backed by a list of items, holding the context and a LayoutInflater
 * fetched once in the constructor for subclasses to build page views. addItems and clearItems
 * change the list under a lock and then refresh the pager; getCount and getItem treat a null list
 * as empty.
 */
package torlatro.yongche.ui.comm;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListBaseAdapter extends PagerAdapter {
    private Context context;
    private ArrayList tempList;

    private final Object lock = new Object();

    private boolean notifyEnabled = true;

    private final LayoutInflater inflater;

    private List items;

    public ListBaseAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected Context getContext() {
        return context;
    }

    public Object getItem(final int position) {
        return items == null ? null : items.get(position);
    }

    /**
     * Appends in the collection's iteration order; with a null item list this throws, so a list
     * must be supplied before adding.
     */
    public void addItems(final Collection items) {
        synchronized (lock) {
            if (tempList != null) {
                tempList.addAll(items);
            } else {
                this.items.addAll(items);
            }
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Empties the list object itself, so any caller still holding that list also sees it emptied.
     */
    public void clearItems() {
        synchronized (lock) {
            if (tempList != null) {
                tempList.clear();
            } else {
                this.items.clear();
            }
        }
        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyEnabled = true;
    }
}
