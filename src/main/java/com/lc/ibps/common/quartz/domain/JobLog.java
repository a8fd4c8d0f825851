/*
 * Prototype-scoped domain object for one job-log record. Its persistence goes through the DAO that
 * Spring injects.
 */
package com.lc.ibps.common.quartz.domain;

import com.lc.ibps.base.framework.domain.AbstractDomain;
import com.lc.ibps.common.quartz.persistence.dao.JobLogDao;
import com.lc.ibps.common.quartz.persistence.dao.JobLogQueryDao;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;
import org.springframework.transaction.annotation.Transactional;

/**
 * 作业日志  领域类
 */
@Transactional
@Scope(value = "prototype")
public class JobLog extends AbstractDomain<String, JobLogPo> {

	@Resource
	private JobLogDao jobLogDao;
	@Resource
	private JobLogQueryDao jobLogQueryDao;

	@Override
	protected void init() {
		// Registers the injected write DAO as this domain's DAO, so the base class's persistence
		// operations use it.
		this.setDao(jobLogDao);
	}

}
