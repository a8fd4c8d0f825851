/*
 * Write-side DAO contract that inserts one entity of type P.
 */
package com.lc.ibps.base.framework.persistence.dao;

/**
 * 描述：数据访问接口
 */
public interface IDao<PK, P> {

	void create(P p);
}
