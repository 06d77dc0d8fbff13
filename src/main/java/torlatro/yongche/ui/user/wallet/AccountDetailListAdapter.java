/*
 * Turns a list of ShareInfo records into AccountDetailListItemView rows for
 * AccountDetailListActivity. It reuses recycled rows and tells each row whether it sits first or
 * last in the list.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.model.ShareInfo;
import torlatro.yongche.ui.view.AccountDetailListItemView;
import torlatro.yongche.ui.view.AccountDetailListItemView_;
import torlatro.yongche.util.DataListAdapter;

class AccountDetailListAdapter extends DataListAdapter {

    public AccountDetailListAdapter(AccountDetailListActivity accountdetaillistactivity, Context context) {
        super(context);
        activity = accountdetaillistactivity;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        Object obj;
        boolean isLast = false;
        // A fresh row is built through the generated AccountDetailListItemView_ factory only when
        // there is no recycled view. A recycled view is cast straight to
        // AccountDetailListItemView.
        if(view == null) {
            obj = AccountDetailListItemView_.build(context);
        } else {
            obj = (AccountDetailListItemView)view;
        }
        boolean flag;
        if(position == 0) {
            flag = true;
        } else {
            flag = false;
        }
        // With three items, position 0 binds as first and position 2 binds as last. A single item
        // is both first and last.
        if(position == -1 + getCount()) {
            isLast = true;
        }
        ((AccountDetailListItemView) (obj)).bind((ShareInfo)items.get(position), flag, isLast);
        return ((View) (obj));
    }

    final AccountDetailListActivity activity;
}
