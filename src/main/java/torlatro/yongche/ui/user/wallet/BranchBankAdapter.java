/*
 * Shows NamedItem entries as text rows for BranchBankListActivity and exposes a BankListFilter for
 * text filtering. Each row is tagged with its item, so BranchBankItemClickListener can return the
 * tapped entry.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import torlatro.yongche.f.bank.NamedItem;
import torlatro.yongche.ui.view.TextListItem;
import torlatro.yongche.ui.view.TextListItem_;
import torlatro.yongche.util.DataListAdapter;

class BranchBankAdapter extends DataListAdapter implements Filterable{


	public BranchBankAdapter(BranchBankListActivity branchbanklistactivity, Context context)
	{
        super(context);
        // The filter is created once and bound to this adapter, and getFilter returns that same
        // instance on every call.
        filter = new BankListFilter(this);
        activity = branchbanklistactivity;
    }
	

	@Override
	public Filter getFilter() {
		return filter;
	}

    @Override
	public View getView(int i, View view, ViewGroup viewgroup){
        TextListItem textlistitem;
        // A new TextListItem is built only when no recycled view is offered.
        if(view == null)
        {
            textlistitem = TextListItem_.build(context);
        } else
        {
            textlistitem = (TextListItem)view;
        }
        NamedItem nameditem = (NamedItem)getItem(i);
        textlistitem.setText(nameditem.getName());
        // Branch rows never draw a divider, unlike CityAdapter, which draws one on every row
        // except the first.
        textlistitem.setDivider(false);
        // The tag is replaced on every bind, so a recycled row always points at its current item.
        textlistitem.setTag(nameditem);
        return textlistitem;
    }
	private Filter filter;
	 final BranchBankListActivity activity;
}
