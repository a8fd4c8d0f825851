/*
 * Domain object that holds one data object and saves it through a DAO, which the subclass can
 * supply lazily.
 */
package com.lc.ibps.base.framework.domain;

import com.lc.ibps.base.framework.persistence.dao.IDao;

/**
 * 描述：领域对象基类
 */
public abstract class AbstractDomain<PK, P> {

	private IDao<PK, P> dao;
	private P data;

	protected abstract void init();

	public void setDao(IDao<PK, P> dao) {
		this.dao = dao;
	}

	public void setData(P data) {
		this.data = data;
	}

	public void create() {
		// init() runs only when no DAO was set and must call setDao, or the next line fails with
		// NullPointerException.
		if (dao == null) {
			init();
		}
		dao.create(data);
	}
}
