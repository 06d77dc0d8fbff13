package torlatro.yongche.ui.user.wallet;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import injection.runtime.api.ActivityCounter;
import injection.runtime.api.view.AfterInjectListener;
import injection.runtime.api.view.BindingHelper;
import injection.runtime.api.view.ViewFinder;

/**
 * Generated subclass that binds views after each setContentView and adds a back-key shortcut.
 * Start it through intentBuilder so the intent targets this class.
 */
public final class WithDrawVerifyActivity_
    extends WithDrawVerifyActivity
    implements ViewFinder, AfterInjectListener
{

    /**
     * One helper per activity instance. It stays current only during onCreate, and every
     * setContentView binds through it.
     */
    private final BindingHelper helper;

    public WithDrawVerifyActivity_() {
        helper = new BindingHelper();
    }

    public static WithdrawVerifyIntentBuilder intentBuilder(Context context) {
        return new WithdrawVerifyIntentBuilder(context);
    }

    private void initialize(Bundle savedInstanceState) {
        BindingHelper.register(this);
        // This runs before super.onCreate, so pixelOffset is already set when the superclass
        // onCreate reads it.
        pixelOffset = getResources().getDimensionPixelOffset(2131296411);
    }

    @Override
    public void bindViews(ViewFinder finder) {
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
        BindingHelper oldHelper;
        // Make this activity's helper current only for initialize and super.onCreate. Restore the
        // previous one straight after, so it does not stay active for later activities.
        oldHelper = BindingHelper.replace(helper);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        BindingHelper.replace(oldHelper);
        // The layout is set after the helper swap is undone. The setContentView override below
        // then binds the views.
        setContentView(2130903136);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Route the back key to onBackPressed()
        if (ActivityCounter.getCount() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setContentView(int layoutResId) {
        super.setContentView(layoutResId);
        // Bind after super inflates or attaches the view, or the lookups find nothing. All three
        // overloads must do this.
        helper.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.bind(this);
    }
}
