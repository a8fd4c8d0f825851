/*
 * Reads jobs through the job query service and maps each one with JobDetailVoBuilder. Paging is
 * done in memory: the full matching list is fetched and then sliced with offsets from PageResult.
 * Groups come from the quartz.group configuration property rather than from the scheduler.
 */
package com.lc.ibps.common.quartz.repository.impl;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.core.util.AppUtil;
import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.base.framework.page.PageList;
import com.lc.ibps.base.framework.page.PageResult;
import com.lc.ibps.common.quartz.builder.JobDetailVoBuilder;
import com.lc.ibps.common.quartz.repository.JobDetailRepository;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.components.quartz.service.IJobDetailQueryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.quartz.JobDetail;
import org.quartz.SchedulerException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

/**
 * 描述：JobDetailRepositoryImpl类定义
 */
@Repository
public class JobDetailRepositoryImpl implements JobDetailRepository {

	private Logger logger = LoggerFactory.getLogger(getClass());
	
	@Resource
	private IJobDetailQueryService jobDetailQueryService;

	@Override
	public List<JobDetailVo> query(String jobName, String schedGroup, Page page) throws SchedulerException {
		
		// Every matching job is loaded before paging, so the cost grows with the total count, not
		// the page size.
		List<JobDetailVo> list = this.findByJobNameAndGroup(jobName, schedGroup);
		
		int limit = page.getPageSize();
        int pageNo = page.getPageNo();
        
    	int totalCount = list.size();
        PageResult pageResult = new PageResult(pageNo, limit, totalCount);
        int offset = pageResult.getOffset();
        int totalPages = pageResult.getTotalPages();
        // 最后一页取余数条，整除时取满页
        int currentLimit = pageNo==totalPages && totalCount%limit!=0 ? (totalCount%limit):limit;

        logger.debug("totalCount is {}, totalPages is {}, pageNo is {}, limit is {}, offset is {}, currentLimit is {}.", new Object[]{totalCount, totalPages, pageNo, limit, offset, currentLimit});

        List<JobDetailVo> data = new ArrayList<JobDetailVo>();

        // An offset at or past the end, as with a page number beyond the last page, yields an
        // empty data list instead of an IndexOutOfBoundsException.
        if (totalCount > 0 && offset<totalCount) {
            data.addAll(list.subList(offset, offset+currentLimit));
        }

        return new PageList<JobDetailVo>(data, pageResult);
	}

	@Override
	public List<JobDetailVo> findByJobNameAndGroup(String jobName, String schedGroup)
			throws SchedulerException {
		List<JobDetail> jobDetailList = jobDetailQueryService.findByJobNameAndGroup(jobName, schedGroup);
		List<JobDetailVo> list = new ArrayList<JobDetailVo>();
		
		// Order follows the list returned by the query service.
		for(JobDetail jobDetail:jobDetailList){
			// 调用创建者生成器
			JobDetailVo jobDetailVo = JobDetailVoBuilder.build(jobDetail);
			list.add(jobDetailVo);
		}
		return list;
	}

	@Override
	public boolean isExists(String jobName, String schedGroup)
			throws SchedulerException {
		return jobDetailQueryService.isExists(jobName, schedGroup);
	}

	@Override
	public JobDetailVo getByJobNameAndGroup(String jobName, String schedGroup)
			throws SchedulerException {
		JobDetail jobDetail = jobDetailQueryService.getByJobNameAndGroup(jobName, schedGroup);
		// 调用创建者生成器
		return JobDetailVoBuilder.build(jobDetail);
	}

	/**
	 * 返回所有的 group list
	 */
	@Override
	public List<String> getAllGroups() {
		// The value is split on commas without trimming, so "a, b" yields "a" and " b". When the
		// property is unset, the single default group is used.
		String group = AppUtil.getProperty("quartz.group", "group1");
		String[] groups = group.split(",");
		return Arrays.asList(groups);
	}

	/**
	 * 描述：返回所有的 job, group(key):listjobNames(value)
	 * @return
	 * @throws SchedulerException
	 * 
	 */
	@Override
	public Map<String, List<String>> findAllJobNameMap() throws SchedulerException {
		// The jobs returned here are grouped by their key group in the loop below.
		List<JobDetail> findJobList = jobDetailQueryService.findByGroup("");
		
		Map<String, List<String>> jobNameMap  = new HashMap<String, List<String>>();
		
		for(JobDetail jobDetail: findJobList){
			// The first job seen in a group starts a new list. For example, jobs a/g1, b/g1 and
			// c/g2 give {g1=[a, b], g2=[c]}.
			List<String> list = jobNameMap.get(jobDetail.getKey().getGroup());
			if(BeanUtils.isEmpty(list)){
				list = new ArrayList<String>();
			}
			list.add(jobDetail.getKey().getName());
			// Putting the same list back is harmless for an existing group and needed for a new
			// one.
			jobNameMap.put(jobDetail.getKey().getGroup(), list);
		}

		return jobNameMap;
	}
}
