/*
 * MyBatis read-only DAO for job-log records.
 */
package com.lc.ibps.common.quartz.persistence.dao.impl;

import com.lc.ibps.base.db.ddd.dao.MyBatisQueryDaoImpl;
import com.lc.ibps.common.quartz.persistence.dao.JobLogQueryDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

import org.springframework.stereotype.Repository;

/**
 * 作业日志  数据查询实现类
 */
@Repository
public class JobLogQueryDaoImpl extends MyBatisQueryDaoImpl<String, JobLogPo> implements JobLogQueryDao {
	
	@Override
	public String getNamespace() {
		// Shares the JobLogPo class-name namespace with the write DAO, so both read their
		// statements from one mapper.
		return JobLogPo.class.getName();
	}
}
