/*
 * Renders one account-ledger row: bind copies fields of a ShareInfo into the title, subtitle,
 * serial-number and time text views and chooses which divider lines show. The view fields and
 * padding values are filled by the AccountDetailListItemView_ subclass after inflation, so bind
 * needs a built, inflated instance.
 */
package torlatro.yongche.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.R;
import torlatro.yongche.model.ShareInfo;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.util.FontUtils;

public class AccountDetailListItemView extends RelativeLayout {

    TextView timeView;

    TextView subtitleView;

    TextView titleView;

    View middleLine;

    View bottomLine;

    int innerPadding;

    int topPadding;

    TextView orderNumberView;

    View topLine;

    private ShareInfo item;

    public AccountDetailListItemView(Context context) {
        super(context);
    }

    public AccountDetailListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountDetailListItemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Picks the amount colour from its sign: a '+' anywhere gives money_in, otherwise a '-' gives
     * money_out, and 0 means keep the current colour; e.g. '+12.00' gives money_in.
     */
    private int colorForAmount(String amount) {
        final Resources resources = getResources();
        if (amount.contains("+"))
            return resources.getColor(R.color.money_in);
        else if (amount.contains("-"))
            return resources.getColor(R.color.money_out);
        else
            return 0;
    }

    private void applyVisibility(boolean topvisible, boolean middlevisible,
            boolean bottomvisible) {
        // The top divider shows exactly when the bottom one is hidden, and topvisible is not read.
        topLine
                .setVisibility(bottomvisible ? View.GONE
                        : View.VISIBLE);
        middleLine
                .setVisibility(middlevisible ? View.VISIBLE
                        : View.GONE);
        bottomLine
                .setVisibility(bottomvisible ? View.VISIBLE
                        : View.GONE);
        // Both paddings use topPadding; e.g. middle true and bottom false gives top padding
        // topPadding and bottom padding 0.
        int top = middlevisible ? topPadding : 0;
        int bottom = bottomvisible ? topPadding : 0;
        DebugLog.info("top:" + top);
        setPadding(0, top, 0, bottom);
    }

    void applyStyle() {
        FontUtils.applyViewFont(this);
    }

    public void bind(ShareInfo item, boolean middle, boolean bottom) {
        this.item = item;
        final boolean top = false;
        applyVisibility(top, middle, bottom);

        // The title text from getLinkUrl is also what colorForAmount reads for its sign.
        titleView.setText(item.getLinkUrl());
        int color = colorForAmount(item.getLinkUrl());
        // With no sign the title keeps its previous colour, which may be left from an earlier bind
        // when the row is reused.
        if (color != 0)
            titleView.setTextColor(color);

        subtitleView.setText(item.getTitle());
        
        String oNumber = "账务流水号：" + item.getContent();
        orderNumberView.setText(oNumber);
        timeView.setText(CommonUtils.toHalfWidth(item.getImageUrl()));

    }

}
