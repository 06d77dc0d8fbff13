/*
 * Intent builder for the generated head bank list activity. The two with methods put lists into
 * the intent as extras named commonList and headBankList and return this builder for chaining.
 * startForResult launches from a support fragment if set, else a platform fragment, else the base
 * builder's context.
 */
package torlatro.yongche.ui.user.wallet;

import android.app.Fragment;
import android.content.Context;

import java.io.Serializable;
import java.util.List;

import org.androidannotations.api.builder.ActivityIntentBuilder;

public class HeadBankListIntentBuilder extends ActivityIntentBuilder
{

    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;

    public HeadBankListIntentBuilder(Context context)
    {
        super(context, HeadBankListActivity_.class);
    }

    /**
     * The list is cast to Serializable, so a list type that isn't Serializable throws
     * ClassCastException here rather than at launch.
     */
    public HeadBankListIntentBuilder withCommonList(List list)
    {
        return (HeadBankListIntentBuilder)super.extra("commonList", (Serializable)list);
    }

    @Override
    public void startForResult(int i)
    {
        if (supportFragment != null)
        {
            supportFragment.startActivityForResult(intent, i);
            return;
        }
        if (fragment != null)
        {
            fragment.startActivityForResult(intent, i);
            return;
        } else
        {
            super.startForResult(i);
            return;
        }
    }

    public HeadBankListIntentBuilder withHeadBankList(List list)
    {
        return (HeadBankListIntentBuilder)super.extra("headBankList", (Serializable)list);
    }
}
