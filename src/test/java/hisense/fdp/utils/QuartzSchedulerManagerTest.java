/*
 * Schedules RecordingJob through QuartzSchedulerManager with a cron expression that fires every
 * second. Each run pushes the job's data map into a shared queue, and each test waits for a run
 * that carries its own marker value. Because the queue and scheduler are shared, runs of other
 * tests' jobs can arrive in any order, so nextRunOf skips them.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobExecutionContext;

public class QuartzSchedulerManagerTest {

	/**
	 * The queue is bounded to 100, and offer drops runs once it is full rather than blocking the
	 * Quartz thread.
	 */
	static final BlockingQueue<Map<?, ?>> runs = new ArrayBlockingQueue<Map<?, ?>>(100);

	public static class RecordingJob implements Job {
		public void execute(JobExecutionContext context) {
			runs.offer(context.getJobDetail().getJobDataMap().getWrappedMap());
		}
	}

	/**
	 * Waits 5 seconds in total, with each poll waiting only the time left, and throws
	 * AssertionError if no run's data holds the marker.
	 */
	private static Map<?, ?> nextRunOf(String marker) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (System.currentTimeMillis() < end) {
			Map<?, ?> data = runs.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
			if (data != null && data.containsValue(marker)) {
				return data;
			}
		}
		throw new AssertionError("job with " + marker + " did not run");
	}

	@Test
	public void jobRunsWithHandedObjectUnderItsSimpleClassName() throws Exception {
		assertTrue(QuartzSchedulerManager.scheduleJobWithObject("job1", "trigger1", "group1", RecordingJob.class, "* * * * * ?", "first"));
		// The handed object is stored under its simple class name, "String" here.
		assertEquals("first", nextRunOf("first").get("String"));
	}

	@Test
	public void secondFormAlsoHandsPidAndSecondObject() throws Exception {
		assertTrue(QuartzSchedulerManager.scheduleJobWithObject("job2", "trigger2", "group1", RecordingJob.class, "* * * * * ?", "second", 42L, Integer.valueOf(7)));
		Map<?, ?> data = nextRunOf("second");
		// The second form adds the pid under "pid" and the extra object under its simple class
		// name, "Integer".
		assertEquals(42L, data.get("pid"));
		assertEquals(7, data.get("Integer"));
	}

	@Test
	public void plainJobRunsAndBadExpressionOrTakenNameIsRefused() throws Exception {
		assertTrue(QuartzSchedulerManager.scheduleJob("job3", "trigger3", "group2", RecordingJob.class, "* * * * * ?"));
		assertFalse(QuartzSchedulerManager.scheduleJob("job4", "trigger4", "group2", RecordingJob.class, "not a cron"));
		// Reusing the job name job3 in the same group is refused, even with a new trigger name.
		assertFalse(QuartzSchedulerManager.scheduleJob("job3", "trigger5", "group2", RecordingJob.class, "* * * * * ?"));
	}
}
