/*
 * Serializable holder for one page of a paged listing: a title and subtitle plus total pages, page
 * index, page size and total count. Every setter stores its value unchecked, so nothing here keeps
 * totalPages consistent with totalCount and pageSize; whoever fills the object sets each field.
 */
package torlatro.yongche.f.bank;

import java.io.Serializable;

public class PageInfo implements Serializable {

	private String title;
	private String subtitle;
	private int totalPages;
	private int pageIndex;
	private int pageSize;
	private int totalCount;

	public String getTitle() {
		return title;
	}

	public void setTotalPages(final int totalPages) {
		this.totalPages = totalPages;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(final int totalCount) {
		this.totalCount = totalCount;
	}

	public void setSubtitle(final String subtitle) {
		this.subtitle = subtitle;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageIndex(final int pageIndex) {
		this.pageIndex = pageIndex;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public void setPageSize(final int pageSize) {
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public String getSubtitle() {
		return subtitle;
	}
}
