/*
 * Generated subclass of the withdraw verification activity that binds its views after layout.
 * onCreate swaps in this instance's notifier so initialize can register the activity with it, runs
 * the superclass onCreate, restores the previous notifier, then sets the layout. That
 * setContentView triggers notifyViewChanged, which calls onViewChanged to fill every view field,
 * and the view fields are null until then.
 */
package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class WithDrawVerifyActivity_
    extends WithDrawVerifyActivity
    implements OnViewChangedListener
{

    private final OnViewChangedNotifier helper;

    public WithDrawVerifyActivity_() {
        helper = new OnViewChangedNotifier();
    }

    /**
     * Static entry point for launching this activity; each call returns a new builder bound to the
     * given context.
     */
    public static WithdrawVerifyIntentBuilder intentBuilder(Context context) {
        return new WithdrawVerifyIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        // Registration goes to whichever notifier is current, and onCreate sets that to helper
        // just before this call.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // This runs before super.onCreate, so verifyStep is already set when the superclass
        // onCreate reads it.
        verifyStep = getResources().getDimensionPixelOffset(2131296411);
    }

    @Override
    public void onViewChanged(HasViews finder) {
        // Each lookup casts to its declared widget type, so the layout set in onCreate must hold
        // matching views for these ids or a ClassCastException occurs. A missing id yields null.
        frontStatusText = ((TextView) finder.findViewById(2131689876));
        bankCardContainer = finder.findViewById(2131689882);
        bankStatusText = ((TextView) finder.findViewById(2131689883));
        frontUploadIcon = ((ImageView) finder.findViewById(2131689878));
        bankStatusIcon = ((ImageView) finder.findViewById(2131689885));
        frontTitleText = ((TextView) finder.findViewById(2131689875));
        idCardActionView = finder.findViewById(2131689881);
        frontUploadView = finder.findViewById(2131689874);
        idCardStatusIcon = ((ImageView) finder.findViewById(2131689673));
        bankActionView = finder.findViewById(2131689886);
        idCardContainer = finder.findViewById(2131689879);
        idCardActionText = ((TextView) finder.findViewById(2131689681));
        idCardStatusText = ((TextView) finder.findViewById(2131689880));
        bankActionText = ((TextView) finder.findViewById(2131689884));
        frontStatusIcon = ((ImageView) finder.findViewById(2131689877));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier oldHelper;
        oldHelper = OnViewChangedNotifier.replaceNotifier(helper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the old notifier keeps later registrations from landing on this activity's
        // helper, while helper keeps the listener registered above.
        OnViewChangedNotifier.replaceNotifier(oldHelper);
        setContentView(2130903136);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Route the back key to onBackPressed()
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        // The superclass still handles every key, including a back key already routed above.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // All three overloads notify after the content is set, so findViewById searches the new
        // view hierarchy.
        helper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(id -> findViewById(id));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(id -> findViewById(id));
    }
}
