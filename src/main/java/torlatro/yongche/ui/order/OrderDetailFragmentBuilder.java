/*
 * Creates an OrderDetailFragment with the arguments collected by the base builder, returned as its
 * base type.
 */
package torlatro.yongche.ui.order;

public class OrderDetailFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder
{

    public OrderBaseFragment build()
    {
        OrderDetailFragment orderdetailfragment = new OrderDetailFragment();
        orderdetailfragment.setArguments(args);
        return orderdetailfragment;
    }
}
