/*
 * Builds the Intent that launches CancelReasonActivity_ and starts it for a result. Each setter
 * stores one value as an extra under a fixed string key and returns this builder, so calls can be
 * chained before startForResult.
 */
package torlatro.yongche.ui.order;

import android.app.Fragment;
import android.content.Context;

public class CancelReasonActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public CancelReasonActivityBuilder(Context context)
    {
        super(context, CancelReasonActivity_.class);
    }


    public CancelReasonActivityBuilder setOrderId(int i)
    {
        // Extras are read back by key, so a reader that uses a different key string gets no value.
        return (CancelReasonActivityBuilder)super.extra("orderId", i);
    }

    public CancelReasonActivityBuilder setOrderStatus(int i)
    {
        return (CancelReasonActivityBuilder)super.extra("orderStatus", i);
    }

    public CancelReasonActivityBuilder setType(int i)
    {
        return (CancelReasonActivityBuilder)super.extra("type", i);
    }

    public CancelReasonActivityBuilder setUserId(int i)
    {
        return (CancelReasonActivityBuilder)super.extra("userId", i);
    }

    public CancelReasonActivityBuilder setWarning(boolean flag)
    {
        return (CancelReasonActivityBuilder)super.extra("warning", flag);
    }

    public CancelReasonActivityBuilder setWarningMessage(String s)
    {
        return (CancelReasonActivityBuilder)super.extra("warningMessage", s);
    }

    public void startForResult(int i)
    {
        // A support fragment takes precedence over a platform fragment, so its onActivityResult
        // receives the result; with neither set, the base builder starts the activity from its
        // context.
        if(supportFragment != null)
            supportFragment.startActivityForResult(intent, i);
        else
        if(fragment != null)
            fragment.startActivityForResult(intent, i);
        else
            super.startForResult(i);
    }
}
