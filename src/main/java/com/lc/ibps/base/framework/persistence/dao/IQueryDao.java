/*
 * Read-side DAO contract that fetches one entity by key or all of them.
 */
package com.lc.ibps.base.framework.persistence.dao;

import java.util.List;

/**
 * 描述：数据查询接口
 */
public interface IQueryDao<PK, P> {

	P get(PK id);

	List<P> findAll();
}
