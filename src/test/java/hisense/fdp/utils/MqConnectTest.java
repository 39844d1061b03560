/*
 * isMqConnect is expected to give true only for a valid IP and port of a broker that is accepting
 * connections.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import org.apache.activemq.broker.BrokerService;
import org.junit.Test;

import stubs.StubsLauncher;

public class MqConnectTest {

	@Test
	public void answersTrueOnlyForValidAddressOfRunningBroker() throws Exception {
		int port;
		// Takes a free port from the OS and closes the socket so the broker can bind that port.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		BrokerService broker = StubsLauncher.startBroker("tcp://127.0.0.1:" + port);
		try {
			assertTrue(MqConnect.isMqConnect("127.0.0.1", String.valueOf(port)));
			// "localhost" is not an IP, so the call fails even though the broker is listening.
			assertFalse(MqConnect.isMqConnect("localhost", String.valueOf(port)));
			assertFalse(MqConnect.isMqConnect("127.0.0.1", "65536"));
		} finally {
			broker.stop();
			broker.waitUntilStopped();
		}
		// Once the broker has stopped, the same address gives false.
		assertFalse(MqConnect.isMqConnect("127.0.0.1", String.valueOf(port)));
	}
}
