/*
 * Sample job that prints its key, the name of the trigger that fired it, and its merged job data.
 */
package com.lc.ibps.common.quartz.example;

import org.quartz.Job;
import org.quartz.JobExecutionContext;

/**
 * 示例作业：打印作业参数
 */
public class PrintJob implements Job {

	@Override
	public void execute(JobExecutionContext context) {
		// The merged map combines the job's data with the firing trigger's data.
		System.out.println("  run " + context.getJobDetail().getKey() + " by " + context.getTrigger().getKey().getName()
				+ " with " + context.getMergedJobDataMap().getWrappedMap());
	}
}
