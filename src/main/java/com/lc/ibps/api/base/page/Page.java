/*
 * Holds a requested page number and page size, both fixed in the constructor; paged queries in
 * this module number pages from 1.
 */
package com.lc.ibps.api.base.page;

/**
 * 描述：分页参数
 */
public class Page {

	private int pageNo;
	private int pageSize;

	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}
}
