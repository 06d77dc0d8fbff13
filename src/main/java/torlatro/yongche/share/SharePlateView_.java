package torlatro.yongche.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import m.a.a.b.a_2;
import m.a.a.b.b_2;
import m.a.a.b.c_2;

public final class SharePlateView_ extends SharePlateView
        implements a_2, b_2 {
    private boolean inflated = false;
    private final c_2 holder = new c_2();

    public SharePlateView_(Context context) {
        super(context);
        init();
    }

    public SharePlateView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SharePlateView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public static SharePlateView create(Context context) {
        SharePlateView_ sharePlateView_ = new SharePlateView_(context);
        sharePlateView_.onFinishInflate();
        return sharePlateView_;
    }

    private void init() {
        c_2 previousNotifier = c_2.a(holder);
        c_2.a((b_2) this);
        c_2.a(previousNotifier);
    }

    @Override
    public void a(a_2 holder) {
        wechatMoment = (TextView) holder.findViewById(2131690454);
        wechat = (TextView) holder.findViewById(2131690453);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2130903307, this);
            holder.a((a_2) this);
        }
        super.onFinishInflate();
    }
}
