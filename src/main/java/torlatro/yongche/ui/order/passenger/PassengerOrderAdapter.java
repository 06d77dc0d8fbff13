package torlatro.yongche.ui.order.passenger;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

import torlatro.yongche.f.bank.GenderHolder;
import torlatro.yongche.ui.BaseActivity;

/**
 * Adapter over the list passed in; getView builds the rows itself, so the zero resource ids are
 * never inflated.
 */
class PassengerOrderAdapter extends ArrayAdapter<GenderHolder> {

    final BaseActivity activity;

    private final ArrayList<GenderHolder> orders;

    public PassengerOrderAdapter(BaseActivity activity, Context context, ArrayList<GenderHolder> genderHolders) {
        super(context, 0, 0, genderHolders);
        this.orders = genderHolders;
        this.activity = activity;
    }

    /**
     * This is the list given to the constructor, which ArrayAdapter also holds, so clear and
     * addAll show up here.
     */
    public ArrayList<GenderHolder> getOrders() {
        return orders;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PassengerOrderItemView orderItemView;
        if (convertView == null) {
            orderItemView = PassengerOrderItemView_.create(getContext());
        } else {
            // Recycled rows are assumed to be PassengerOrderItemView, since only this method
            // creates them.
            orderItemView = (PassengerOrderItemView) convertView;
        }
        GenderHolder holder = getItem(position);
        orderItemView.bindOrder(holder);
        return orderItemView;
    }
}
