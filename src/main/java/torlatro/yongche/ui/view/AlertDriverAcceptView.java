/*
 * Shows the driver-accepted notice: setAcceptOrder takes a SessionData and shows its level as a
 * coloured price in the title, and its last-update time with a departure suffix as the content.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;

public class AlertDriverAcceptView extends LinearLayout {

    TextView contentView;

    TextView titleView;

    public AlertDriverAcceptView(Context context) {
        super(context);
    }

    public AlertDriverAcceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertDriverAcceptView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setTitleInfo(double price) {
        int color = getResources().getColor(R.color.money_in);
        String priceStr = lib.common.text.StringUtil.formatAmount(price);
        String titleStr = "车主接单了，请支付￥" + priceStr;
        // Index 9 is the position of '￥' in the title prefix, and end adds one for that sign, so
        // the colour covers both the sign and the amount; e.g. '25.00' colours characters 9 to 15.
        int start = 9;
        int end = start + priceStr.length() + 1;
        SpanUtils.setTextColor(titleView, titleStr, start, end, color);
    }

    public void setAcceptOrder(SessionData order) {
        long meetTime = order.getLastUpdate();
        setTitleInfo(order.getLevel());
        setContent(meetTime);
    }

    public void setContent(long time) {
        String timeStr = TimeFormatter.formatWeekdayTime(time);
        String startAddr = "出发";
        String content = timeStr + startAddr;
        contentView.setText(content);
    }
}
