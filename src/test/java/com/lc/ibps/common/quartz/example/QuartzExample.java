/*
 * Uses the module as a caller would: it creates two jobs in the first configured group, gives one
 * a cron trigger and the other a fire-once trigger, and then pages through the jobs. It pauses and
 * resumes the cron trigger, runs a job by hand, prints the run logs and finally removes both jobs.
 * All output goes to standard out.
 */
package com.lc.ibps.common.quartz.example;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.common.quartz.domain.JobDetail;
import com.lc.ibps.common.quartz.domain.Trigger;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.common.quartz.repository.JobDetailRepository;
import com.lc.ibps.common.quartz.repository.JobLogRepository;
import com.lc.ibps.common.quartz.repository.TriggerRepository;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.common.quartz.vo.TriggerVo;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 示例：像调用方一样使用调度模块
 */
public class QuartzExample {

	public static void main(String[] args) throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		try {
			JobDetail jobDetail = context.getBean(JobDetail.class);
			Trigger trigger = context.getBean(Trigger.class);
			JobDetailRepository jobs = context.getBean(JobDetailRepository.class);
			TriggerRepository triggers = context.getBean(TriggerRepository.class);
			// Takes the first configured group, so the example needs no extra setting.
			String group = jobs.getAllGroups().get(0);

			jobDetail.create("report", group, PrintJob.class.getName(), "{\"format\":\"pdf\"}", "daily report");
			jobDetail.create("cleanup", group, PrintJob.class.getName(), "{\"days\":30}", "clean old files");
			// The seconds field 0/2 fires the report job every two seconds.
			trigger.create("report", "reportCron", "{\"cron\":\"0/2 * * * * ?\"}", group);
			// Fires cleanup once, right away.
			trigger.create("cleanup", "cleanupOnce", group);
			System.out.println("created jobs and triggers");

			// Pages of size 1 print one job each; sorted by name, cleanup lands on page 1 and
			// report on page 2.
			for (int pageNo = 1; pageNo <= 2; pageNo++) {
				for (JobDetailVo job : jobs.query("", group, new Page(pageNo, 1))) {
					System.out.println("job page " + pageNo + ": " + job.getJobName() + " " + job.getJobDataMap());
				}
			}
			// While paused, the trigger lists as PAUSED in the query below; start then resumes it.
			System.out.println("pause reportCron: " + trigger.stop("reportCron", group));
			for (TriggerVo vo : triggers.query("report", group, new Page(1, 10))) {
				System.out.println("trigger page 1: " + vo.getTrigName() + " " + vo.getState());
			}
			System.out.println("resume reportCron: " + trigger.start("reportCron", group));

			jobDetail.execute("report", group);
			// Gives the scheduler threads time to run the job and write its log.
			Thread.sleep(1000);
			// The list can hold cron and fire-once runs as well as the manual one.
			for (JobLogPo log : context.getBean(JobLogRepository.class).findAll()) {
				System.out.println("job log: " + log.getJobName() + " by " + log.getTrigName() + " state " + log.getState());
			}

			// Each name pairs with the group at the same index; removing the jobs also drops their
			// triggers.
			jobDetail.remove(new String[] { "report", "cleanup" }, new String[] { group, group });
			System.out.println("removed; report exists: " + jobs.isExists("report", group));
		} finally {
			// Quartz 线程会让 JVM 不退出
			context.close();
		}
	}
}
