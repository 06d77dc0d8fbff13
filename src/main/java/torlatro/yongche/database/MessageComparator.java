/*
 * Orders OrderInfo values by ascending create time, breaking ties by ascending order type, which
 * SystemMessageMapper fills from msg_id.
 */
package torlatro.yongche.database;

import java.util.Comparator;

import torlatro.yongche.model.OrderInfo;

final class MessageComparator implements Comparator<OrderInfo> {
	public int compare(OrderInfo left, OrderInfo right) {
		int rel = left.getCreateTime() < right.getCreateTime() ? -1 : left
				.getCreateTime() == right.getCreateTime() ? 0 : 1;
		if (rel != 0) {
			return rel;
		}

		return left.getOrderType() < right.getOrderType() ? -1 : left
				.getOrderType() == right.getOrderType() ? 0 : 1;
	}
}
