/*
 * Bottom bar of the driver's order detail: bind keeps the session, hides all seven views, and then
 * shows the one view or button that fits order.getStatus(). Each action button gets a listener
 * holding this view, and buttonClickListener, set through setButtonClickListener, stays on the
 * view. The TextViews and colors are filled in by DriverOrderDetailBottomView_ after inflation, so
 * bind must not run before that.
 */
package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import torlatro.yongche.model.Order;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;

public class DriverOrderDetailBottomView extends RelativeLayout {

    TextView infoView;
    TextView callView;
    TextView waitPayText;
    TextView actionButton;
    TextView cancelReasonText;
    TextView tipView;
    TextView priceView;
    int defaultColor;
    int secondaryColor;

    int cancelColor;
    int waitPayColor;

    public DriverOrderDetailBottomView(Context context) {
        super(context);
    }

    public DriverOrderDetailBottomView(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
    }

    public DriverOrderDetailBottomView(Context context,
                                       AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DriverOrderDetailBottomView(Context context,
                                       AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Kept by bind so showCancelReason can read the latest bound order later.
     */
    private AccountInfo session;

    public void bind(AccountInfo session) {

        this.session = session;

        // Hiding everything first means a rebind after a status change never leaves an earlier
        // state's text or button showing.
        infoView.setVisibility(GONE);
        callView.setVisibility(GONE);
        cancelReasonText.setVisibility(GONE);
        waitPayText.setVisibility(GONE);
        tipView.setVisibility(GONE);
        priceView.setVisibility(GONE);
        actionButton.setVisibility(GONE);

        Order order = session.getDriver();


        // Statuses other than 2, 3, 4, 5 and 7 leave the whole bar hidden.
        switch (order.getStatus()) {

            case 7: {
                showStatusText();
                break;
            }

            case 5: {
                // With canCancel false, canRate picks the waiting text or the remind-to-pay
                // button; with it true, the review button shows instead.
                if (!order.canCancel()) {
                    updatePaymentState(order.canRate());
                } else {
                    showReviewButton();
                }
                break;
            }

            case 2: {
                showArriveButton();
                break;
            }

            case 3: {
                showAcceptedButton();
                break;
            }

            case 4: {
                showDeliveredButton();
                break;
            }
        }

    }

    private void showStatusText() {
        // Sub-status 2 shows cancelReasonText in cancelColor, but only when the reason read from
        // session.getToken() is non-empty.
        if (session.getDriver().getSubStatus() == 2) {
            String cancelReason = session.getToken();
            cancelReasonText.setVisibility(VISIBLE);
            cancelReasonText.setTextColor(cancelColor);
            cancelReasonText.setVisibility(TextUtils.isEmpty(cancelReason) ? GONE : VISIBLE);
        }


        // The status description is shown in every status-7 case, whatever the sub-status.
        waitPayText.setVisibility(VISIBLE);
        waitPayText.setText(session.getDriver().getStatusDesc());
        waitPayText.setTextColor(defaultColor);
    }


    /**
     * Exactly one of the two views is shown: true gives the waiting text in waitPayColor, false
     * the reminder button.
     */
    private void updatePaymentState(boolean code) {
        if (code) {
            waitPayText.setVisibility(VISIBLE);
            waitPayText.setText("等待乘客支付");
            waitPayText.setTextColor(waitPayColor);
        } else {
            actionButton.setVisibility(VISIBLE);
            actionButton.setText("提醒乘客支付");
            actionButton.setOnClickListener(new BottomViewCancelClickListener(this));
        }
    }


    private void showArriveButton() {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText("到达上车点");
        actionButton.setOnClickListener(new BottomViewPrimaryClickListener(this));
    }

    private void showAcceptedButton() {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText("已接到乘客");
        actionButton.setOnClickListener(new BottomViewSecondaryClickListener(this));

    }

    private void showDeliveredButton() {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText("送达终点");
        actionButton.setOnClickListener(new BottomViewTertiaryClickListener(this));
    }

    DriverOrderBottomActions buttonClickListener;

    public void setButtonClickListener(DriverOrderBottomActions buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    private void showReviewButton() {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText("评价乘客");
        actionButton.setOnClickListener(new BottomViewNoOpClickListener(this));

    }


    /**
     * Shows the reason in a dialog only for status 7 with a non-empty reason from
     * session.getToken(); otherwise does nothing. Needs bind to have run first, since session is
     * read here.
     */
    void showCancelReason() {

        String reason = session.getToken();
        int status = session.getDriver().getStatus();
        if (!StringUtil.isEmpty(reason) && status == 7) {
            new AlertDialogBuilder(getContext())
                    .setTitle("取消原因").setMessage(reason)
                    .setPositiveButton("知道了",
                            null).show();
        }

    }
}
