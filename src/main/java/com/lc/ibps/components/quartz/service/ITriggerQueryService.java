/*
 * Read operations on triggers: the triggers of one job, the current state of each, and lookup or
 * existence check by trigger name and group.
 */
package com.lc.ibps.components.quartz.service;

import java.util.HashMap;
import java.util.List;

import org.quartz.SchedulerException;
import org.quartz.Trigger;

/**
 * 描述：触发器 查询服务
 */
public interface ITriggerQueryService {

	List<Trigger> findTriggersByJob(String jobName, String group) throws SchedulerException;

	HashMap<String, Trigger.TriggerState> getTriggerStatus(List<Trigger> triggers) throws SchedulerException;

	boolean isTriggerExists(String trigName, String group) throws SchedulerException;

	Trigger getTrigger(String trigName, String group) throws SchedulerException;
}
