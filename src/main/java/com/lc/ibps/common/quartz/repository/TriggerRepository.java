/*
 * Read-only view of Quartz triggers as TriggerVo objects. Each one carries its current state,
 * looked up per trigger.
 */
package com.lc.ibps.common.quartz.repository;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.common.quartz.vo.TriggerVo;

import java.util.List;

import org.quartz.SchedulerException;

/**
 * 描述：TriggerRepository类定义
 */
public interface TriggerRepository {

	/**
	 * The job name and group select the triggers attached to that job.
	 */
	List<TriggerVo> query(String jobName, String group, Page page) throws SchedulerException;
	
	List<TriggerVo> findByJobNameAndGroup(String jobName, String group) throws SchedulerException;

	boolean isExists(String trigName, String group) throws SchedulerException;
	
	TriggerVo getByTrigNameAndGroup(String trigName, String group) throws SchedulerException;
}
