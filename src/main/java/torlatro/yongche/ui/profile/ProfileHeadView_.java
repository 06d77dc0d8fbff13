package torlatro.yongche.ui.profile;

import android.content.Context;
import android.util.AttributeSet;

public final class ProfileHeadView_ extends ProfileHeadView implements m.a.a.b.a_2, m.a.a.b.b_2 {

    /**
     * Guards against inflating the layout twice if onFinishInflate is called again.
     */
    private boolean initialized = false;
    private final m.a.a.b.c_2 injectorState = new m.a.a.b.c_2();

    public ProfileHeadView_(Context context) {
        super(context);
        initialize();
    }

    public ProfileHeadView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public ProfileHeadView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Every constructor runs this, so the setup happens however the view is created.
     */
    private void initialize() {
        m.a.a.b.c_2 previousInjector = m.a.a.b.c_2.a(injectorState);
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        m.a.a.b.c_2.a(previousInjector);
    }

    @Override
    public void a(m.a.a.b.a_2 target) {
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            // Children are attached to this view, so they exist before injectorState.a runs.
            inflate(getContext(), 2130903298, this);
            injectorState.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

}
