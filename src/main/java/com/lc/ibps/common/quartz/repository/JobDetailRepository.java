/*
 * Read-only view of scheduler jobs as JobDetailVo objects. It supports filtered and paged lookup,
 * existence checks and listing of configured groups. It also lists all job names keyed by group.
 */
package com.lc.ibps.common.quartz.repository;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.common.quartz.vo.JobDetailVo;

import java.util.List;
import java.util.Map;

import org.quartz.SchedulerException;

/**
 * 描述：JobDetailRepository类定义
 */
public interface JobDetailRepository {
	
	/**
	 * The result is a PageList carrying the paging metadata together with the rows.
	 */
	List<JobDetailVo> query(String jobName, String schedGroup, Page page) throws SchedulerException;
	
	List<JobDetailVo> findByJobNameAndGroup(String jobName, String schedGroup) throws SchedulerException;
	
	boolean isExists(String jobName, String schedGroup) throws SchedulerException;
	
	JobDetailVo getByJobNameAndGroup(String jobName, String schedGroup) throws SchedulerException;

	/**
	 * Unlike the other methods, this one declares no SchedulerException.
	 */
	List<String> getAllGroups();
	
	Map<String, List<String>> findAllJobNameMap() throws SchedulerException;

}
