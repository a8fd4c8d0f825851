/*
 * Answers job queries straight from the injected Quartz Scheduler. findByGroup loads the jobs in
 * sorted key order, and findByJobNameAndGroup filters that list by name, so both return a stable
 * order that paging can rely on. The lookups by exact key go to the scheduler directly.
 */
package com.lc.ibps.components.quartz.service.impl;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.components.quartz.service.IJobDetailQueryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.matchers.GroupMatcher;
import org.springframework.stereotype.Service;

/**
 * 描述：作业 查询服务实现
 */
@Service
public class JobDetailQueryServiceImpl implements IJobDetailQueryService {

	@Resource
	private Scheduler scheduler;

	/**
	 * 分组内名称包含 jobName 的作业
	 */
	@Override
	public List<JobDetail> findByJobNameAndGroup(String jobName, String group) throws SchedulerException {
		List<JobDetail> list = new ArrayList<JobDetail>();
		for (JobDetail jobDetail : findByGroup(group)) {
			// An empty or null jobName keeps every job; otherwise the match is a case-sensitive
			// substring, so "p" keeps p1, p2 and p3 but not q1.
			if (BeanUtils.isEmpty(jobName) || jobDetail.getKey().getName().contains(jobName)) {
				list.add(jobDetail);
			}
		}
		return list;
	}

	@Override
	public boolean isExists(String jobName, String group) throws SchedulerException {
		// Exact name and group, unlike the substring search above.
		return scheduler.checkExists(JobKey.jobKey(jobName, group));
	}

	@Override
	public JobDetail getByJobNameAndGroup(String jobName, String group) throws SchedulerException {
		return scheduler.getJobDetail(JobKey.jobKey(jobName, group));
	}

	/**
	 * 分组的作业，分组为空时全部；排序后分页才稳定
	 */
	@Override
	public List<JobDetail> findByGroup(String group) throws SchedulerException {
		// An empty or null group matches jobs of every group.
		GroupMatcher<JobKey> matcher = BeanUtils.isEmpty(group) ? GroupMatcher.anyJobGroup() : GroupMatcher.jobGroupEquals(group);
		List<JobKey> keys = new ArrayList<JobKey>(scheduler.getJobKeys(matcher));
		// JobKey ordering compares group and then name, so keys p3, p1, q1, p2 in one group come
		// out as p1, p2, p3, q1.
		Collections.sort(keys);
		List<JobDetail> list = new ArrayList<JobDetail>();
		for (JobKey key : keys) {
			// One scheduler lookup per key, in sorted order.
			list.add(scheduler.getJobDetail(key));
		}
		return list;
	}
}
