/*
 * Runs the scheduling module end to end through one Spring context started once for the class.
 * Jobs and triggers are created through the domain objects and read back through the repositories,
 * and run logs are awaited from the job-log repository. All tests share one scheduler, so each
 * test uses its own group, such as create, execute, cron or page, to keep its jobs apart. Runs
 * happen on scheduler threads, so checks on logs poll instead of reading once.
 */
package com.lc.ibps.common.quartz;

import static org.junit.Assert.*;

import com.lc.ibps.api.base.page.Page;
import com.lc.ibps.base.core.exception.BaseException;
import com.lc.ibps.common.quartz.domain.JobDetail;
import com.lc.ibps.common.quartz.domain.Trigger;
import com.lc.ibps.common.quartz.example.PrintJob;
import com.lc.ibps.common.quartz.persistence.entity.JobLogPo;
import com.lc.ibps.common.quartz.repository.JobDetailRepository;
import com.lc.ibps.common.quartz.repository.JobLogRepository;
import com.lc.ibps.common.quartz.repository.TriggerRepository;
import com.lc.ibps.common.quartz.vo.JobDetailVo;
import com.lc.ibps.common.quartz.vo.TriggerVo;

import java.text.ParseException;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.quartz.ObjectAlreadyExistsException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 调度模块：经 Spring 上下文调用
 */
public class QuartzModuleTest {

	/**
	 * Fully qualified class name passed wherever a job class is required.
	 */
	private static final String PRINT_JOB = PrintJob.class.getName();

	private static ClassPathXmlApplicationContext context;
	private static JobDetail jobDetail;
	private static Trigger trigger;
	private static JobDetailRepository jobDetailRepository;
	private static TriggerRepository triggerRepository;
	private static JobLogRepository jobLogRepository;

	/**
	 * Job that always throws, used to check that failed runs are logged with state 0 and the
	 * message.
	 */
	public static class FailingJob implements Job {
		@Override
		public void execute(JobExecutionContext context) throws JobExecutionException {
			throw new JobExecutionException("boom");
		}
	}

	@BeforeClass
	public static void start() {
		// Beans are looked up once and kept in static fields for every test.
		context = new ClassPathXmlApplicationContext("applicationContext.xml");
		jobDetail = context.getBean(JobDetail.class);
		trigger = context.getBean(Trigger.class);
		jobDetailRepository = context.getBean(JobDetailRepository.class);
		triggerRepository = context.getBean(TriggerRepository.class);
		jobLogRepository = context.getBean(JobLogRepository.class);
	}

	@AfterClass
	public static void stop() {
		context.close();
	}

	/** 等待作业的日志行 */
	private static JobLogPo awaitLog(String jobName, String group) throws InterruptedException {
		// Polls up to 200 times at 50 ms, about 10 seconds, for the first log row of the given job
		// and group, because runs finish on scheduler threads.
		for (int i = 0; i < 200; i++) {
			for (JobLogPo po : jobLogRepository.findAll()) {
				if (po.getJobName().equals(jobName) && po.getGroup().equals(group)) {
					return po;
				}
			}
			Thread.sleep(50);
		}
		// No matching row appeared within the polling window.
		throw new AssertionError("no job log for " + group + "." + jobName);
	}

	@Test
	public void createJobKeepsClassParametersAndDescription() throws Exception {
		// The JSON becomes the job data map, and the last argument is the description.
		jobDetail.create("report", "create", PRINT_JOB, "{\"copies\":2}", "daily");

		assertTrue(jobDetailRepository.isExists("report", "create"));
		JobDetailVo vo = jobDetailRepository.getByJobNameAndGroup("report", "create");
		// Class, description and data map are checked together; {"copies":2} reads back as
		// {copies=2}.
		assertEquals(PRINT_JOB + " daily {copies=2}", vo.getJobClass() + " " + vo.getDescription() + " " + vo.getJobDataMap());
	}

	@Test
	public void executedJobIsLoggedAndReadBack() throws Exception {
		// Empty JSON and a null description are both accepted.
		jobDetail.create("run", "execute", PRINT_JOB, "", null);
		// Fires the job at once; its log row appears later.
		jobDetail.execute("run", "execute");

		JobLogPo log = awaitLog("run", "execute");
		// 1 marks a run that ended without an exception.
		assertEquals(Integer.valueOf(1), log.getState());
		// Reading the row by its id must give back the same run.
		assertEquals("run", jobLogRepository.get(log.getId()).getJobName());
	}

	@Test
	public void failedJobIsLoggedWithStateZeroAndMessage() throws Exception {
		jobDetail.create("fail", "execute-fail", FailingJob.class.getName(), null, null);
		jobDetail.execute("fail", "execute-fail");

		JobLogPo log = awaitLog("fail", "execute-fail");
		assertEquals(Integer.valueOf(0), log.getState());
		// The listener copies the exception message into content, and the assertion message shows
		// the actual content.
		assertTrue(log.getContent(), log.getContent().contains("boom"));
	}

	@Test
	public void oneTimeTriggerFiresNow() throws Exception {
		jobDetail.create("once", "one-time", PRINT_JOB, null, null);
		// The three-argument create adds a fire-once trigger, and the log records that trigger's
		// name.
		trigger.create("once", "now", "one-time");

		assertEquals("now", awaitLog("once", "one-time").getTrigName());
	}

