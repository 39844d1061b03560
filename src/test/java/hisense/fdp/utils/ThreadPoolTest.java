/*
 * Builds ThreadPool both from explicit parameters and as the shared instance, and checks that
 * Callables return their results and that Runnables run. finalizeNow ends a pool, after which
 * getInstance builds a new shared one.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadPoolTest {

	@SuppressWarnings("unchecked")
	@Test
	public void runsTasksOnPoolConfiguredFromEnvProperties() throws Throwable {
		ThreadPool byParams = ThreadPool.createNewInstanceByParams("env.properties", 2, -1, 1000, 0);
		// After this call, ThreadPool.env is expected to hold the settings read from
		// env.properties.
		assertEquals("5", ThreadPool.env.getProperty("corepoolsize"));
		assertEquals("by params", byParams.executeThread(() -> "by params"));
		byParams.finalizeNow();

		ThreadPool pool = ThreadPool.getInstance();
		assertTrue(pool == ThreadPool.getInstance());
		assertEquals("one", pool.executeThread(() -> "one"));
		Callable<String>[] tasks = new Callable[] { () -> "a", () -> "b" };
		// With an array of Callables, the results come back in task order.
		assertArrayEquals(new String[] { "a", "b" }, pool.executeThread(tasks));
		CountDownLatch done = new CountDownLatch(3);
		// Runnables return nothing, so a latch counting down three times shows that all of them
		// ran.
		pool.executeThread((Runnable) done::countDown);
		pool.executeThread(new Runnable[] { done::countDown, done::countDown });
		assertTrue(done.await(5, TimeUnit.SECONDS));
		pool.finalizeNow();
		// After finalizeNow on the shared pool, getInstance must build a new one.
		assertTrue(pool != ThreadPool.getInstance());
	}

	@Test
	public void boundedQueueLetsPoolGrowToMaximum() throws Throwable {
		ThreadPool pool = ThreadPool.createNewInstanceByParams("env.properties", 1, 2, 1000, 1);
		CountDownLatch started = new CountDownLatch(2);
		CountDownLatch release = new CountDownLatch(1);
		Runnable task = () -> {
			started.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
			}
		};
		// Each task blocks until release, so two tasks can only start together if the pool runs a
		// second thread.
		pool.executeThread(new Runnable[] { task, task, task });
		try {
			assertTrue(started.await(5, TimeUnit.SECONDS));
		} finally {
			// Released in finally so the blocked tasks end even when the assertion fails.
			release.countDown();
			pool.finalizeNow();
		}
	}
}
