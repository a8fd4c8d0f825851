/*
 * ArrayList holding one page of rows, plus the PageResult that tells where that page sits among
 * all rows.
 */
package com.lc.ibps.base.framework.page;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：带分页结果的列表
 */
public class PageList<T> extends ArrayList<T> {

	private static final long serialVersionUID = 1L;

	private PageResult pageResult;

	public PageList(List<T> data, PageResult pageResult) {
		// The rows are copied in, so later changes to data do not show here.
		super(data);
		this.pageResult = pageResult;
	}

	public PageResult getPageResult() {
		return pageResult;
	}
}
