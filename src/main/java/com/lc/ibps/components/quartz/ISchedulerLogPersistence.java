/*
 * Storage contract for run logs: it supplies a blank log record, and it saves that record once the
 * listener has filled it.
 */
package com.lc.ibps.components.quartz;

import com.lc.ibps.components.quartz.model.SchedulerLog;

/**
 * 描述：调度日志持久化
 */
public interface ISchedulerLogPersistence {

	SchedulerLog getSchedulerLog() throws Exception;

	void addLog(SchedulerLog schedulerLog);
}
