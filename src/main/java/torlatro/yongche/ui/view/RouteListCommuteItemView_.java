package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class RouteListCommuteItemView_
    extends RouteListCommuteItemView
    implements m.a.a.b.a_2, m.a.a.b.b_2
{

    private boolean inflated = false;

    private final m.a.a.b.c_2 holder = new m.a.a.b.c_2();

    public RouteListCommuteItemView_(Context context) {
        super(context);
        registerCallbacks();
    }

    public RouteListCommuteItemView_(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        registerCallbacks();
    }

    public RouteListCommuteItemView_(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        registerCallbacks();
    }

    /**
     * Items created in code are inflated here because onFinishInflate is called directly.
     */
    public static RouteListCommuteItemView createInstance(Context context) {
        RouteListCommuteItemView_ instance = new RouteListCommuteItemView_(context);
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
        this.subtitleText = ((TextView) finder.findViewById(2131689803));
        this.fromText = ((TextView) finder.findViewById(2131689805));
        this.titleText = ((TextView) finder.findViewById(2131689801));
        this.toText = ((TextView) finder.findViewById(2131689807));
        // Runs after the text views are found, so the inflated children also get the font.
        applyStyle();
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a repeat call from adding the layout a second time.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903303, this);
            holder.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

}
