/*
 * Repository contract that creates domain objects D and reads entities P by key.
 */
package com.lc.ibps.base.framework.repository;

import java.util.List;

/**
 * 描述：仓库接口
 */
public interface IRepository<PK, P, D> {

	D newInstance();

	D newInstance(P po);

	P get(PK id);

	List<P> findAll();
}
