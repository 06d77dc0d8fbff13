/*
 * Lists AreaGroup items as checkable text rows for AreaAndCityListActivity. Each row carries its
 * AreaGroup as its tag, so AreaListItemClickListener can read the area back from the tapped view.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import torlatro.yongche.R;
import torlatro.yongche.f.bank.AreaGroup;
import torlatro.yongche.util.DataListAdapter;

class AreaAdapter extends DataListAdapter{


	public AreaAdapter(AreaAndCityListActivity areaandcitylistactivity, Context context)
    {
        super(context);
        activity = areaandcitylistactivity;
        // The inflater is fetched once through the layout inflater service name and reused for
        // every row.
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

	
    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // Inflates without attaching, because the list view adds the row itself.
        if(view == null)
            view = inflater.inflate(R.layout.user_area_list_item, viewgroup, false);
        CheckedTextView checkedtextview = (CheckedTextView)view.findViewById(R.id.area);
        AreaGroup areagroup = (AreaGroup)getItem(i);
        checkedtextview.setText(areagroup.getAreaName());
        // The tag is reset on every bind, so a recycled row never keeps the area it showed before.
        view.setTag(areagroup);
        return view;
    }
    
    final AreaAndCityListActivity activity;
    private final LayoutInflater inflater;
	
}
