/*
 * Both checks are expected to give true while a local server socket listens and false once it is
 * closed.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;

public class TelnetCommandTest {

	@Test
	public void openLocalPortConnectsAndClosedOneDoesNot() throws Exception {
		int closedPort;
		try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
			assertTrue(TelnetCommand.isHostConnectable("127.0.0.1", server.getLocalPort()));
			assertTrue(TelnetCommand.isConnect("127.0.0.1", server.getLocalPort()));
			closedPort = server.getLocalPort();
		}
		assertFalse(TelnetCommand.isHostConnectable("127.0.0.1", closedPort));
		assertFalse(TelnetCommand.isConnect("127.0.0.1", closedPort));
	}
}
