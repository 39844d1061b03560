/*
 * Starts PortalStub once per class on the PORTAL_PORT from MyPropertiesConstants, then drives
 * Register, FdpParamsUtil, GetAdapterParamsUtil and ComParam against it. Each test checks both
 * what those classes return and what the portal recorded. The server in the static field is shared
 * by all tests and torn down after the last one, so no test may stop it. Two tests change static
 * settings (DEVICE_SN and the private portal_ip) and restore them in finally blocks, so later
 * tests still see the shipped values.
 */
package hisense.WS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import hisense.WS.FdpParams.constants.ComParam;
import hisense.WS.FdpParams.utils.FdpParamsUtil;
import hisense.WS.FdpParams.utils.GetAdapterParamsUtil;
import hisense.fdp.constants.MyPropertiesConstants;
import hisense.fdp.utils.PropertyUtil;
import hisense.fdp.utils.Register;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.apache.cxf.endpoint.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import stubs.PortalStub;

import com.alibaba.fastjson.JSONObject;

/**
 * The jobs that call the portal, against its stand-in on the port config/my.properties names.
 */
public class PortalJobsTest {

	/**
	 * Captured before any test changes DEVICE_SN, so it holds the shipped value that gets
	 * restored.
	 */
	private static final String SN = MyPropertiesConstants.DEVICE_SN;
	private static final String ROOT = new PropertyUtil().getRootClassLoaderPath();
	/**
	 * One shared instance, so tests can read what the portal recorded, such as the address
	 * Register sent.
	 */
	private static PortalStub portal = new PortalStub();
	private static Server server;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void startPortal() {
		// The port is parsed from the properties string, so a non-numeric value fails here with
		// NumberFormatException before any test runs.
		server = PortalStub.publish(portal, Integer.parseInt(MyPropertiesConstants.PORTAL_PORT));
	}

	@AfterClass
	public static void stopPortal() {
		server.destroy();
	}

	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void registerWritesAutostartScriptForKnownSnOnly() throws Exception {
		File script = new File(ROOT, "autoStartup.sh");
		// Deleting first means the later read proves that this run of Register wrote the script.
		script.delete();
		Register.main(new String[0]);
		// Register is expected to send the class-loader root as this SN's address, and PortalStub
		// keeps addresses only for SNs in its data.
		assertEquals(ROOT, portal.getAddress(SN));
		String sh = read(script);
		assertTrue(sh, sh.contains("\ncd " + ROOT + "\n"));
		assertTrue(sh, sh.contains("CLASS_PATH=\".:" + SN + ".jar:lib/*\""));

		script.delete();
		// An SN the portal does not know; in that case the script must not be written at all.
		MyPropertiesConstants.DEVICE_SN = "000000000000000000";
		try {
			Register.main(new String[0]);
		} finally {
			// Restored even if Register throws, because DEVICE_SN is static and shared with the
			// other tests.
			MyPropertiesConstants.DEVICE_SN = SN;
		}
		assertFalse(script.exists());
	}

	@Test
	public void doInWindowsReplacesPlaceholders() throws Exception {
		String path = tmp.getRoot().getPath() + File.separator;
		// doInWindows reads startup.cmd from the path that was set, so the template is copied into
		// the temporary folder first.
		Files.copy(new File(ROOT, "startup.cmd").toPath(), new File(path, "startup.cmd").toPath(), StandardCopyOption.REPLACE_EXISTING);
		Register register = new Register();
		register.setPath(path);
		register.doInWindows("SN9");
		String cmd = read(new File(path, "autoStartup.cmd"));
		assertTrue(cmd, cmd.contains("copy \"%JAVA_HOME%\\bin\\java.exe\"  \"%JAVA_HOME%\\bin\\SN9.exe\""));
		assertTrue(cmd, cmd.contains("set TITLE=SN9"));
		// Expects the first two characters of the path on the line just before the cd line; for
		// "C:\x\" those are "C:".
		assertTrue(cmd, cmd.contains(path.substring(0, 2) + "\ncd " + path));
		assertTrue(cmd, cmd.contains("SN9 -cp"));
		assertFalse(cmd, cmd.contains("java -cp") || cmd.contains(":copy") || cmd.contains(":cd"));
	}

	@Test
	public void platformParamsReachComParam() {
		JSONObject platform = JSONObject.parseObject(FdpParamsUtil.getPLATFORM_PARAMS("127.0.0.1", MyPropertiesConstants.PORTAL_PORT));
		// The expected values match portal-data.json as PortalStub serves it, and fetching the
		// platform parameters is expected to fill ComParam as well, which the getters below read.
		assertEquals("HIFDP", platform.getString("DefaultPlatformCode"));
		assertEquals("HIFDP", ComParam.getPaltform());
		assertEquals(platform.getString("itsom_MQ_URL"), ComParam.getItsomMqUrl());
		assertEquals("network-pw", ComParam.getNetworkMqPassword());
		assertEquals("hifdp", ComParam.getMasterDbUsername());
		assertEquals("hifdp_tt", ComParam.getMemoryDbDsn());
	}

	@Test
	public void adapterParamsForKnownSnOnly() {
		// The adapter data for this device holds one broker in amq_address_list, so the failover
		// URL has a single address.
		JSONObject data = GetAdapterParamsUtil.getMyAdapterParams();
		assertEquals("failover:(nio://127.0.0.1:61616)?randomize=false&timeout=30000&maxReconnectDelay=30000",
				FdpParamsUtil.getAMQ_URL(data.getJSONArray("amq_address_list")));
		JSONObject fetched = new JSONObject();
		// The reply is written into the JSONObject passed in; true together with code "100"
		// matches PortalStub's answer for a known SN.
		assertTrue(FdpParamsUtil.ADAPTER_GET_PARAMS("127.0.0.1", MyPropertiesConstants.PORTAL_PORT, SN, fetched));
		assertEquals("100", fetched.getString("code"));
		assertEquals(data, fetched.getJSONObject("data"));

		// For an unknown SN, PortalStub answers code "200" with no data entry, so data is null and
		// ADAPTER_GET_PARAMS reports false.
		JSONObject unknown = FdpParamsUtil.getADAPTER_PARAMS("127.0.0.1", MyPropertiesConstants.PORTAL_PORT, "000000000000000000");
		assertNull(unknown.get("data"));
		assertFalse(FdpParamsUtil.ADAPTER_GET_PARAMS("127.0.0.1", MyPropertiesConstants.PORTAL_PORT, "000000000000000000", new JSONObject()));
	}

	@Test
	public void pcpVoGroupsParamsAndIsNullForBlankSetting() throws Exception {
		// getPcpVo is expected to group parameters by section, here the core MQ, master database
		// and memory database sections.
		Map<String, Map<String, String>> pcpVo = GetAdapterParamsUtil.getPcpVo();
		assertEquals("core", pcpVo.get("HIFDP_CORE_MQ_PARAMS").get("mq_en_name"));
		assertEquals("127.0.0.1", pcpVo.get("MasterDb").get("masterDataIp"));
		assertEquals("hifdp_tt", pcpVo.get("OracleDb").get("dsn"));

		Field portalIp = GetAdapterParamsUtil.class.getDeclaredField("portal_ip");
		portalIp.setAccessible(true);
		// The private static field is set to empty by reflection, after which getPcpVo must give
		// null; it is restored in finally because the field is static.
		portalIp.set(null, "");
		try {
			assertNull(GetAdapterParamsUtil.getPcpVo());
		} finally {
			portalIp.set(null, MyPropertiesConstants.PORTAL_IP);
		}
	}
}
