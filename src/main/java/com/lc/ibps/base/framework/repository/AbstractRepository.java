/*
 * Repository base that answers get and findAll by handing them to the query DAO the subclass
 * returns, leaving newInstance to subclasses.
 */
package com.lc.ibps.base.framework.repository;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

/**
 * 描述：仓库基类，查询交给查询DAO
 */
public abstract class AbstractRepository<PK, P, D> implements IRepository<PK, P, D> {

	protected abstract IQueryDao<PK, P> getQueryDao();

	@Override
	public P get(PK id) {
		return getQueryDao().get(id);
	}

	@Override
	public List<P> findAll() {
		return getQueryDao().findAll();
	}
}
