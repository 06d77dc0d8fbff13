/*
 * Card that shows one review taken from a PriceItem: the name with a role prefix, the stars from
 * getPrice, an optional comment from getUnit and a formatted time. A subclass binds the four views
 * before bind is called. The prefix follows setCommetFromRole if it was called, or the app's
 * current mode otherwise.
 */
package torlatro.yongche.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.TimeZone;

import hirondelle.date4j.DateTime;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.f.bank.PriceItem;
import torlatro.yongche.util.FontUtils;

public class CommentCardView extends FrameLayout {

    TextView nickText;
    RatingBar ratingBar;
    TextView timeText;
    TextView commentText;

    private PriceItem item;

    private int role = ROLE_DEFAULT;
    private static final int ROLE_DRIVER = 1;
    private static final int ROLE_PASSENGER = 2;
    public static final int ROLE_DEFAULT = 0;

    public CommentCardView(Context context) {
        super(context);
    }

    public CommentCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void applyFont() {
        FontUtils.applyViewFont(this);
    }

    /**
     * A role set through setCommetFromRole wins; with ROLE_DEFAULT the prefix follows
     * AppConfig2.isDriver().
     */
    private String getNickPre() {
        if (role == ROLE_DRIVER) {
            return "车主";
        } else if (role == ROLE_PASSENGER) {
            return "乘客";
        }
        return AppConfig2.isDriver() ? "乘客" : "车主";
    }

    public void bind(PriceItem item) {
        this.item = item;

        String prefix = getNickPre();
        nickText.setText(prefix + item.getName());

        // getPrice is cast to float and used as the star count.
        ratingBar.setRating((float) item.getPrice());

        int topMargin;
        // When the unit is empty, the comment line is hidden and the time gets a 6dp top margin.
        // Otherwise the comment is shown and the margin is 1dp.
        if (lib.common.text.StringUtil.isEmpty(item.getUnit())) {
            topMargin = 6;
            commentText.setVisibility(View.GONE);
        } else {
            topMargin = 1;
            commentText.setVisibility(View.VISIBLE);
            commentText.setText(item.getUnit());
        }
        MarginLayoutParams params = (MarginLayoutParams) timeText.getLayoutParams();
        final float fs = getResources().getDisplayMetrics().density;
        // Converts dp to pixels. For example, 6 at a density of 2.0 gives 12, and the compound
        // assignment truncates the float result back to int.
        topMargin *= fs;
        params.setMargins(0, topMargin, 0, 0);
        timeText.setLayoutParams(params);

        // date4j reads the timestamp as epoch milliseconds and places it in the device's default
        // time zone.
        DateTime dt = DateTime.forInstant(item.getTimestamp(), TimeZone.getDefault());
        // In date4j, hh is the 24-hour hour.
        timeText.setText(dt.format("YYYY年MM月DD日 hh:mm"));
    }

    /**
     * Takes effect only at the next bind, and text already shown is not updated.
     */
    public void setCommetFromRole(int role) {
        this.role = role;
    }

}
