package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;

public final class AlertTopWindow_ extends AlertTopWindow
        implements m.a.a.b.a_2, m.a.a.b.b_2 {

    private boolean initialized = false;

    private final m.a.a.b.c_2 viewChangedNotifier = new m.a.a.b.c_2();

    public AlertTopWindow_(Context context) {
        super(context);
        init();
    }

    public AlertTopWindow_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertTopWindow_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * build runs onFinishInflate itself, since views created in code never get it from the
     * framework.
     */
    public static AlertTopWindow build(Context context) {
        AlertTopWindow_ view_ = new AlertTopWindow_(context);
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
        // Inflation and lookup happen only once per instance.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.alert_window, this);
            viewChangedNotifier.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        // A missing id leaves its field null. show checks each of these before use, so the layout
        // may omit any of them.
        textContainer = (LinearLayout)finder.findViewById(R.id.tv_text_container);
        leftButton = (TextView) finder.findViewById(R.id.button_left);
        rightButton = (TextView) finder.findViewById(R.id.button_right);
        contentView = (TextView) finder.findViewById(R.id.view_tv_content);
        extraContainer = (LinearLayout)finder.findViewById(R.id.view_extra_container);
        titleView = (TextView) finder.findViewById(R.id.view_tv_title);
    }
}
