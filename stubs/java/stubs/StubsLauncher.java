package stubs;

import org.apache.activemq.broker.BrokerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Starts the stand-ins on this machine: the portal (127.0.0.1:8080, or the port given as first
 * argument), the monitoring slave (127.0.0.1:9998) and an embedded, non-persistent ActiveMQ broker
 * (tcp://127.0.0.1:61616, the real package). Runs until stopped.
 */
public class StubsLauncher {

	private static final Logger logger = LoggerFactory.getLogger(StubsLauncher.class);

	public static BrokerService startBroker(String url) throws Exception {
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.addConnector(url);
		broker.start();
		return broker;
	}

	public static void main(String[] args) throws Exception {
		int portalPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		PortalStub.publish(new PortalStub(), portalPort);
		logger.info("portal stand-in on http://127.0.0.1:{}/HiMdCenter/services/AddressProcess", portalPort);
		new HeartbeatMonitorStub(9998);
		logger.info("monitoring slave stand-in on http://127.0.0.1:9998/sendHeartbeat");
		startBroker("tcp://127.0.0.1:61616");
		logger.info("ActiveMQ broker on tcp://127.0.0.1:61616");
		Thread.currentThread().join();
	}
}
