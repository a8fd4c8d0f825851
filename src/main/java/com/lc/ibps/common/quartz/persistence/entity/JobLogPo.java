/*
 * Row of a job-run log: which job, trigger and group ran, when the run started and ended, its
 * outcome and any error text. It implements SchedulerLog so the job listener can fill it before
 * storage saves it.
 */
package com.lc.ibps.common.quartz.persistence.entity;

import com.lc.ibps.components.quartz.model.SchedulerLog;

import java.util.Date;

/**
 * 作业日志  实体对象，表 IBPS_JOB_LOG
 */
public class JobLogPo implements SchedulerLog {

	/**
	 * Key used to read the row back by id.
	 */
	private String id;
	private String jobName;
	private String trigName;
	private String group;
	/**
	 * Fire time of the run; endTime is the moment the listener recorded it.
	 */
	private Date startTime;
	private Date endTime;
	/**
	 * Error message of a failed run; on success the listener leaves it untouched.
	 */
	private String content;
	/**
	 * 1 for a run that ended without JobExecutionException and 0 otherwise, as the listener sets
	 * it.
	 */
	private Integer state;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getTrigName() {
		return trigName;
	}

	public void setTrigName(String trigName) {
		this.trigName = trigName;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}
}
