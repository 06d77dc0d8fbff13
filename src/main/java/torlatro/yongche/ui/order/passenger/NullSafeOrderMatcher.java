/*
 * Cache filter that accepts an OrderTrace whose order id equals the id of the waiting fragment's
 * current order detail. While no detail is loaded, it rejects every entry instead of failing.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.database.cache.CacheFilter;
import torlatro.yongche.session.OrderTrace;

/** 订单匹配，可以接受空订单详情 */
class NullSafeOrderMatcher implements CacheFilter {

  final WaitingOrderFragment waitFragment;

  NullSafeOrderMatcher(WaitingOrderFragment fragment) {
    super();
    waitFragment = fragment;
  }

  @Override
  public boolean test(Object paramObject) {
    return matchesSession((OrderTrace) paramObject);
  }

  public boolean matchesSession(OrderTrace session) {
    return (waitFragment.getOrderDetail() != null
        && session.getOrderId() == waitFragment.getOrderDetail().getOrderId());
  }

}
