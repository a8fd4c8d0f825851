/*
 * Paging figures for a query result, with page numbers starting at 1.
 */
package com.lc.ibps.base.framework.page;

/**
 * 描述：分页结果
 */
public class PageResult {

	private int pageNo;
	private int limit;
	private int totalCount;

	public PageResult(int pageNo, int limit, int totalCount) {
		this.pageNo = pageNo;
		this.limit = limit;
		this.totalCount = totalCount;
	}

	public int getOffset() {
		// pageNo 2 with limit 2 gives offset 2, the index of the first row on that page.
		return (pageNo - 1) * limit;
	}

	public int getTotalPages() {
		// Ceiling division: 3 rows at limit 2 give 2 pages; limit must be nonzero.
		return (totalCount + limit - 1) / limit;
	}

	public int getTotalCount() {
		return totalCount;
	}
}
