package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;
import android.widget.TextView;

public final class ReChargeModeView_
    extends ReChargeModeView
    implements m.a.a.b.a_2, m.a.a.b.b_2
{

    private boolean inflated = false;

    private final m.a.a.b.c_2 holder = new m.a.a.b.c_2();

    public ReChargeModeView_(Context context) {
        super(context);
        registerCallbacks();
    }

    public ReChargeModeView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    /**
     * The view is built in code, so onFinishInflate is called here to inflate the layout and
     * assign the fields.
     */
    public static ReChargeModeView createInstance(Context context) {
        ReChargeModeView_ instance = new ReChargeModeView_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerCallbacks() {
        m.a.a.b.c_2 holder2 = m.a.a.b.c_2.a(this.holder);
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        m.a.a.b.c_2.a(holder2);
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        this.optionGroup = ((RadioGroup) finder.findViewById(2131689774));
        this.actionText = ((TextView) finder.findViewById(2131690444));
        // actionText gets its click listener only if the layout contains it.
        if (actionText != null) {
            actionText.setOnClickListener(new ReChargeModeViewClickListener(this));
        }
        // Runs after the lookups so the font reaches the inflated children as well.
        applyTheme();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903301, this);
            holder.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

}
