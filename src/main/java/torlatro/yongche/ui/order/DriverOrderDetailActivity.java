/*
 * Shows one order to the driver: loadOrder requests the order detail through OrderApi, tagged with
 * this activity, and showOrderSession puts a loaded AccountInfo into a fresh fragment in
 * fragmentContainer. loadOrder does nothing while paused, so OrderStatus and NoopModel events from
 * EventBus are kept in pendingStatusEvent and pendingEvent, and onResume turns them into a reload.
 * The complaint, shield and cancel-reason launchers read the session field, so an order must be
 * shown before they are used.
 */
package torlatro.yongche.ui.order;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import torlatro.yongche.MyApplication;
import torlatro.yongche.R;
import torlatro.yongche.request.OrderApi;
import torlatro.yongche.config.AppConfig;
import torlatro.yongche.config.AppConfig2;
import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.event.BoolHolder;
import torlatro.yongche.event.NoopModel;
import torlatro.yongche.event.OrderStatus;
import torlatro.yongche.event.ToggleState;
import torlatro.yongche.model.User;
import torlatro.yongche.session.AccountInfo;
import torlatro.yongche.session.IntPair;
import torlatro.yongche.ui.BaseActivity;
import torlatro.yongche.ui.comm.WebViewActivity;
import torlatro.yongche.ui.comment.CommentActivity_;
import torlatro.yongche.util.CommonUtils;
import torlatro.yongche.util.DebugLog;
import torlatro.yongche.i.net.VolleyManager;

public class DriverOrderDetailActivity extends BaseActivity {

    /**
     * Null until showOrderSession runs or the subclass restores it from saved state.
     */
    AccountInfo session;
    int orderId;
    int source;
    View fragmentContainer;

    private OrderBaseFragment2 detailFragment;

    /**
     * While paused nothing is sent, not even the progress dialog; the pending fields and onResume
     * make up for it.
     */
    private void loadOrder() {
        if (!paused) {
            showProgressDialog("正在加载数据...");
            VolleyManager.addRequestWithTag(OrderApi.orderDetailRequest(orderId,
                    new OrderDetailResponseListener(this), new OrderDetailErrorListener(this, this)), this);
        }
    }

    boolean paused = false;

    /**
     * Only RESULT_OK reloads; any other result leaves the shown order as it is.
     */
    void onCancelResult(int resultCode) {
        if (resultCode == RESULT_OK) {
            loadOrder();
        }
    }

    void showOrderSession(AccountInfo session) {
        this.session = session;
        detailFragment = createDetailFragment(session);
        detailFragment.bindSession(session);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction t = fm.beginTransaction();
        // commitAllowingStateLoss lets this run even after onSaveInstanceState, at the price that
        // the swap may be lost if the activity is later restored.
        t.replace(R.id.fragmentContainer, detailFragment).commitAllowingStateLoss();
    }

    /**
     * Status 6 (finished) gets the passenger summary with the comment button (OrderDetailFragment).
     * Every other status gets the trip page with the bottom bar (DriverOrderFragment2).
     */
    private OrderBaseFragment2 createDetailFragment(AccountInfo session) {
        return session.getDriver().getStatus() == 6 ? OrderDetailFragment.newInstance().build() : DriverOrderFragment2
                .factory()
                .build();
    }

    private NoopModel pendingEvent = null;
    private OrderStatus pendingStatusEvent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Priority 99 makes this activity receive events before subscribers registered with a
        // lower priority.
        de.greenrobot.event.EventBus.getDefault().register(this, 99);
        // Relies on orderId already holding the intent extra before this onCreate runs.
        CommonUtils.cancelNotificationTypeFour(orderId);
        // Opening this screen forces the driver role and posts BoolHolder(false). onNewIntent
        // repeats this because a reused instance skips onCreate.
        if (!AppConfig2.isDriver()) {
            AppConfig2.setDriverRole();
            de.greenrobot.event.EventBus.getDefault().post(new BoolHolder(false));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        VolleyManager.cancelAll(this);
    }

