/*
 * Layout for the share popup with two option labels. The fields stay null here and are filled by
 * SharePlateView_ after it inflates its layout, so instances should come from
 * SharePlateView_.create.
 */
package torlatro.yongche.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SharePlateView extends FrameLayout {
    public SharePlateView(Context context) {
        super(context);
    }

    public SharePlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SharePlateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    TextView wechatMoment;
    TextView wechat;

    public TextView getWechat() {
        return this.wechat;
    }

    public TextView getWechatMoment() {
        return this.wechatMoment;
    }
}
