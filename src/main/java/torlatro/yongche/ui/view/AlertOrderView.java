/*
 * Shows an incoming ride request inside the top alert: bindSession reads the order and the
 * requester's User from an OrderSession and fills in the time, avatar, name, addresses and price.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.model.Order;
import torlatro.yongche.model.User;
import torlatro.yongche.session.OrderSession;
import torlatro.yongche.ui.comm.CircleNetWorkImageView;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.util.TimeFormatter;
import torlatro.yongche.util.Validator;
import torlatro.yongche.i.net.VolleyManager;

public class AlertOrderView extends RelativeLayout {

    TextView startAddressView;

    TextView endAddressView;

    TextView timeView;

    TextView nameView;

    CircleNetWorkImageView avatarView;

    TextView priceView;

    public AlertOrderView(Context context) {
        super(context);
    }

    public AlertOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertOrderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bindSession(OrderSession session) {
        // Binding needs the session, its fare-estimate User and its order; if any of them is null
        // the call returns and the views keep whatever they showed before.
        boolean valid = session != null && session.getFareEstimate() != null
                && session.getOrder() != null;
        if (!valid) {
            return;
        }
        Order order = session.getOrder();
        User driverInfo = session.getFareEstimate();

        timeView.setText(TimeFormatter.formatWeekdayTime(order.getStartTime()));
        // The default image is set before each bind. Only a URL that Validator accepts as an http
        // link is loaded, and any other value is passed as null.
        avatarView.setDefaultImageResId(R.drawable.icon_photo_passenger_sex_1);
        if (Validator.isHttpLink(driverInfo.getAvatarThumbnail())) {
            avatarView.setImageUrl(driverInfo.getAvatarThumbnail(),
                    VolleyManager.getImageLoader());
        } else {
            avatarView.setImageUrl(null, VolleyManager.getImageLoader());
        }
        String passengerDisplayName = driverInfo.getDisplayName() + "想与你同行";
        nameView.setText(passengerDisplayName);
        startAddressView.setText(order.getStartGeo().getDisplayName());
        endAddressView.setText(order.getEndGeo().getDisplayName());

        String priceText = "￥" + lib.common.text.StringUtil.formatAmount(order.getPrice());
        // The relative size shrinks only the first character, the '￥' sign, to 72% of the text
        // size; e.g. in '￥30.00' the '30.00' stays at full size.
        SpanUtils.setRelativeSize(priceView, priceText, 0, 1, 0.72f);
    }
}
