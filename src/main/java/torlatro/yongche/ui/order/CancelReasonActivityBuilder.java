package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.content.Context;

public class CancelReasonActivityBuilder extends m.a.a.a.a_2
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CancelReasonActivityBuilder(Context context)
    {
        // Always targets CancelReasonActivity_, not CancelReasonActivity.
        super(context, CancelReasonActivity_.class);
    }


    /**
     * Each setter stores one extra under a fixed key and returns the builder for chaining.
     */
    public CancelReasonActivityBuilder setOrderId(int i)
    {
        return (CancelReasonActivityBuilder)super.a("orderId", i);
    }

    public CancelReasonActivityBuilder setOrderStatus(int i)
    {
        return (CancelReasonActivityBuilder)super.a("orderStatus", i);
    }

    public CancelReasonActivityBuilder setType(int i)
    {
        return (CancelReasonActivityBuilder)super.a("type", i);
    }

    public CancelReasonActivityBuilder setUserId(int i)
    {
        return (CancelReasonActivityBuilder)super.a("userId", i);
    }

    public CancelReasonActivityBuilder setWarning(boolean flag)
    {
        return (CancelReasonActivityBuilder)super.a("warning", flag);
    }

    public CancelReasonActivityBuilder setWarningMessage(String s)
    {
        return (CancelReasonActivityBuilder)super.a("warningMessage", s);
    }

    /**
     * Prefers the support fragment, then the platform fragment, so the result returns to the
     * fragment rather than the activity; otherwise the base call handles it.
     */
    public void a(int i)
    {
        if(supportFragment != null)
            supportFragment.startActivityForResult(b, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(b, i);
        else
            super.a(i);
    }
}
