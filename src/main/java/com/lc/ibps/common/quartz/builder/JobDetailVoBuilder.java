/*
 * Turns a Quartz JobDetail into a JobDetailVo by copying its key name and group, its description,
 * its job class name and its data map. An empty input gives null instead of a value object.
 */
package com.lc.ibps.common.quartz.builder;

import com.lc.ibps.base.core.util.BeanUtils;
import com.lc.ibps.common.quartz.vo.JobDetailVo;

import org.quartz.JobDetail;

/**
 * 描述：JobDetailVoBuilder类定义
 */
public class JobDetailVoBuilder {

	/**
	 * 根据jobDetail创建jobDetailVo
	 * @param jobDetail
	 * @return
	 */
	public static JobDetailVo build(JobDetail jobDetail){
		if (BeanUtils.isEmpty(jobDetail)) {
			return null;
		}
		JobDetailVo jobDetailVo = new JobDetailVo();
		jobDetailVo.setJobName(jobDetail.getKey().getName());
		jobDetailVo.setGroup(jobDetail.getKey().getGroup());
		jobDetailVo.setDescription(jobDetail.getDescription());
		jobDetailVo.setJobClass(jobDetail.getJobClass().getName());
		// The wrapped map is set directly on the value object, so it holds the job's data entries
		// as a plain Map.
		jobDetailVo.setJobDataMap(jobDetail.getJobDataMap().getWrappedMap());
		return jobDetailVo;
	}

}
