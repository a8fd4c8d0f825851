/*
 * Repository for job-log records. It builds JobLog domain objects from persistence objects and
 * reads through the injected query DAO.
 */
package com.lc.ibps.common.quartz.repository.impl;

import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.framework.persistence.dao.IQueryDao;
import com.lc.ibps.base.framework.repository.AbstractRepository;
import com.lc.ibps.common.quartz.domain.JobLog;
import com.lc.ibps.common.quartz.persistence.dao.JobLogQueryDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.common.quartz.repository.JobLogRepository;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 *仓库 实现类
 *  
 */
@Service
public class JobLogRepositoryImpl extends AbstractRepository<String, JobLogPo, JobLog> implements JobLogRepository {

	@Resource
	private JobLogQueryDao jobLogQueryDao;

	@Override
	public JobLog newInstance() {
		// JobLog is prototype-scoped, so each call gets its own instance with its DAOs injected.
		// This instance starts with an empty JobLogPo.
		JobLog jobLog = AppUtil.getBean(JobLog.class);
		jobLog.setData(new JobLogPo());
		return jobLog;
	}

	@Override
	public JobLog newInstance(JobLogPo po) {
		// Wraps the given persistence object rather than a new one.
		JobLog jobLog = AppUtil.getBean(JobLog.class);
		jobLog.setData(po);
		return jobLog;
	}

	@Override
	protected IQueryDao<String, JobLogPo> getQueryDao() {
		// The base repository's read operations run through this query DAO.
		return this.jobLogQueryDao;
	}
	
}
