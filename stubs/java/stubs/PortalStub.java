package stubs;

import hisense.WS.FdpParams.constants.FdpParamsConstants;
import hisense.WS.IEditAddressProcess;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the portal web service /HiMdCenter/services/AddressProcess, which is not to be had
 * here. Serves the platform parameters and the adapters known by device SN from portal-data.json
 * (stubs/), published with CXF in the namespace of IEditAddressProcess.
 */
public class PortalStub implements IEditAddressProcess {

	private final JSONObject data;
	private final Map<String, String> addresses = new ConcurrentHashMap<String, String>();
	private volatile String adapterInfoStatus;

	public PortalStub() {
		InputStream in = PortalStub.class.getResourceAsStream("/portal-data.json");
		Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A");
		data = JSONObject.parseObject(scanner.next());
		scanner.close();
	}

	/**
	 * Publishes the given stand-in on 127.0.0.1:port.
	 */
	public static Server publish(PortalStub portal, int port) {
		JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
		factory.setServiceClass(IEditAddressProcess.class);
		factory.setServiceBean(portal);
		factory.setAddress("http://127.0.0.1:" + port + "/HiMdCenter/services/AddressProcess");
		return factory.create();
	}

	private JSONObject adapter(String deviceSn) {
		return data.getJSONObject("adapters").getJSONObject(deviceSn);
	}

	/**
	 * Keeps the client's path for a known adapter.
	 */
	public String editAddressProcess(String address, String processCode) {
		if (adapter(processCode) == null) {
			return "false,unknown device SN " + processCode;
		}
		addresses.put(processCode, address);
		return "true,address of " + processCode + " is " + address;
	}

	public String editAdapterInfoStatus(String adapterInfo) {
		adapterInfoStatus = adapterInfo;
		return "true";
	}

	public String getAdapterRunParams(String adapterId) {
		JSONObject result = new JSONObject();
		JSONObject adapter = adapter(adapterId);
		if (adapter == null) {
			result.put(FdpParamsConstants.ADAPTER_PARAMS_CODE, "200");
			result.put(FdpParamsConstants.ADAPTER_PARAMS_MSG, "unknown device SN " + adapterId);
		} else {
			result.put(FdpParamsConstants.ADAPTER_PARAMS_CODE, "100");
			result.put(FdpParamsConstants.ADAPTER_PARAMS_MSG, "success");
			result.put(FdpParamsConstants.ADAPTER_PARAMS_DATA, adapter);
		}
		return result.toJSONString();
	}

	public String getPlatCommonParams() {
		return data.getJSONObject("platform").toJSONString();
	}

	public String getAddress(String deviceSn) {
		return addresses.get(deviceSn);
	}
}
