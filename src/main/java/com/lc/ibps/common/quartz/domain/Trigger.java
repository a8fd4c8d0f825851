/*
 * Domain facade for Quartz triggers that hands every operation to the trigger service inside a
 * Spring transaction. Each create overload attaches a trigger to an existing job by name and
 * group. Remove, start and stop act on triggers by trigger name and group.
 */
package com.lc.ibps.common.quartz.domain;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.components.quartz.service.ITriggerService;

import java.text.ParseException;

import javax.annotation.Resource;

import org.quartz.SchedulerException;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class Trigger {
	@Resource
	private ITriggerService triggerService;
	
	/**
	 * 为一个job 创建一个 trigger，cron
	 * @param jobName
	 * @param triggerName
	 * @param planJson
	 * @param schedGroup
	 * @throws SchedulerException
	 * @throws ClassNotFoundException
	 * @throws ParseException
	 */
	public void create(String jobName, String triggerName, String planJson, String schedGroup) throws SchedulerException, ClassNotFoundException, ParseException{
		// planJson holds the schedule plan, and the trigger service parses it. A parse failure
		// surfaces as ParseException.
		triggerService.addTrigger(jobName, triggerName, planJson, schedGroup);
	}
	
	/**
	 * 为一个job 创建一个 trigger， 一次性
	 * @param jobName
	 * @param triggerName
	 * @param schedGroup
	 * @throws SchedulerException
	 * @throws ClassNotFoundException
	 * @throws ParseException
	 */
	public void create(String jobName, String triggerName, String schedGroup) throws SchedulerException, ClassNotFoundException, ParseException{
		// There is no plan argument, so the service decides when this trigger fires.
		triggerService.addTrigger(jobName, triggerName, schedGroup);
	}
	
	public void remove(String[] triggerNames, String[] groups) throws SchedulerException{
		// The names and groups are paired by index. Null, empty or length-mismatched arrays are
		// rejected before anything is deleted.
		if(BeanUtils.isEmpty(triggerNames) || BeanUtils.isEmpty(groups) || triggerNames.length!=groups.length){
			throw new RuntimeException("参数不完整");
		}
		int len = triggerNames.length;
		// Unlike job removal, a trigger is deleted here without being stopped first.
		for (int i = 0; i < len; i++) {
			// 一次删除单个的 trigger
			triggerService.delTrigger(triggerNames[i], groups[i]);
		}
	}
	
	public boolean start(String triggerName, String schedGroup) throws SchedulerException {
		// Returns whatever flag the service reports for resuming the trigger.
		return triggerService.run(triggerName, schedGroup);
	}

	public boolean stop(String triggerName, String schedGroup) throws SchedulerException {
		// Returns the service's flag for pausing the trigger.
		return triggerService.stop(triggerName, schedGroup);
	}
}
