/*
 * Collects a star rating and an optional written comment for a finished order, either from the
 * driver about a passenger (type 0) or from a passenger about the car owner (any other type). A
 * subclass fills the fields from intent extras and bound views, then calls setupViews. The comment
 * text is edited on a separate input screen, and its result comes back through onCommentResult.
 * The placeholder text is fetched from the server and cached by ReplyResponseListener.
 * submitRating checks the stars and sends one of two requests; their listeners dismiss the
 * progress dialog and call openWebView and postRatingResult, which closes the screen. Every
 * request is tagged with this activity, so onDestroy can cancel them.
 */
package torlatro.yongche.ui.comment;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.model.Order;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.request.DriverRequests;
import torlatro.yongche.request.HomeApi;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.LocalCommitActivity;
import torlatro.yongche.ui.comm.MultiLineInputOnlyActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.util.SpanUtils;
import torlatro.yongche.i.net.VolleyManager;

/**
 * 完单评价
 */
public class CommentActivity extends BaseActivity {

    /**
     * Request code passed to start in openCommentInput; the subclass's onActivityResult matches it
     * to route the reply to onCommentResult.
     */
    public static final int REQUEST_SAVE_COMMENT = 1;

    /**
     * 订单id
     */
    int orderId;

    /**
     * 订单详细信息
     */
    RideOrder session;

    /**
     * 0 passenger 1 driver
     */
    int type;

    TextView orderHintView;

    /**
     * 昵称
     */
    String nick;

    /**
     * 价格
     */
    int price;

    /**
     * 评论时的被评价者的用户id
     */
    int userId;

    /**
     * Its rating is sent as a float by both submit requests, and a value of 0 blocks submitRating.
     */
    RatingBar ratingBar;

    /**
     * The three row and checkbox pairs are hidden when type is 0, and only submitRideComment sends
     * their checked states.
     */
    View anonymousRow;
    CheckBox anonymousCheck;

    View punctualRow;
    CheckBox punctualCheck;

    View politeRow;
    CheckBox politeCheck;

    View hintSection;

    View ratingSection;

    View tagsSection;

    TextView commentView;

    /**
     * Both colors are loaded from resources before the views are bound. hintColor marks
     * placeholder text and textColor marks user-written text.
     */
    int hintColor;
    int textColor;

    /**
     * defaultCommentText stays null until ReplyResponseListener stores the server reply.
     * commentText holds what the input screen returned, and an empty value means the placeholder
     * is shown.
     */
    String defaultCommentText;
    String commentText;

