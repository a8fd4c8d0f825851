/*
 * MyBatis write DAO for job-log records.
 */
package com.lc.ibps.common.quartz.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisDaoImpl;
import com.lc.ibps.common.quartz.persistence.dao.JobLogDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

import org.springframework.stereotype.Repository;

/**
 * 作业日志  数据访问实现类
 */
@Repository
public class JobLogDaoImpl extends MyBatisDaoImpl<String, JobLogPo> implements JobLogDao {
	
	@Override
	public String getNamespace() {
		// The fully qualified class name of JobLogPo serves as the MyBatis namespace, so the
		// mapper XML must declare that same namespace.
		return JobLogPo.class.getName();
	}
}
