/*
 * Copies a ScanView's order id, points and start time into an OrderTrace and saves its JSON
 * through ScanTempCache, using the values current when run.
 */
package torlatro.yongche.ui.comm;

import torlatro.yongche.database.cache.ScanTempCache;
import torlatro.yongche.session.OrderTrace;

class ScanViewRunnable implements Runnable {
    final ScanView view;

    ScanViewRunnable(ScanView scanview) {
        view = scanview;
    }

    @Override
    public void run() {
        OrderTrace trace = new OrderTrace();
        trace.setOrderId(view.orderId);
        trace.setPoints(view.points);
        trace.setStartTime(view.startTime);
        (new ScanTempCache()).save(trace.toJson());
    }
}
