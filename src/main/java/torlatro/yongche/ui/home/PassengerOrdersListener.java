/*
 * A Volley listener that casts the response to an ArrayList and hands it to
 * PassengerHomeFragment.showOrders. An empty list leaves the current display as it is.
 */
package torlatro.yongche.ui.home;

import java.util.ArrayList;

class PassengerOrdersListener implements com.android.volley.Response.Listener {
    final PassengerHomeFragment fragment;

    PassengerOrdersListener(PassengerHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onResponse(Object obj) {
        onOrdersLoaded((ArrayList)obj);
    }

    public void onOrdersLoaded(ArrayList arraylist) {
        if (!arraylist.isEmpty()) {
            fragment.showOrders(arraylist);
        }
    }
}
