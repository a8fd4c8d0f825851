/*
 * Write operations on triggers: schedule a cron or a fire-once trigger for a job, remove one, or
 * resume or pause one while reporting whether it existed.
 */
package com.lc.ibps.components.quartz.service;

import java.text.ParseException;

import org.quartz.SchedulerException;

/**
 * 描述：触发器 操作服务
 */
public interface ITriggerService {

	void addTrigger(String jobName, String trigName, String planJson, String group) throws SchedulerException, ParseException;

	void addTrigger(String jobName, String trigName, String group) throws SchedulerException;

	void delTrigger(String trigName, String group) throws SchedulerException;

	boolean run(String trigName, String group) throws SchedulerException;

	boolean stop(String trigName, String group) throws SchedulerException;
}