	@Test
	public void cronTriggerPausesResumesAndIsRemoved() throws Exception {
		jobDetail.create("nightly", "cron", PRINT_JOB, null, null);
		trigger.create("nightly", "at3", "{\"cron\":\"0 0 3 * * ?\"}", "cron");

		// Page 1 of size 10 holds the only trigger, and a freshly scheduled cron trigger is
		// NORMAL.
		TriggerVo vo = triggerRepository.query("nightly", "cron", new Page(1, 10)).get(0);
		assertEquals("at3 NORMAL", vo.getTrigName() + " " + vo.getState());
		// Page 2 of size 1 starts past the single trigger, so it is empty.
		assertTrue(triggerRepository.query("nightly", "cron", new Page(2, 1)).isEmpty());

		// stop pauses the existing trigger and returns true; start then resumes it.
		assertTrue(trigger.stop("at3", "cron"));
		assertEquals("PAUSED", triggerRepository.getByTrigNameAndGroup("at3", "cron").getState());
		assertTrue(trigger.start("at3", "cron"));
		assertEquals("NORMAL", triggerRepository.findByJobNameAndGroup("nightly", "cron").get(0).getState());
		// A missing trigger gives false instead of an exception.
		assertFalse(trigger.stop("missing", "cron"));

		// remove takes parallel arrays, pairing names[i] with groups[i].
		trigger.remove(new String[] { "at3" }, new String[] { "cron" });
		assertFalse(triggerRepository.isExists("at3", "cron"));
	}

	@Test
	public void removeJobDeletesItAndItsTriggers() throws Exception {
		jobDetail.create("old", "remove", PRINT_JOB, null, null);
		trigger.create("old", "hourly", "{\"cron\":\"0 0 * * * ?\"}", "remove");

		// Deleting the job also deletes its cron trigger.
		jobDetail.remove(new String[] { "old" }, new String[] { "remove" });
		assertFalse(jobDetailRepository.isExists("old", "remove"));
		assertFalse(triggerRepository.isExists("hourly", "remove"));
	}

	@Test
	public void queryPagesByNameWithRemainderAndEmptyPastEnd() throws Exception {
		// Created out of order to show that the query sorts by name.
		for (String name : new String[] { "p3", "p1", "q1", "p2" }) {
			jobDetail.create(name, "page", PRINT_JOB, null, null);
		}
		// Sorted names are p1, p2, p3, q1, so page 1 of size 2 holds the first two; an empty or
		// null name both mean no filter.
		assertEquals(Arrays.asList("p1", "p2"), names("", new Page(1, 2)));
		assertEquals(Arrays.asList("p3", "q1"), names(null, new Page(2, 2)));
		// 4 条每页 2 条，第 3 页为空；名称过滤后 3 条，末页取余数
		assertEquals(Arrays.asList(), names("", new Page(3, 2)));
		// Filter "p" keeps p1, p2 and p3, and page 2 starts at offset 2, so only p3 is left.
		assertEquals(Arrays.asList("p3"), names("p", new Page(2, 2)));
	}

	private static List<String> names(String jobName, Page page) throws Exception {
		// Queries group page and keeps only the job names, in the order returned.
		return jobDetailRepository.query(jobName, "page", page).stream().map(JobDetailVo::getJobName).collect(Collectors.toList());
	}

	@Test
	public void groupsFromSettingAndJobNamesByGroup() throws Exception {
		// Without the quartz.group setting, the group list defaults to group1.
		assertEquals(Arrays.asList("group1"), jobDetailRepository.getAllGroups());
		// Set as a system property, a,b yields groups a and b in that order.
		System.setProperty("quartz.group", "a,b");
		assertEquals(Arrays.asList("a", "b"), jobDetailRepository.getAllGroups());
		// Cleared so later tests see the default again.
		System.clearProperty("quartz.group");

		jobDetail.create("m2", "map", PRINT_JOB, null, null);
		jobDetail.create("m1", "map", PRINT_JOB, null, null);
		// Names are listed per group and sorted, so m2, though created first, comes after m1.
		assertEquals(Arrays.asList("m1", "m2"), jobDetailRepository.findAllJobNameMap().get("map"));
	}

	@Test
	public void invalidInputIsRefused() throws Exception {
		// A JSON array is not an object and is refused with BaseException.
		assertThrows(BaseException.class, () -> jobDetail.create("j", "bad", PRINT_JOB, "[1,2]", null));
		// An unknown class name fails with ClassNotFoundException.
		assertThrows(ClassNotFoundException.class, () -> jobDetail.create("j", "bad", "com.example.NoSuchJob", null, null));
		// The failed attempts left no job j behind, so this create succeeds and the duplicate on
		// the next line fails.
		jobDetail.create("j", "bad", PRINT_JOB, null, null);
		assertThrows(ObjectAlreadyExistsException.class, () -> jobDetail.create("j", "bad", PRINT_JOB, null, null));
		// Cron text that does not parse throws ParseException.
		assertThrows(ParseException.class, () -> trigger.create("j", "t", "{\"cron\":\"not a cron\"}", "bad"));
		// Name and group arrays of different lengths are refused.
		assertThrows(RuntimeException.class, () -> jobDetail.remove(new String[] { "j" }, new String[0]));
		assertThrows(RuntimeException.class, () -> trigger.remove(new String[] { "t" }, new String[] { "bad", "bad" }));
	}
}
