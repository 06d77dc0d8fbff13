/*
 * Feeds a pinned-header sectioned list from a list of HashMaps, one per section. Each map holds a
 * "key" String used as the header text and a "lists" List of Strings used as the rows. Rows and
 * getSectionItem both read their text through getChildText.
 */
package torlatro.yongche.ui.user.driver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class CarBrandSectionAdapter extends SectionedBaseAdapter {

    final CarBrandActivity activity;

    private final LayoutInflater inflater;

    private Context context;

    /**
     * The constructor replaces this empty list with the caller's list, so the adapter reads that
     * same list object rather than a copy.
     */
    ArrayList sections = new ArrayList();

    CarBrandSectionAdapter(CarBrandActivity paramCarBrandActivity, Context paramContext,
            ArrayList paramArrayList) {
        super();
        this.activity = paramCarBrandActivity;
        this.context = paramContext;
        this.sections = paramArrayList;
        this.inflater = ((LayoutInflater)paramContext
                .getSystemService("layout_inflater"));
    }

    // Row view for an item inside a section
    @Override
    public View getItemView(int paramInt1, int paramInt2, View paramView,
            ViewGroup paramViewGroup) {
        if (paramView == null)
            paramView = this.inflater.inflate(2130903245, paramViewGroup, false);
        ((CheckedTextView)paramView).setText(getChildText(paramInt1, paramInt2));
        return paramView;
    }

    // Header view for a section
    @Override
    public View getSectionHeaderView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // The header layout's root must be a TextView, and the section's "key" value must be a
        // String, or the casts throw.
        if (paramView == null)
            paramView = this.inflater.inflate(2130903244, paramViewGroup, false);
        ((TextView)paramView).setText((String)
                ((HashMap)this.sections.get(paramInt)).get("key"));
        return paramView;
    }

    @Override
    public Object getSectionItem(int paramInt1, int paramInt2) {
        return getChildText(paramInt1, paramInt2);
    }

    @Override
    public int getSectionCount() {
        return this.sections.size();
    }

    @Override
    public long getSectionItemId(int paramInt1, int paramInt2) {
        // Every item reports id 0, so item ids do not tell rows apart.
        return 0L;
    }

    public String getChildText(int index, int paramInt2) {
        // The first index picks the section and the second picks the row within it, for example
        // sections [{key:"A", lists:["x","y"]}] with (0,1) gives "y". An index outside either list
        // throws from get.
        return (String) ((List)((HashMap)sections.get(index)).get("lists")).get(paramInt2);
    }

    @Override
    public int getCountForSection(int groupPosition) {
        // A section map without "lists" makes this throw NullPointerException, and getChildText
        // fails the same way.
        return ((List)((HashMap)sections.get(groupPosition)).get("lists")).size();
    }

}
