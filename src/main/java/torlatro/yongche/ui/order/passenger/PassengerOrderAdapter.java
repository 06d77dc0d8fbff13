/*
 * List adapter over the passenger's OrderHolder list that creates or reuses PassengerOrderItemView
 * rows and binds each holder to its row.
 */
package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import torlatro.yongche.f.bank.OrderHolder;
import torlatro.yongche.ui.BaseActivity;

class PassengerOrderAdapter extends ArrayAdapter<OrderHolder> {

    final BaseActivity activity;

    private final ArrayList<OrderHolder> orders;

    public PassengerOrderAdapter(BaseActivity activity, Context context, ArrayList<OrderHolder> orderHolders) {
        // Layout and text view ids are 0, which works only because getView is overridden and never
        // uses them.
        super(context, 0, 0, orderHolders);
        // Keeps the same list reference that ArrayAdapter stores, so clear and addAll on the
        // adapter are visible through getOrders.
        this.orders = orderHolders;
        this.activity = activity;
    }

    public ArrayList<OrderHolder> getOrders() {
        return orders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PassengerOrderItemView orderItemView;
        if (convertView == null) {
            orderItemView = PassengerOrderItemView_.create(getContext());
        } else {
            // Recycled views are assumed to be the PassengerOrderItemView rows created above; any
            // other view type would throw here.
            orderItemView = (PassengerOrderItemView) convertView;
        }
        OrderHolder holder = getItem(position);
        orderItemView.bindOrder(holder);
        return orderItemView;
    }
}
