/*
 * Turns a Quartz Trigger and a state looked up elsewhere into a TriggerVo. The caller supplies the
 * state and the group. An empty trigger gives null.
 */
package com.lc.ibps.common.quartz.builder;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.quartz.vo.TriggerVo;

import org.quartz.Trigger;

/**
 * 描述：TriggerVoBuilder类定义
 */
public class TriggerVoBuilder {

	/**
	 * 根据trigger创建triggerVo
	 * @param trigger
	 * @param triggerState
	 * @param group
	 * @return
	 */
	public static TriggerVo build(Trigger trigger, Trigger.TriggerState triggerState, String group){
		if (BeanUtils.isEmpty(trigger)) {
			return null;
		}
		TriggerVo triggerVo = new TriggerVo();
		triggerVo.setTrigName(trigger.getKey().getName());
		triggerVo.setJobName(trigger.getJobKey().getName());

		// The group comes from the caller rather than from the trigger's own key.
		triggerVo.setGroup(group);
		// triggerState must not be null, because name() is called on it here.
		triggerVo.setState(triggerState.name());
		triggerVo.setDescription(trigger.getDescription());

		triggerVo.setStartTime(trigger.getStartTime());
		triggerVo.setEndTime(trigger.getEndTime());
		// The trigger's data map is stored as returned by Quartz, without unwrapping it.
		triggerVo.setJobDataMap(trigger.getJobDataMap());
		return triggerVo;
	}

}
