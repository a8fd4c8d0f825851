/*
 * Domain facade for scheduler jobs that hands creation, removal and immediate execution to the job
 * and trigger services. It runs inside Spring transactions. Removal takes down each job's triggers
 * before the job itself, so no trigger is left pointing at a deleted job.
 */
package com.lc.ibps.common.quartz.domain;

import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.core.util.JacksonUtil;
import com.lc.ibps.components.quartz.service.IJobDetailService;
import com.lc.ibps.components.quartz.service.ITriggerQueryService;
import com.lc.ibps.components.quartz.service.ITriggerService;

import java.util.List;

import javax.annotation.Resource;

import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public class JobDetail{
	
	private Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private IJobDetailService jobDetailService;

	@Resource
	private ITriggerQueryService triggerQueryService;
	
	@Resource
	private ITriggerService triggerService;
	
	
	public void create(String jobName, String group, String jobClass, String parameterJson, String description) throws SchedulerException, ClassNotFoundException{
		// An empty parameter string is accepted. A non-empty one must parse as a JSON object, so
		// an array or scalar is rejected before the job is added.
		if(JacksonUtil.isNotEmpty(parameterJson) && JacksonUtil.isNotJsonObject(parameterJson)){
			throw new BaseException("invalid json <"+parameterJson+">."); 
		}
		// The parameter order differs from this method's own: the class comes before the group.
		jobDetailService.addJob(jobName, jobClass, group, JacksonUtil.toMap(parameterJson), description);
	}
	
	public void remove(String[] jobNames, String[] groups) throws SchedulerException{
		// The two arrays are paired by index, with jobNames[i] belonging to groups[i]. Missing
		// arrays or arrays of unequal length fail before any removal starts.
		if(BeanUtils.isEmpty(jobNames) || BeanUtils.isEmpty(groups) || jobNames.length!=groups.length){
			throw new RuntimeException("参数不完整");
		}
		int len = jobNames.length;
		for (int i = 0; i < len; i++) {
			// Only the triggers attached to this job and group are looked up, and each one is
			// stopped and deleted.
			List<org.quartz.Trigger> triggers = triggerQueryService.findTriggersByJob(jobNames[i], groups[i]);
			if(BeanUtils.isNotEmpty(triggers)){
				for(org.quartz.Trigger trigger: triggers){
					// 先停止trigger，再删除trigger
					triggerService.stop(trigger.getKey().getName(), trigger.getKey().getGroup());
					triggerService.delTrigger(trigger.getKey().getName(), trigger.getKey().getGroup());
					
					logger.debug("group {} trigger {} removed.", trigger.getKey().getGroup(), trigger.getKey().getName());
				}
			}
			// 然后停止job，再删除job
			jobDetailService.stop(jobNames[i], groups[i]);
			// The job is stopped and then deleted after its triggers are gone. An exception
			// partway through leaves the earlier pairs already removed.
			jobDetailService.delJob(jobNames[i], groups[i]);
			
			logger.debug("group {} job {} removed.", groups[i], jobNames[i]);
		}
	}
	
	public void execute(String jobName, String schedGroup) throws SchedulerException {
		jobDetailService.execute(jobName, schedGroup);
	}
}
