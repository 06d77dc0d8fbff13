/*
 * Screen for cancelling an order with a reason. Once its views are bound, it requests the cancel
 * configuration for orderId and lists the returned reasons as rows, followed by a fixed 其他 row.
 * Confirming calls submitCancel, which needs a selected row with a non-empty reason, may show a
 * warning dialog, and then sends one of two cancel requests chosen by type. The screen is
 * registered with EventBus for its lifetime and closes itself when a SessionData event for the
 * same order passes the status transition check.
 */
package torlatro.yongche.ui.order;

import lib.common.text.StringUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.json.JSONArray;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.model.Order;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.util.SystemMsgHandler;
import torlatro.yongche.i.net.VolleyManager;

public class CancelReasonActivity extends BaseActivity {

    /**
     * Picks the request in cancelByType: 1 uses OrderApi, 0 and 2 use TripRequestFactory, and any
     * other value sends nothing.
     */
    int type;
    int orderId;
    int orderStatus;
    int userId;
    boolean warning;
    String warningMessage;


    LinearLayout reasonContainer;

    EditText reasonInput;

    /**
     * The row the user picked, read by submitCancel; null means nothing has been picked yet.
     */
    CancelReasonItemView selectedItem = null;

    /**
     * A single listener instance is shared by every reason row, including the 其他 row.
     */
    private View.OnClickListener otherClickListener = new CancelReasonClickListener(this);

    /**
     * Posts a SessionData for this order with type 7 and count 2, then closes the screen.
     */
    void postCancelEvent(String reason, String description) {
        SessionData data = new SessionData();
        data.setId(orderId);
        data.setType(7);
        data.setCount(2);
        // The token is derived from the count set just above, so the count must be set first.
        data.setToken(Order.describeSubStatus(data.getCount()));
        // StringUtil.isEmpty on the description picks the nickname: the reason when it holds, the
        // description otherwise.
        if (StringUtil.isEmpty(description)) {
            data.setNickname(reason);
        } else {
            data.setNickname(description);
        }
        EventBus.getDefault().post(data);
        finish();
    }


    void showReasons(JSONArray ss) {
        // Clearing first stops repeated calls from stacking rows. With ["a", "b"] the container
        // ends with three rows: a, b and 其他. A null array leaves only the 其他 row.
        reasonContainer.removeAllViews();
        if (ss != null) {
            for (int i = 0; i < ss.length(); i++) {
                CancelReasonItemView v = CancelReasonItemView_.createView(this);
                v.bindItem(false, ss.optString(i));
                v.setOnClickListener(otherClickListener);
                reasonContainer.addView(v);
            }
        }

        CancelReasonItemView v = CancelReasonItemView_.createView(this);
        // This row is bound as the user's own, so its stored reason stays empty and submitCancel
        // rejects it unless a reason is set on it later.
        v.bindItem(true, "其他");
        v.setOnClickListener(otherClickListener);
        reasonContainer.addView(v);
    }

    /**
     * Cancel path for type 0 and 2; both reasons are also handed to the response listener.
     */
    private void requestCancel(String cancelReason, String userSelfReason) {
        showProgressDialog("取消请求");
        VolleyManager.addRequestWithTag(TripRequestFactory.cancelOrder(
                orderId,
                cancelReason,
                userSelfReason,
                new CancelOrderResponseListener(this,cancelReason,userSelfReason),
                new CancelErrorHandler(this, this)
        ), this);
    }

    private void cancelOrder(String cancelReason, String userSelfReason) {
        showProgressDialog("正在取消订单");
        VolleyManager.addRequestWithTag(OrderApi.cancelOrderRequest(orderId,
                cancelReason,
                userSelfReason,
                new CancelSuccessListener(this),
                new SubmitErrorHandler(this, this)), this);
    }

    final void confirmCancel(final String cancelReason, final String userSelfReason) {
        // The warning dialog appears only when warning is set and the message is non-empty. It
        // cannot be dismissed by the back key or an outside touch, so one of its two buttons must
        // be chosen, and the positive button carries the reasons forward.
        if (warning && !TextUtils.isEmpty(warningMessage)) {
            new AlertDialogBuilder(this)
                    .setMessage(warningMessage)
                    .setPositiveButton("仍然取消", new CancelReasonClickListener2(this,cancelReason,userSelfReason))
                    .setNegativeButton("再想想", new CancelReasonDialogListener(this))
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        } else {
            cancelByType(cancelReason, userSelfReason);
        }
    }

    final void cancelByType(String cancelReason, String userSelfReason) {
        // For example, when no type extra was given, type stays 0 and requestCancel runs.
        if (type == 1) {
            cancelOrder(cancelReason, userSelfReason);
        } else if (type == 0) {
            requestCancel(cancelReason, userSelfReason);
        } else if (type == 2) {
            requestCancel(cancelReason, userSelfReason);
        }
    }

    void showReasonDialog() {
        reasonInput = (EditText) new AlertDialogBuilder(this)
                .setLayout(R.layout.dialog_cancel_reason)
                .build()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("提交", new SubmitReasonListener(this))
                .setNegativeButton("取消", new DismissCheckListener(this))
                .show()
                .findViewById(R.id.edtReason);

    }

    void startLoadingReasons() {
        loadReasons();
    }

    private void loadReasons() {
        showProgressDialog("正在加载...");
        VolleyManager.addRequestWithTag(
                TripRequestFactory.getCancelConfig(orderId,
                        new ReasonListListener(this),
                        new ReasonListErrorHandler(this, this)),
                this);
    }

    void submitCancel() {
        // A selected row with an empty reason, such as an untouched 其他 row, gets the toast instead
        // of a request; the user's own text is always sent as an empty string from here.
        if (selectedItem != null && !TextUtils.isEmpty(selectedItem.getCancleReason())) {
            String userReason = "";
            confirmCancel(selectedItem.getCancleReason(), userReason);
        } else {
            showToast2("请选择或填写取消原因");
        }
    }

    final void callUser() {
        // Runs only for a logged-in user and a positive userId, and passes this screen's userId
        // together with the logged-in user's id.
        if (UserPreferences.isLoggedIn()&&userId>0) {
            SystemMsgHandler.updateUnreadCount(userId, UserPreferences.getUserId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests tagged with this activity, then unregisters from EventBus before
        // the base teardown.
        VolleyManager.cancelAll(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(SessionData s) {
        // Events whose type is not an allowed transition from orderStatus are ignored; otherwise
        // only an event for this orderId closes the screen.
        if (!SessionHelper.isTransitionAllowed(orderStatus, s.getType())) {
            return;
        }
        if (orderId == s.getId()) {
            finish();
        }
    }
}
