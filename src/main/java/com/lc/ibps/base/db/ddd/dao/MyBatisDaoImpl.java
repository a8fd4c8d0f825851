/*
 * Base insert DAO that runs the MyBatis statement named by the subclass namespace plus ".create"
 * through an injected SqlSessionTemplate.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IDao;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * 描述：MyBatis 数据访问基类，语句为 命名空间.create
 */
public abstract class MyBatisDaoImpl<PK, P> implements IDao<PK, P> {

	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	/**
	 * Must match the mapper namespace; for example "com.a.Foo" makes the insert statement id
	 * "com.a.Foo.create".
	 */
	public abstract String getNamespace();

	@Override
	public void create(P p) {
		sqlSessionTemplate.insert(getNamespace() + ".create", p);
	}
}