    /**
     * Runs once the layout views are bound. The rating starts at 0, which submitRating treats as
     * "no star chosen". The rating section is always shown. When type is 0 the hint, tag and
     * checkbox rows are all hidden; any other type shows them all.
     */
    void setupViews() {
        setTitle(getCommentTitle());

        showOrderHint();

        ratingBar.setRating(0);

        // This call can start the placeholder request, because defaultCommentText is still null on
        // the first run.
        refreshCommentText();

        int visibility = type == 0 ? View.GONE : View.VISIBLE;
        ratingSection.setVisibility(View.VISIBLE);
        View[] views = {hintSection, tagsSection, anonymousRow, punctualRow,
                politeRow};
        for (View v : views) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Nothing is drawn when StringUtil.isEmpty(nick) is true. A nick ending in 先生 picks 他, any other nick
     * picks 她. The span from 请对 to the end gets hintColor at 0.875 size; for type 1 it starts at
     * index 9, right after the newline.
     */
    private void showOrderHint() {
        if (!lib.common.text.StringUtil.isEmpty(nick)) {
            String str;
            String pronoun = nick.endsWith("先生") ? "他" : "她";
            if (type == 0) {// 司机评价乘客
                str = "乘客" + nick + "已确认用车完成\n请对" + pronoun + "作出评价";
            } else {// 乘客评价司机
                str = "您已确认用车完成\n请对车主" + nick + "作出评价";
            }
            int index = str.indexOf("请对");
            int len = str.length();
            SpanUtils.setColorAndSize(orderHintView, str, index, len, hintColor, index, len,
                    0.875F);
        }
    }

    private String getCommentTitle() {
        return type == 0 ? "评价乘客" : "评价车主";
    }

    /**
     * Returns the cached server text when it is present. While it is null, each call queues
     * another request and returns a fixed fallback. Both refreshCommentText and openCommentInput
     * can trigger a request this way. ReplyErrorListener does not set the cache, so the next call
     * after a failure asks again.
     */
    private String getDefaultCommentText() {
        if (defaultCommentText == null) {
            VolleyManager.addRequestWithTag(
                    HomeApi.createOrderCommentRequest(orderId, new ReplyResponseListener(this),
                            new ReplyErrorListener(this, this)), this);
            // The fallback shows at once, and refreshCommentText runs again when the reply
            // arrives.
            return "写几句评价吧~";
        }

        return defaultCommentText;
    }

    /**
     * Starts the input screen with the current comment as its initial value and a limit of 140
     * characters. The hint may still be the fallback if no reply has arrived yet.
     */
    void openCommentInput() {
        MultiLineInputOnlyActivity
                .newLauncher(this, LocalCommitActivity.class)
                .setTitle(getCommentTitle())
                .setHint(getDefaultCommentText())
                .setInitValue(commentText)
                .setInputLimit(true)
                .setMaxInputLength(140)
                .setMenuText("保存")
                .start(REQUEST_SAVE_COMMENT);
    }

    /**
     * Any result other than RESULT_OK leaves commentText unchanged, and data is read only on
     * RESULT_OK.
     */
    void onCommentResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            commentText = data.getStringExtra("51_extra_data");
            refreshCommentText();
        }
    }

    /**
     * The text color is the only cue for whether the shown text was written by the user or is the
     * placeholder.
     */
    void refreshCommentText() {
        if (lib.common.text.StringUtil.isEmpty(commentText)) {
            commentView.setTextColor(hintColor);
            commentView.setText(getDefaultCommentText());
        } else {
            commentView.setTextColor(textColor);
            commentView.setText(commentText);
        }
    }

    /**
     * The toast names 车主 only when type is 1. Past the check, type 0 sends the passenger request
     * and any other type sends the ride request.
     */
    void submitRating() {
        boolean isDriver = type == 1;
        if (ratingBar.getRating() == 0) {
            showToast2("请给" + (isDriver ? "车主" : "乘客") + "一个评星");
            return;
        }

        if (type == 0) {
            submitPassengerComment();
        } else {
            submitRideComment();
        }
    }

    /**
     * 提交乘客评价
     */
    private void submitPassengerComment() {
        showProgressDialog("提交评价");
        // commentText is sent as it stands, so it is null if nothing was written. The tag lets
        // onDestroy cancel the request.
        VolleyManager.addRequestWithTag(
                DriverRequests.addCommentRequest(orderId, userId, ratingBar.getRating(),
                        commentText,
                        new PassengerRatingSuccessListener(this),
                        new PassengerRatingErrorListener(this, this)), this);

    }

    /**
     * 提交车主评价
     */
    private void submitRideComment() {
        showProgressDialog("提交评价");
        // Same as the passenger request, plus the states of the anonymous, punctual and polite
        // checkboxes.
        VolleyManager.addRequestWithTag(TripRequestFactory.addComment(orderId,
                userId,
                ratingBar.getRating(),
                anonymousCheck.isChecked(),
                punctualCheck.isChecked(),
                politeCheck.isChecked(),
                commentText,
                new RideRatingSuccessListener(this),
                new RideRatingErrorListener(this, this)), this);

    }

    @Override
    protected void onDestroy() {
        // Volley drops the queued or in-flight requests tagged with this activity, so their
        // listeners are not called after it is gone.
        VolleyManager.cancelAll(this);
        super.onDestroy();
    }

    /**
     * Finishes right after starting the page. The success listeners call postRatingResult next,
     * which calls finish again.
     */
    final void openWebView(String url) {
        WebViewActivity.intentFrom(this)
                .setUrl(url)
                .start();
        finish();
    }

    /**
     * With a session, it posts a SessionData built from the session order's id. Without one, it
     * posts an OrderStatus with orderId, price and this activity, and only this branch sets
     * RESULT_OK. The screen finishes in both cases.
     */
    final void postRatingResult() {
        if (session != null) {
            Order model = session.getOrder();
            SessionData sd = new SessionData();
            sd.setId(model.getOrderId());
            sd.setType(6);
            sd.setVerified(false);
            EventBus.getDefault().post(sd);
        } else {
            OrderStatus sd = new OrderStatus();
            sd.setOrderId(orderId);
            sd.setStatus(6);
            sd.setComment(false);
            sd.setAmount(price);
            sd.setExtra(this);
            EventBus.getDefault().post(sd);
            setResult(RESULT_OK);
        }
        finish();
    }
}
