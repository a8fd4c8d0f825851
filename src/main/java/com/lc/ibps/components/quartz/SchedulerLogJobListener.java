/*
 * Quartz job listener that, after every job run, asks the log storage for a new record, fills it
 * from the execution context and saves it. Failures while logging are caught here, so they never
 * reach the scheduler or the job.
 */
package com.lc.ibps.components.quartz;

import com.lc.ibps.components.quartz.model.SchedulerLog;

import java.util.Date;

import javax.annotation.Resource;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.listeners.JobListenerSupport;

/**
 * 描述：全局作业监听器，每次作业执行后记录调度日志
 */
public class SchedulerLogJobListener extends JobListenerSupport {

	@Resource
	private ISchedulerLogPersistence schedulerLogPersistence;

	@Override
	public String getName() {
		// Quartz keys listeners by name; the class name keeps this one distinct.
		return getClass().getName();
	}

	@Override
	public void jobWasExecuted(JobExecutionContext context, JobExecutionException jobException) {
		try {
			SchedulerLog schedulerLog = schedulerLogPersistence.getSchedulerLog();
			schedulerLog.setJobName(context.getJobDetail().getKey().getName());
			schedulerLog.setTrigName(context.getTrigger().getKey().getName());
			schedulerLog.setGroup(context.getJobDetail().getKey().getGroup());
			// Start is the scheduled fire time and end is the moment this callback runs, so the
			// span covers the job's run time.
			schedulerLog.setStartTime(context.getFireTime());
			schedulerLog.setEndTime(new Date());
			// 成功 1，失败 0
			schedulerLog.setState(jobException == null ? 1 : 0);
			if (jobException != null) {
				// On success, content keeps whatever the fresh record already holds.
				schedulerLog.setContent(jobException.getMessage());
			}
			schedulerLogPersistence.addLog(schedulerLog);
		} catch (Exception e) {
			// The error is only logged, so the next runs and the job's own result are unaffected.
			getLog().error("job log not saved.", e);
		}
	}
}
