/*
 * Write operations on scheduler jobs: register a job class with parameters, pause it, delete it or
 * fire it now; each job is addressed by name and group.
 */
package com.lc.ibps.components.quartz.service;

import java.util.Map;

import org.quartz.SchedulerException;

/**
 * 描述：作业 操作服务
 */
public interface IJobDetailService {

	void addJob(String jobName, String jobClass, String group, Map<String, Object> parameterMap, String description) throws SchedulerException, ClassNotFoundException;

	void stop(String jobName, String group) throws SchedulerException;

	void delJob(String jobName, String group) throws SchedulerException;

	void execute(String jobName, String group) throws SchedulerException;
}
