/*
 * Gathers list pages into one growing list and tracks whether the last page has arrived.
 * appendItems never changes page, so callers advance it through setPage; reset clears the items
 * and returns to page 1.
 */
package torlatro.yongche.session;

import java.util.ArrayList;
import java.util.List;

import torlatro.yongche.util.DebugLog;

public class Paginator {
	private int page = 1;
	private int pageSize = 30;
	private java.util.List items;
	private boolean last = false;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void appendItems(List items) {
		if (items != null) {
			if (this.items == null) {
				this.items = new ArrayList();
			}
			this.items.addAll(items);
			// A page shorter than pageSize marks the end: 30 items keep paging, 12 stop it.
			last = items.size() < pageSize;
		}
	}

	public int getPageSize() {
		return pageSize;
	}

	public List getItems() {
		return items;
	}

	public boolean isLast() {
		DebugLog.info("isLast:" + last);
		return last;
	}

	public void reset() {
		if (items != null) {
			items.clear();
		}
		page = 1;
		last = false;
	}
}
