/*
 * Cache filter that matches an OrderTrace to the waiting fragment's order by id. Unlike
 * NullSafeOrderMatcher, it reads the order detail without a null check, so the caller must have a
 * detail loaded.
 */
package torlatro.yongche.ui.order.passenger;

import torlatro.yongche.database.cache.CacheFilter;
import torlatro.yongche.session.OrderTrace;

/** 订单匹配，判断订单ID是否相同 */
class OrderMatcher implements CacheFilter {

  final WaitingOrderFragment waitFragment;

  OrderMatcher(WaitingOrderFragment fragment) {
    super();
    waitFragment = fragment;
  }

  @Override
  public boolean test(Object paramObject) {
    return matchesSession((OrderTrace) paramObject);
  }

  public boolean matchesSession(OrderTrace session) {
    return (session.getOrderId() == waitFragment.getOrderDetail().getOrderId());
  }

}
