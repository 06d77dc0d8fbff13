package torlatro.yongche.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.f.bank.PlaceInfo;
import torlatro.yongche.util.FontUtils;

public class CommentListHeaderView extends LinearLayout {

    View passengerInfoRow;
    TextView summaryText;
    TextView scoreText;
    RatingBar ratingBar;
    View cityRow;
    TextView cityText;
    View addressRow;
    TextView addressText;
    View bottomDivider;
    TextView titleText;
    TextView reviewCountText;

    public CommentListHeaderView(Context context) {
        super(context);
    }

    public CommentListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentListHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The passenger rows are shown only when AppConfig2 is in driver mode. Every view in the
     * array must be bound, or the loop throws.
     */
    void updateVisibility() {
        boolean visible = AppConfig2.isDriver();

        View[] views = {
                passengerInfoRow,
                cityRow,
                addressRow,
                titleText,
                addressText,
                cityText,
                bottomDivider
        };

        int visibility;
        if (visible) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        for (View v : views) {
            v.setVisibility(visibility);
        }

        FontUtils.applyViewFont(this);
    }

    /**
     * getSortOrder is used as the rating count: 12 in driver mode gives "12位乘客的总体评星" and
     * "乘客评价(12)". In passenger mode the title, address and city are left unset, since those views are
     * hidden.
     */
    public void bind(PlaceInfo location) {
        boolean isDriver = AppConfig2.isDriver();

        ratingBar.setRating(location.getScore());
        scoreText.setText(location.getScore() + "星");

        String summary = location.getSortOrder() + "位"
                + (isDriver ? "乘客" : "车主")
                + "的总体评星";

        summaryText.setText(summary);

        if (isDriver) {
            titleText.setText(location.getTitle());
            addressText.setText(location.getAddress());
            cityText.setText(location.getCityName());

            reviewCountText.setText("乘客评价(" + location.getSortOrder() + ")");
        } else {
            reviewCountText.setText("车主评价(" + location.getSortOrder() + ")");
        }
    }
}
