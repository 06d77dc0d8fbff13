package torlatro.yongche.ui.order;

import android.os.Message;

import java.util.List;

import torlatro.yongche.config.UserPreferences;
import torlatro.yongche.database.OrderDao;
import torlatro.yongche.session.Paginator;

/**
 * Background thread that reads one page of the current user's orders from the local database,
 * appends them to the shared Paginator, then sends that Paginator to the activity's handler so the
 * list updates on the handler's thread.
 */
class MissOrderLoadThread extends Thread {
    final Paginator session;
    final DriverMissOrderListActivity activity;

    MissOrderLoadThread(DriverMissOrderListActivity activity, Paginator session) {
        super();
        this.activity = activity;
        this.session = session;
    }

    public void run() {
        // The session's page and page size choose which slice is read.
        List list = OrderDao.queryDriverOrders(activity, UserPreferences.getUserId(), session.getPage(), session.getPageSize());
        session.appendItems(list);
        Message message = new Message();
        message.obj = session;
        activity.handler.sendMessage(message);
    }
}
