/*
 * Sends status through HeartbeatUtil to a HeartbeatMonitorStub on port 9998 and reads back what
 * the monitor kept for each target.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import stubs.HeartbeatMonitorStub;

public class HeartbeatUtilTest {

	@Test
	public void statusReachesMonitorOnlyWhenItListens() throws Exception {
		// Sent before anything listens; the call must not throw, and the null check below shows it
		// was not delivered.
		HeartbeatUtil.sendHeartbeatStatus("370200000000000001", "4-04-03", "down");
		HeartbeatMonitorStub monitor = new HeartbeatMonitorStub(9998);
		try {
			HeartbeatUtil.sendHeartbeatStatus("370200000000000392", "4-04-03", "aaa@aa23");
			assertEquals("instruction=4-04-03, parameter=aaa@aa23", monitor.getStatus("370200000000000392"));
			HeartbeatUtil.sendHeartbeatStatus("370200000000000392", "4-04-04", null);
			// A null parameter reaches the monitor as an empty value.
			assertEquals("instruction=4-04-04, parameter=", monitor.getStatus("370200000000000392"));
			assertNull(monitor.getStatus("370200000000000001"));
		} finally {
			monitor.stop();
		}
	}
}
