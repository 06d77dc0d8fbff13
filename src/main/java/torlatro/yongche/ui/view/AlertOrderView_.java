package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;

public final class AlertOrderView_ extends AlertOrderView implements
        m.a.a.b.a_2,
        m.a.a.b.b_2 {

    private boolean initialized = false;

    private final m.a.a.b.c_2 viewChangedNotifier = new m.a.a.b.c_2();

    public AlertOrderView_(Context context) {
        super(context);
        init();
    }

    public AlertOrderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlertOrderView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * build calls onFinishInflate itself because views created in code never get it from the
     * framework. Until then, every field is null.
     */
    public static AlertOrderView build(Context context) {
        AlertOrderView_ view_ = new AlertOrderView_(context);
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
        // Inflation and lookup run once per instance, even if onFinishInflate is called again.
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_alert_showrest_info, this);

            viewChangedNotifier.a((m.a.a.b.a_2) this);
        }
        super.onFinishInflate();
    }

    @Override
    public void a(m.a.a.b.a_2 finder) {
        // Every view that bindSession writes must be found here, because bindSession does not
        // check them for null.
        timeView = (TextView) finder.findViewById(R.id.view_tv_beginTime);
        startAddressView = (TextView) finder
                .findViewById(R.id.view_start_address);
        avatarView = (CircleNetWorkImageView) finder
                .findViewById(R.id.view_iv_head);
        priceView = (TextView) finder.findViewById(R.id.view_total_price);
        endAddressView = (TextView) finder.findViewById(R.id.view_end_address);
        nameView = (TextView) finder.findViewById(R.id.view_tv_name);

    }
}
