/*
 * Reads trigger information from the injected Quartz Scheduler and copies results into mutable
 * collections; getTriggerStatus takes a list such as the one from findTriggersByJob and makes one
 * state lookup per trigger.
 */
package com.lc.ibps.components.quartz.service.impl;

import com.lc.ibps.components.quartz.service.ITriggerQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.quartz.TriggerKey;
import org.springframework.stereotype.Service;

/**
 * 描述：触发器 查询服务实现
 */
@Service
public class TriggerQueryServiceImpl implements ITriggerQueryService {

	@Resource
	private Scheduler scheduler;

	@Override
	public List<Trigger> findTriggersByJob(String jobName, String group) throws SchedulerException {
		// Copied into an ArrayList so callers may sort or trim it.
		return new ArrayList<Trigger>(scheduler.getTriggersOfJob(JobKey.jobKey(jobName, group)));
	}

	/**
	 * 触发器名称 -> 状态
	 */
	@Override
	public HashMap<String, Trigger.TriggerState> getTriggerStatus(List<Trigger> triggers) throws SchedulerException {
		HashMap<String, Trigger.TriggerState> status = new HashMap<String, Trigger.TriggerState>();
		for (Trigger trigger : triggers) {
			// Keyed by name only, so same-named triggers in different groups share one entry and
			// the later one wins.
			status.put(trigger.getKey().getName(), scheduler.getTriggerState(trigger.getKey()));
		}
		return status;
	}

	@Override
	public boolean isTriggerExists(String trigName, String group) throws SchedulerException {
		return scheduler.checkExists(TriggerKey.triggerKey(trigName, group));
	}

	@Override
	public Trigger getTrigger(String trigName, String group) throws SchedulerException {
		// Returns null when no trigger has that key.
		return scheduler.getTrigger(TriggerKey.triggerKey(trigName, group));
	}
}
