/*
 * Changes jobs in the injected Quartz Scheduler. Jobs are added without triggers and stored
 * durably, so they stay until deleted. They are then paused, deleted or fired by name and group.
 */
package com.lc.ibps.components.quartz.service.impl;

import com.lc.ibps.components.quartz.service.IJobDetailService;

import java.util.Map;

import javax.annotation.Resource;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.springframework.stereotype.Service;

/**
 * 描述：作业 操作服务实现
 */
@Service
public class JobDetailServiceImpl implements IJobDetailService {

	@Resource
	private Scheduler scheduler;

	@SuppressWarnings("unchecked")
	@Override
	public void addJob(String jobName, String jobClass, String group, Map<String, Object> parameterMap, String description) throws SchedulerException, ClassNotFoundException {
		// An unknown class name throws ClassNotFoundException before the scheduler is touched. The
		// addJob call below passes false for replace, so a second job with the same name and group
		// throws ObjectAlreadyExistsException.
		Class<? extends Job> clazz = (Class<? extends Job>) Class.forName(jobClass);
		// 无触发器的作业须持久保存
		scheduler.addJob(JobBuilder.newJob(clazz).withIdentity(jobName, group).withDescription(description)
				.usingJobData(new JobDataMap(parameterMap)).storeDurably().build(), false);
	}

	@Override
	public void stop(String jobName, String group) throws SchedulerException {
		// Pauses every trigger of the job.
		scheduler.pauseJob(JobKey.jobKey(jobName, group));
	}

	@Override
	public void delJob(String jobName, String group) throws SchedulerException {
		// Removes the job together with its triggers.
		scheduler.deleteJob(JobKey.jobKey(jobName, group));
	}

	@Override
	public void execute(String jobName, String group) throws SchedulerException {
		// Fires the job once right away; the listener logs this run like any other.
		scheduler.triggerJob(JobKey.jobKey(jobName, group));
	}
}
