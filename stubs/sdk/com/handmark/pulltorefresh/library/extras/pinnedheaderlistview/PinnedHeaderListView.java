// Stands in for the pinned-header list (PinnedHeaderListView, kept in handmark's extras package):
// a ListView that, with a SectionedBaseAdapter, keeps the header of the topmost section drawn at
// its top (pushed up by the next header as it arrives), and whose OnItemClickListener tells item
// taps (section, position) from header taps (section).
package com.handmark.pulltorefresh.library.extras.pinnedheaderlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

    /** Hears taps on items and on section headers (the code calls it ...pinnedheaderlistview.a_2). */
    public static abstract class OnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int rawPosition, long id) {
            ListAdapter adapter = (ListAdapter) parent.getAdapter();
            int position = rawPosition;
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter wrapper = (HeaderViewListAdapter) adapter;
                position -= wrapper.getHeadersCount();
                adapter = wrapper.getWrappedAdapter();
            }
            if (adapter == null || position < 0 || position >= adapter.getCount()) {
                // A list header or footer view, not a row of the adapter.
                return;
            }
            if (adapter instanceof SectionedBaseAdapter) {
                SectionedBaseAdapter sectioned = (SectionedBaseAdapter) adapter;
                int section = sectioned.getSectionForPosition(position);
                int inSection = sectioned.getPositionInSectionForPosition(position);
                if (inSection < 0) {
                    onSectionClick(parent, view, section, id);
                } else {
                    onItemClick(parent, view, section, inSection, id);
                }
            } else {
                onItemClick(parent, view, 0, position, id);
            }
        }

        public abstract void onItemClick(AdapterView<?> parent, View view, int section, int position, long id);

        public abstract void onSectionClick(AdapterView<?> parent, View view, int section, long id);
    }

    private View pinnedHeader;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private SectionedBaseAdapter sectionedAdapter() {
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionedBaseAdapter ? (SectionedBaseAdapter) adapter : null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        SectionedBaseAdapter adapter = sectionedAdapter();
        if (adapter == null || adapter.getCount() == 0 || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0 || first >= adapter.getCount()) {
            return;
        }
        int section = adapter.getSectionForPosition(first);
        pinnedHeader = adapter.getSectionHeaderView(section, section == pinnedSection ? pinnedHeader : null, this);
        pinnedSection = section;
        if (pinnedHeader == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = pinnedHeader.getMeasuredHeight();
        pinnedHeader.layout(0, 0, width, height);
        int offset = 0;
        // The next section's header pushes the pinned one up as it reaches the top.
        for (int i = 0; i < getChildCount(); i++) {
            int position = getFirstVisiblePosition() + i - getHeaderViewsCount();
            if (position > first && position < adapter.getCount() && adapter.isSectionHeader(position)) {
                int top = getChildAt(i).getTop();
                if (top < height) {
                    offset = top - height;
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }
}
