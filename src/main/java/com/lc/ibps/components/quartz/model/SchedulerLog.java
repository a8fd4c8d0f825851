/*
 * Write-only view of a run log that the job listener fills; the storage layer decides the concrete
 * type.
 */
package com.lc.ibps.components.quartz.model;

import java.util.Date;

/**
 * 描述：调度日志，作业监听器填写
 */
public interface SchedulerLog {

	void setJobName(String jobName);

	void setTrigName(String trigName);

	void setGroup(String group);

	void setStartTime(Date startTime);

	void setEndTime(Date endTime);

	void setContent(String content);

	void setState(Integer state);
}
