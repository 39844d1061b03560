/*
 * Checks that getAMQ_URL joins each broker's IP and port, in list order, into one nio failover URL
 * with fixed reconnect options, and that it gives null for an empty or null list.
 */
package hisense.WS.FdpParams.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.alibaba.fastjson.JSONArray;

public class FdpParamsUtilAmqUrlTest {

	@Test
	public void buildsFailoverUrlFromBrokerList() {
		JSONArray brokers = JSONArray.parseArray("[{\"IP\":\"10.0.0.1\",\"port\":\"61618\"},{\"IP\":\"10.0.0.2\",\"port\":\"61619\"}]");
		assertEquals("failover:(nio://10.0.0.1:61618,nio://10.0.0.2:61619)?randomize=false&timeout=30000&maxReconnectDelay=30000",
				FdpParamsUtil.getAMQ_URL(brokers));
		assertNull(FdpParamsUtil.getAMQ_URL(new JSONArray()));
		assertNull(FdpParamsUtil.getAMQ_URL(null));
	}
}
