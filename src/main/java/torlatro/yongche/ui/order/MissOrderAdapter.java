/*
 * List adapter for DriverMissOrderListActivity that shows each OrderSession item in a
 * DriverOrderItemView, reusing recycled rows.
 */
package torlatro.yongche.ui.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.view.DriverOrderItemView;
import torlatro.yongche.ui.view.DriverOrderItemView_;
import torlatro.yongche.util.DataListAdapter;

class MissOrderAdapter extends DataListAdapter {

    final DriverMissOrderListActivity activity;

    public MissOrderAdapter(DriverMissOrderListActivity driverordermissactivity, Context context) {
        super(context);
        activity = driverordermissactivity;
    }

    public View getView(int i, View view, ViewGroup viewgroup) {
        DriverOrderItemView driverorderitemview;
        // A null view means there is no recycled row, so a new one is built; otherwise the cast
        // assumes this adapter only returns DriverOrderItemView rows.
        if(view == null)
            driverorderitemview = DriverOrderItemView_.build(context);
        else
            driverorderitemview = (DriverOrderItemView)view;
        // Rebinding on every call stops a recycled row from keeping its previous order; an item
        // that is not an OrderSession throws ClassCastException.
        driverorderitemview.bindSession((OrderSession)items.get(i));
        return driverorderitemview;
    }
}
