/*
 * Filters the branch-bank list held by the adapter's activity by substring match on each item's
 * name and hands the result to BranchBankAdapter. performFiltering builds a new list from
 * branchBankList, and publishResults swaps that list into adapter.items and notifies the adapter.
 */
package torlatro.yongche.ui.user.wallet;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.f.bank.NamedItem;

class BankListFilter extends Filter {
    @SuppressWarnings("unchecked")
    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // A null or empty constraint yields a copy of the full list rather than the list itself,
        // so each pass hands the adapter a fresh list.
        if (constraint != null && constraint.length() != 0) {
            List<NamedItem> list = adapter.activity.branchBankList;
            final int count = list.size();
            final ArrayList<NamedItem> newValues = new ArrayList<NamedItem>(
                    count);

            for (int i = 0; i < count; i++) {
                NamedItem item = list.get(i);
                String value = item.getName();
                // The match is case-sensitive and may sit anywhere in the name.
                if (value.contains(constraint)) {
                    newValues.add(item);
                }
            }

            results.values = newValues;
            results.count = newValues.size();
        } else {
            ArrayList<NamedItem> newValues = new ArrayList<NamedItem>(
                    adapter.activity.branchBankList);
            results.values = newValues;
            results.count = newValues.size();
        }
        return results;
    }

    final BranchBankAdapter adapter;

    BankListFilter(BranchBankAdapter adapter) {
        super();
        this.adapter = adapter;

    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List<NamedItem>) results.values;
        // An empty result invalidates the data set instead of reporting a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
