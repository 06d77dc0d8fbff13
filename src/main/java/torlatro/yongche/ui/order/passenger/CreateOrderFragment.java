/*
 * Fragment shown while a new shared ride request is being submitted. refreshDetail shows the
 * cached map bitmap and registers a pre-draw listener; that listener animates the map away, and
 * when the animation ends resetScan starts the scan sweep and sends the submit request once.
 * CreateOrderCallback turns the returned draft into a RideOrder through buildOrderRequest and
 * postOrderEvent; failure and cancel paths use the modal dialogs built here. onDetach releases the
 * bitmap, cancels dialogs and cancels every request tagged with this fragment.
 */
package torlatro.yongche.ui.order.passenger;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import de.greenrobot.event.EventBus;
import torlatro.yongche.R;
import torlatro.yongche.event.SessionData;
import torlatro.yongche.f.bank.RideOrder;
import torlatro.yongche.request.TripRequestFactory;
import torlatro.yongche.session.OrderDraft;
import torlatro.yongche.session.SessionHelper;
import torlatro.yongche.ui.comm.ScanView;
import torlatro.yongche.ui.comm.listview.AlertDialogBuilder;
import torlatro.yongche.i.net.VolleyManager;

public class CreateOrderFragment extends OrderDetailBaseFragment {

    View topView;

    ImageView mapImage;

    ScanView scanView;

    ImageView scanImage;

    View bottomPanel;

    private AlertDialog cancelConfirmDialog, failDialog, knownDialog;

    /**
     * Tag placed on the submit request so onDetach can cancel it through VolleyManager.cancelAll.
     */
    Object requestTag = this;

    /**
     * Starts true and is cleared on the first send, so at most one submit request is queued per
     * fragment instance even if resetScan runs again.
     */
    private boolean sending = true;

    @Override
    void refreshDetail() {
        postRefreshEvent();
        // The bitmap is a static cache on NewReleaseOrderActivity; it is set only while not
        // recycled, because drawing a recycled bitmap throws.
        Bitmap bitmap = NewReleaseOrderActivity.cachedBitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            mapImage.setImageBitmap(bitmap);
        }
        // View sizes are only known at the pre-draw pass, so the slide animations are configured
        // there rather than here.
        mapImage.getViewTreeObserver().addOnPreDrawListener(new CreateOrderPreDrawListener(this));
    }

    void showCancelConfirm() {
        cancelConfirmDialog = new AlertDialogBuilder(getActivity()).setMessage("确定取消用车吗？")
                .setNegativeButton("不取消", null)
                .setPositiveButton("确定取消", new ReleaseAndFinishClickListener(this))
                .setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    /**
     * Falls back to a toast when there is no activity, since a dialog needs one; the dialog cannot
     * be dismissed by back or outside touch, so a button must be chosen.
     */
    final void showFailDialog(String msg) {
        if (getActivity() == null) {
            showToast(msg);
        } else {
            failDialog = new AlertDialogBuilder(getActivity())
                    .setMessage(msg)
                    .setNegativeButton("取消用车", new FinishActivityClickListener(this))
                    .setPositiveButton("再次用车", new ConfirmClickListener(this))
                    .setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    final void showKnownDialog(String msg) {
        if (getActivity() == null) {
            showToast(msg);
        } else {
            knownDialog = new AlertDialogBuilder(getActivity())
                    .setMessage(msg)
                    .setNegativeButton("知道了", new CloseActivityClickListener(this))
                    .setCancelable(false).setCanceledOnTouchOutside(false).show();
        }
    }

    /**
     * Called from the animation end listener, so the request is sent only after the map has slid
     * away.
     */
    void resetScan() {
        scanView.beginSweep();
        sendOrderRequest();
    }

    private void sendOrderRequest() {
        // The flag is cleared before the null check, so a missing session also blocks any later
        // send.
        if (sending) {
            sending = false;
            OrderDraft data = getSession();
            if (data == null) {
                showFailDialog("发布用车请求失败");
            } else {
                VolleyManager.addRequestWithTag(TripRequestFactory.submitCarpool(data,
                        new CreateOrderCallback(this), new OrderErrorCallback(this, getActivity())), requestTag);
            }
        }
    }

    RideOrder buildOrderRequest(OrderDraft data) {
        RideOrder session = new RideOrder();
        session.setOrder(data.getOrder());
        session.setStartTime(data.getCreateTime());
        session.setEndTime(data.getExpireTime());
        int state = data.getState();
        // A draft state of 0 is replaced by 200 before it is stored; any other state is copied
        // unchanged.
        if (state == 0) {
            state = 200;
        }
        session.setStatus(state);
        session.setShared(true);
        // Urgent is true exactly when the draft has a non-null promo code, and that same promo
        // code value is stored as the driver phone.
        session.setUrgent(data.getPromoCode() != null);
        session.setDriverPhone(data.getPromoCode());
        return session;
    }

    void postOrderEvent() {
        SessionData sessionData = new SessionData();
        // Calls getSession again, so it relies on the session still being non-null when the create
        // callback runs.
        sessionData.setId(getSession().getOrder().getOrderId());
        sessionData.setType(1);
        EventBus.getDefault().post(sessionData);
    }

    @Override
    public void setupActionBar() {
        ActionBar bar = getActivity().getActionBar();
        if (bar != null) {
            setTitleRes(R.string.txt_order_creation_request);
            bar.setHomeButtonEnabled(false);
            bar.setDisplayShowHomeEnabled(false);
            bar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean interceptBack() {
        // Back is always consumed and turned into the cancel confirmation instead of leaving the
        // screen.
        showCancelConfirm();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        // The superclass gets the first chance; only an item it does not handle is checked against
        // the cancel entry.
        if (!super.onOptionsItemSelected(item)) {
            int id = item.getItemId();
            if (id == R.id.menu_item_cancel) {
                showCancelConfirm();
            } else {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.create_order_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Ignores orderState and always tests the transition from state 0, the same value
     * getOrderState returns.
     */
    @Override
    public boolean matchesOrder(int orderState, int newState) {
        return SessionHelper.isTransitionAllowed(0, newState);
    }

    @Override
    public int getOrderState() {
        return 0;
    }

    private void dismissDialog(AlertDialog dialog) {
        // Null fields are skipped because a dialog may never have been built.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    public void onDetach() {
        NewReleaseOrderActivity.releaseBitmap();
        dismissDialog(failDialog);
        dismissDialog(knownDialog);
        dismissDialog(cancelConfirmDialog);
        // Cancelling by tag after the dialogs close means a late response is not delivered to this
        // detached fragment.
        VolleyManager.cancelAll(requestTag);
        super.onDetach();
    }
}
