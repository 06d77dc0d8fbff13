/*
 * Builds the injected map fragment subclass and gives it the builder's accumulated arguments
 * bundle before returning it.
 */
package torlatro.yongche.ui.order.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class OrderDetailFragmentBuilder extends FragmentBuilder {

    public OrderDetailMapFragment build() {
        InjectedOrderDetailMapFragment fragment = new InjectedOrderDetailMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
