/*
 * Read operations over jobs stored in the scheduler: by a name fragment within a group, by exact
 * name and group, by existence, or by whole group.
 */
package com.lc.ibps.components.quartz.service;

import java.util.List;

import org.quartz.JobDetail;
import org.quartz.SchedulerException;

/**
 * 描述：作业 查询服务
 */
public interface IJobDetailQueryService {

	List<JobDetail> findByJobNameAndGroup(String jobName, String group) throws SchedulerException;

	boolean isExists(String jobName, String group) throws SchedulerException;

	JobDetail getByJobNameAndGroup(String jobName, String group) throws SchedulerException;

	List<JobDetail> findByGroup(String group) throws SchedulerException;
}
