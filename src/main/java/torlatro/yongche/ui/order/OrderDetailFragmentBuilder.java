package torlatro.yongche.ui.order;

public class OrderDetailFragmentBuilder extends m.a.a.a.c_2
{

    /**
     * Each call returns a new fragment whose arguments come from the inherited field a.
     */
    public OrderBaseFragment a()
    {
        OrderDetailFragment orderdetailfragment = new OrderDetailFragment();
        orderdetailfragment.setArguments(a);
        return orderdetailfragment;
    }
}
