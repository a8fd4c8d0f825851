/*
 * Reads triggers through the trigger query service and attaches each trigger's current state. Each
 * one is then mapped with TriggerVoBuilder. Paging is done in memory over the full list, using the
 * same offset and last-page arithmetic as the job repository.
 */
package com.lc.ibps.common.quartz.repository.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.page.PageList;
import com.lc.ibps.base.framework.page.PageResult;
import com.lc.ibps.common.quartz.builder.TriggerVoBuilder;
import com.lc.ibps.common.quartz.repository.TriggerRepository;
import com.lc.ibps.common.quartz.vo.TriggerVo;
import com.lc.ibps.components.quartz.service.ITriggerQueryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.quartz.SchedulerException;
import org.quartz.Trigger;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 描述：TriggerRepositoryImpl类定义
 */
@Repository
public class TriggerRepositoryImpl implements TriggerRepository {

	private Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private ITriggerQueryService triggerQueryService;
	
	@Override
	public List<TriggerVo> query(String jobName, String group, Page page) throws SchedulerException {
		
		// All triggers of the job are loaded, with their states resolved, before the slice is
		// taken.
		List<TriggerVo> list = this.findByJobNameAndGroup(jobName, group);
		
		int limit = page.getPageSize();
        int pageNo = page.getPageNo();
        
    	int totalCount = list.size();
        PageResult pageResult = new PageResult(pageNo, limit, totalCount);
        int offset = pageResult.getOffset();
        int totalPages = pageResult.getTotalPages();
        // 最后一页取余数条，整除时取满页
        int currentLimit = pageNo==totalPages && totalCount%limit!=0 ? (totalCount%limit):limit;

        logger.debug("totalCount is {}, totalPages is {}, pageNo is {}, limit is {}, offset is {}, currentLimit is {}.", new Object[]{totalCount, totalPages, pageNo, limit, offset, currentLimit});

        List<TriggerVo> data = new ArrayList<TriggerVo>();

        // A page past the end returns an empty list, while the paging metadata still reflects the
        // real total.
        if (totalCount > 0 && offset<totalCount) {
            data.addAll(list.subList(offset, offset+currentLimit));
        }

        return new PageList<TriggerVo>(data, pageResult);
	}
	
	@Override
	public List<TriggerVo> findByJobNameAndGroup(String jobName, String group) throws SchedulerException {
		List<Trigger> triggerList = triggerQueryService.findTriggersByJob(jobName, group);
		// States are fetched in one call for the whole list and returned keyed by trigger name.
		HashMap<String, Trigger.TriggerState> triggerStatus = triggerQueryService.getTriggerStatus(triggerList);
		
		List<TriggerVo> list = new ArrayList<TriggerVo>();
		
		for(Trigger trigger:triggerList){
			// The lookup uses only the trigger's name, matching how the state map is keyed.
			Trigger.TriggerState triggerState = triggerStatus.get(trigger.getKey().getName());
			// 调用创建者生成器
			TriggerVo triggerVo = TriggerVoBuilder.build(trigger, triggerState, group);
			list.add(triggerVo);
		}
		return list;
	}

	@Override
	public boolean isExists(String trigName, String group)
			throws SchedulerException {
		return triggerQueryService.isTriggerExists(trigName, group);
	}

	@Override
	public TriggerVo getByTrigNameAndGroup(String trigName, String group)
			throws SchedulerException {
		Trigger trigger = triggerQueryService.getTrigger(trigName, group);
		// An unknown trigger returns null before any state lookup.
		if(BeanUtils.isEmpty(trigger)){
			return null;
		}
		List<Trigger> triggerList = new ArrayList<Trigger>();
		triggerList.add(trigger);
		// The single trigger is wrapped in a list so that the same batch state lookup can be
		// reused.
		HashMap<String, Trigger.TriggerState> triggerStatus = triggerQueryService.getTriggerStatus(triggerList);
		return TriggerVoBuilder.build(trigger, triggerStatus.get(trigger.getKey().getName()), group);
	}

}
