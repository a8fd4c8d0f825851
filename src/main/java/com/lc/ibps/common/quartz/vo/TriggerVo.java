/*
 * Read model of one trigger: its name, the job and group it fires, its current state, description,
 * time window and job data, exposed as plain bean properties.
 */
package com.lc.ibps.common.quartz.vo;

import java.util.Date;
import java.util.Map;

/**
 * 描述：触发器 视图对象
 */
public class TriggerVo {

	private String trigName;
	private String jobName;
	private String group;
	/**
	 * State as text, for example NORMAL after scheduling and PAUSED after stopping.
	 */
	private String state;
	private String description;
	private Date startTime;
	private Date endTime;
	/**
	 * Data the trigger carries for the job it fires.
	 */
	private Map<String, Object> jobDataMap;

	public String getTrigName() {
		return trigName;
	}

	public void setTrigName(String trigName) {
		this.trigName = trigName;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public Map<String, Object> getJobDataMap() {
		return jobDataMap;
	}

	public void setJobDataMap(Map<String, Object> jobDataMap) {
		this.jobDataMap = jobDataMap;
	}
}
