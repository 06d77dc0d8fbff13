package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;

public final class AlertDriverAcceptView_ extends AlertDriverAcceptView
        implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private boolean initialized = false;

    private final m.a.a.b.c_2 viewChangedNotifier = new m.a.a.b.c_2();

    public AlertDriverAcceptView_(Context context) {
        super(context);
        init();
    }

    public AlertDriverAcceptView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertDriverAcceptView_(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Views created in code get no onFinishInflate from the framework, so build calls it to
     * inflate and look up the two text views.
     */
    public static AlertDriverAcceptView build(Context context) {
        AlertDriverAcceptView_ view_ = new AlertDriverAcceptView_(context);
        view_.onFinishInflate();
        return view_;
    }

    private void init() {
        m.a.a.b.c_2 previousNotifier = m.a.a.b.c_2
                .a(viewChangedNotifier);
        m.a.a.b.c_2.a((m.a.a.b.b_2) this);
        m.a.a.b.c_2.a(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // This flag keeps inflation and lookup to one run per instance.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_alert_driver_accept_info, this);
            viewChangedNotifier.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        // setAcceptOrder writes both fields, so it can only be used after this lookup has run.
        contentView = (TextView) finder.findViewById(R.id.view_tv_content);
        titleView = (TextView) finder.findViewById(R.id.view_tv_title);
    }
}