    void startLoadingOrder() {
        loadOrder();
    }

    /**
     * Only a visible screen showing the payload's target order marks an inactive ToggleState
     * active; the event object itself changes, so subscribers handling it later see the new flag.
     */
    public void onEventMainThread(ToggleState state) {
        if (!paused && !state.isActive() && state.getPayload() != null && state.getPayload()
                .getTargetId() == orderId) {
            state.setActive(true);
        }
    }

    /**
     * A null event is ignored; any other only marks that a reload is due at the next onResume.
     */
    public void onEventMainThread(NoopModel event) {
        if (event != null) {
            pendingEvent = event;
        }
    }

    public void onEventMainThread(OrderStatus event) {
        // Every event is stored, whatever its order and even while visible, so the next onResume
        // reloads once; a null event clears it.
        pendingStatusEvent = event;
        if (event != null) {
            DebugLog.info("订单状态改变消息：" + event);
            if(event.isCancelled()){
                this.showToast2("乘客已支付");
            }
            // Only an event for this order reloads at once, and only when not paused.
            if (event.getOrderId() == orderId) {
                loadOrder();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!AppConfig2.isDriver()) {
            AppConfig2.setDriverRole();
            de.greenrobot.event.EventBus.getDefault().post(new BoolHolder(false));
        }
        // The new intent's extras replace orderId and source. The screen is paused here, so the
        // order loads in onResume, as after an event that came while paused.
        setIntent(intent);
        pendingEvent = new NoopModel();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        MyApplication.getComponent().setSession((IntPair) null);
    }


    @Override
    protected void onResume() {
        super.onResume();
        paused = false;

        // events received while paused trigger a reload now
        if (pendingStatusEvent != null) {
            loadOrder();
            pendingStatusEvent = null;
        }

        // With both kinds pending, loadOrder runs twice and sends two requests.
        if (pendingEvent != null) {
            loadOrder();
            pendingEvent = null;
        }

        MyApplication.getComponent().setSession(new IntPair(1, orderId));
    }

    public void openComplaint() {
        // Path-style URL of user id, token, the loaded order's id, role and shield_type 1;
        // openShieldOpponent builds the same shape on shield2Url with shield_type 2.
        WebViewActivity.intentFrom(this)
                .setTitle("投诉")
                .setUrl(
                        AppConfig.complaintsUrl + "/user_id/" + UserPreferences.getUserId() + "/user_token" +
                                "/" + UserPreferences.getToken() + "/order_id/" + session.getDriver().getOrderId() + "/" +
                                "role/" + AppConfig2.getRole() + "/shield_type/" + 1
                ).start();
    }

    public void openShieldOpponent() {
        WebViewActivity.intentFrom(this)
                .setTitle("屏蔽对方")
                .setUrl(
                        AppConfig.shield2Url + "/user_id/" + UserPreferences.getUserId() + "/user_token" +
                                "/" + UserPreferences.getToken() + "/order_id/" + session.getDriver().getOrderId() + "/" +
                                "role/" + AppConfig2.getRole() + "/shield_type/" + 2
                ).start();
    }

    public void openCancelReason() {
        // Started without a result request, so its outcome does not reach onActivityResult here.
        CancelReasonActivity_
                .createIntentBuilder(this)
                .setOrderId(orderId)
                .setOrderStatus(session.getDriver().getStatus())
                .setWarning(session.isOnline())
                .setUserId(session.getRequest().getUserId())
                .setWarningMessage(session.getPhone())
                .setType(1)
                .start();
    }

    /**
     * Uses the passed session, not the field; request code 1 makes a RESULT_OK from the comment
     * screen reload the order, and a fractional price loses its fraction in the int cast.
     */
    public void openComment(AccountInfo session) {
        User user = session.getRequest();
        CommentActivity_
                .intentFrom(this)
                .userId(user.getUserId())
                .nick(user.getNick())
                .orderId(session.getDriver().getOrderId())
                .price((int) session.getDriver().getPrice())
                .type(0)
                .startForResult(1);
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
