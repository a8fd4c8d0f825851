/*
 * Base read DAO that resolves statements as namespace + ".get" and namespace + ".findAll", so the
 * mapper must define both ids under the namespace the subclass returns.
 */
package com.lc.ibps.base.db.ddd.dao;

import com.lc.ibps.base.framework.persistence.dao.IQueryDao;

import java.util.List;

import javax.annotation.Resource;

import org.mybatis.spring.SqlSessionTemplate;

/**
 * 描述：MyBatis 数据查询基类，语句为 命名空间.get、命名空间.findAll
 */
public abstract class MyBatisQueryDaoImpl<PK, P> implements IQueryDao<PK, P> {

	@Resource
	protected SqlSessionTemplate sqlSessionTemplate;

	public abstract String getNamespace();

	@Override
	public P get(PK id) {
		// selectOne yields null when no row matches and throws when the statement returns more
		// than one.
		return sqlSessionTemplate.selectOne(getNamespace() + ".get", id);
	}

	@Override
	public List<P> findAll() {
		return sqlSessionTemplate.selectList(getNamespace() + ".findAll");
	}
}
