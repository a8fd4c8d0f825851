/*
 * Stores scheduler job log entries. getSchedulerLog hands out a blank JobLogPo for the caller to
 * fill, and addLog takes that object back, gives it a new id and creates it through a JobLog
 * domain object from the repository.
 */
package com.lc.ibps.common.quartz.service.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.db.id.UniqueIdUtil;
import com.lc.ibps.common.quartz.domain.JobLog;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.common.quartz.repository.JobLogRepository;
import com.lc.ibps.components.quartz.ISchedulerLogPersistence;
import com.lc.ibps.components.quartz.model.SchedulerLog;

import javax.annotation.Resource;

import org.springframework.transaction.annotation.Transactional;

/**
 * job日志表持久化
 *
 */
@Transactional
public class SchedulerPersistenceLogImpl implements ISchedulerLogPersistence {

	@Resource
	protected JobLogRepository jobLogRepository;
	protected JobLog jobLogDomain;

	/* (non-Javadoc)
	 * @see com.lc.ibps.components.quartz.ISchedulerLogPersistence#getSchedulerLog()
	 */
	@Override
	public SchedulerLog getSchedulerLog() throws Exception {
		// 创建一个Po对象
		return new JobLogPo();
	}

	/* (non-Javadoc)
	 * @see com.lc.ibps.components.quartz.ISchedulerLogPersistence#addLog(com.lc.ibps.components.quartz.model.SchedulerLog)
	 */
	@Override
	public void addLog(SchedulerLog schedulerLog) {
		// An empty or null log is ignored and nothing is stored.
		if (BeanUtils.isEmpty(schedulerLog))
			return;
		// Only a JobLogPo, such as one from getSchedulerLog, passes this cast. Any other
		// SchedulerLog type throws ClassCastException.
		JobLogPo jobLog = (JobLogPo) schedulerLog;
		// 设置Id
		String id = UniqueIdUtil.getId();
		jobLog.setId(id);
		// This field is overwritten on every call, so it holds only the most recent log.
		jobLogDomain = this.jobLogRepository.newInstance(jobLog);
		jobLogDomain.create();
	}

}
