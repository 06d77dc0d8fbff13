/*
 * Sectioned adapter for the head bank list. Each section is a HashMap whose key entry is the
 * header text and whose lists entry is a List of BankInfo; section and item positions index
 * straight into these. Item rows are TextListItem views tagged with their BankInfo, which
 * HeadBankItemClickListener reads back on click.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.extras.pinnedheaderlistview.SectionedBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import torlatro.yongche.f.bank.BankInfo;
import torlatro.yongche.ui.view.TextListItem;
import torlatro.yongche.ui.view.TextListItem_;

class HeadBankSectionAdapter extends SectionedBaseAdapter
{

    final HeadBankListActivity activity;
    private Context context;
    private final LayoutInflater inflater;
    ArrayList sections;

    HeadBankSectionAdapter(HeadBankListActivity headbanklistactivity, Context context1, ArrayList arraylist)
    {
        activity = headbanklistactivity;
        sections = new ArrayList();
        context = context1;
        sections = arraylist;
        inflater = (LayoutInflater)context1.getSystemService("layout_inflater");
    }

    @Override
    public int getSectionCount()
    {
        return sections.size();
    }

    @Override
    public long getSectionItemId(int i, int j)
    {
        return 0L;
    }

    @Override
    public Object getSectionItem(int i, int j)
    {
        return getItem(i, j);
    }

    @Override
    public View getItemView(int i, int j, View view, ViewGroup viewgroup)
    {
        TextListItem textlistitem;
        // A recycled row is cast back to TextListItem, so only views built here may be passed in
        // for reuse.
        if (view == null)
        {
            textlistitem = TextListItem_.build(context);
        } else
        {
            textlistitem = (TextListItem)view;
        }
        BankInfo bankinfo = getItem(i, j);
        textlistitem.setText(bankinfo.getBankName());
        // The first row of each section has no divider because the section header sits directly
        // above it. For example, in section 2, row 0 gets none and row 1 gets one.
        if (j == 0)
        {
            textlistitem.setDivider(false);
        } else
        {
            textlistitem.setDivider(true);
        }
        textlistitem.setTag(bankinfo);
        return textlistitem;
    }

    @Override
    public int getCountForSection(int i)
    {
        // Throws NullPointerException if a section map has no lists entry, and
        // IndexOutOfBoundsException if an index is out of range.
        return ((List)((HashMap)sections.get(i)).get("lists")).size();
    }

    @Override
    public View getSectionHeaderView(int i, View view, ViewGroup viewgroup)
    {
        if (view == null)
        {
            view = inflater.inflate(2130903272, viewgroup, false);
        }
        View divider = view.findViewById(2131690320);
        // The top section hides its header divider (8 is View.GONE, 0 is View.VISIBLE), and every
        // later header shows it.
        if (i == 0)
        {
            divider.setVisibility(8);
        } else
        {
            divider.setVisibility(0);
        }
        TextView textview = (TextView)view.findViewById(2131690389);
        textview.setText((String)((HashMap)sections.get(i)).get("key"));
        return view;
    }

    public BankInfo getItem(int i, int j)
    {
        return (BankInfo)((List)((HashMap)sections.get(i)).get("lists")).get(j);
    }
}
