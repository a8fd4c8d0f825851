/*
 * Schedules, removes, pauses and resumes triggers in the injected Quartz Scheduler. Each trigger
 * shares its group with the job it fires, so trigName and jobName are both resolved in that one
 * group. run and stop check that the trigger exists first and report the result as a boolean.
 */
package com.lc.ibps.components.quartz.service.impl;

import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.components.quartz.service.ITriggerService;

import java.text.ParseException;

import javax.annotation.Resource;

import org.quartz.CronExpression;
import org.quartz.CronScheduleBuilder;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.springframework.stereotype.Service;

/**
 * 描述：触发器 操作服务实现
 */
@Service
public class TriggerServiceImpl implements ITriggerService {

	@Resource
	private Scheduler scheduler;

	/**
	 * cron 触发器，planJson 形如 {"cron":"0/5 * * * * ?"}
	 */
	@Override
	public void addTrigger(String jobName, String trigName, String planJson, String group) throws SchedulerException, ParseException {
		// The cron text comes from the JSON map; CronExpression throws ParseException for text
		// such as "not a cron" before anything is scheduled.
		CronExpression cron = new CronExpression((String) JacksonUtil.toMap(planJson).get("cron"));
		// scheduleJob throws ObjectAlreadyExistsException if a trigger with this name and group
		// already exists.
		scheduler.scheduleJob(TriggerBuilder.newTrigger().withIdentity(trigName, group).forJob(jobName, group)
				.withSchedule(CronScheduleBuilder.cronSchedule(cron)).build());
	}

	/**
	 * 一次性触发器，立即执行
	 */
	@Override
	public void addTrigger(String jobName, String trigName, String group) throws SchedulerException {
		// With no schedule given, the trigger fires once, right away.
		scheduler.scheduleJob(TriggerBuilder.newTrigger().withIdentity(trigName, group).forJob(jobName, group).startNow().build());
	}

	@Override
	public void delTrigger(String trigName, String group) throws SchedulerException {
		scheduler.unscheduleJob(TriggerKey.triggerKey(trigName, group));
	}

	@Override
	public boolean run(String trigName, String group) throws SchedulerException {
		TriggerKey key = TriggerKey.triggerKey(trigName, group);
		// Checking first lets the caller see a missing trigger: run on an unknown name returns
		// false.
		if (!scheduler.checkExists(key)) {
			return false;
		}
		// A paused trigger goes back to firing on its schedule.
		scheduler.resumeTrigger(key);
		return true;
	}

	@Override
	public boolean stop(String trigName, String group) throws SchedulerException {
		TriggerKey key = TriggerKey.triggerKey(trigName, group);
		// Same check as in run; stop on an unknown name returns false.
		if (!scheduler.checkExists(key)) {
			return false;
		}
		scheduler.pauseTrigger(key);
		return true;
	}
}
