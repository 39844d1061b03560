/*
 * Fetches platform and adapter parameters from a web service at a given portal host and port, and
 * builds an ActiveMQ failover URL from a list of address entries. getPLATFORM_PARAMS calls a typed
 * JAX-WS proxy to get the platform string. getADAPTER_PARAMS calls getAdapterRunParams through a
 * dynamic client built from the WSDL. ADAPTER_GET_PARAMS runs these two calls in that order and
 * copies the adapter reply into the caller's JSONObject. All methods are static, and the only
 * shared state is the logger and the constants.
 */
package hisense.WS.FdpParams.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import hisense.WS.IEditAddressProcess;
import hisense.fdp.utils.StringUtils;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FdpParamsUtil {
	private static final Logger logger = LoggerFactory.getLogger(FdpParamsUtil.class);
	
	/**
	 * Uses {} placeholders rather than %s, so getAMQ_URL swaps them before calling String.format;
	 * the first placeholder takes the host and the second the port.
	 */
	public static final String STR_MQ_URL_UNIT = "nio://{}:{}";
	/**
	 * Its single {} receives the comma-joined node list, and the query string holds no % sign, so
	 * String.format leaves that part unchanged.
	 */
	public static final String STR_MQ_URL = "failover:({})?randomize=false&timeout=30000&maxReconnectDelay=30000";
	
	/**
	 * 从Web_server调用接口获取平台参数
	 * @param portal_ip
	 * @param portal_port
	 * @return
	 */
	public static String getPLATFORM_PARAMS(String portal_ip,String portal_port){
		// Each call builds a new proxy, and exceptions from proxy creation or from the remote call
		// are not caught here, so they reach the caller.
		JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
		factory.setServiceClass(IEditAddressProcess.class);
		String url = new StringBuilder().append("http://")
				.append(portal_ip).append(":")
				.append(portal_port).append("/HiMdCenter/services/AddressProcess")
				.toString();
		factory.setAddress(url);
		IEditAddressProcess service = (IEditAddressProcess)factory.create();
        return service.getPlatCommonParams();
	}
	
	/**
	 * 从Web_server调用接口获取该ECU的适配器参数
	 * @param portal_ip
	 * @param portal_port
	 * @param device_sn
	 */
	public static JSONObject getADAPTER_PARAMS(String portal_ip,String portal_port,String device_sn){
		// 创建动态客户端
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        String wsUrl = new StringBuilder().append("http://")
						.append(portal_ip).append(":")
						.append(portal_port).append("/HiMdCenter/services/AddressProcess?wsdl")
						.toString();
        
        String method = "getAdapterRunParams";
        // Building the client fetches the WSDL, and this step sits outside the try, so a failure
        // here propagates instead of returning null.
        Client client = dcf.createClient(wsUrl);
        Object[] res = null;
        try {
			res = client.invoke(method, new Object[]{device_sn});
			// Any exception from invoke, from casting the first result to String, or from JSON
			// parsing lands in the catch and yields null.
			String result = (String)res[0];
			return JSONObject.parseObject(result);
		} catch (Exception e) {
			logger.error("调用WebServer接口异常，请查找原因！", e);
			return null;
		} finally {
			// Runs on both success and failure and releases the dynamic client built for this one
			// call.
			client.destroy();
		}
	}
	
	/**
	 * 根据 AMQ 地址列表，构造 MQ_URL
	 * 例如：failover:(nio://192.168.1.107:61618,nio://172.20.144.79:61618,nio://172.20.144.70:61618,nio://172.20.144.72:61618,nio://172.20.144.75:61618)?randomize=false&timeout=30000&maxReconnectDelay=30000";
	 * @param amq_address_list
	 * @return
	 */
	public static String getAMQ_URL(JSONArray amq_address_list){
		// Null or empty input returns null rather than a failover URL with no nodes.
		if(amq_address_list != null && amq_address_list.size() > 0){
			String str = "";
			for(int i=0; i<amq_address_list.size(); i++){
				JSONObject jsonObject = amq_address_list.getJSONObject(i);
				if(i > 0){
					str += ",";
				}
				// 常量使用 {} 占位符，String.format 需要 %s
				str += String.format(FdpParamsUtil.STR_MQ_URL_UNIT.replace("{}", "%s"), jsonObject.getString("IP"), jsonObject.getString("port"));
			}		
			return String.format(FdpParamsUtil.STR_MQ_URL.replace("{}", "%s"), str);
		}
		return null;
	}
	
	/**
	 * 获取平台参数及适配器参数
	 * @param portal_ip
	 * @param portal_port
	 * @param device_sn
	 * @param adapterParams
	 * @return
	 */
	public static boolean ADAPTER_GET_PARAMS(String portal_ip,String portal_port,String device_sn,JSONObject adapterParams) {
		
		/**
		 * 从Web_server调用接口获取平台参数
		 */
		String platformParams = FdpParamsUtil.getPLATFORM_PARAMS(portal_ip, portal_port);
		// The platform parameters are fetched only to confirm that the service answers and to log
		// them; they are not returned.
		if (platformParams == null) {
			logger.error("平台参数获取失败！platformParams==null");
			return false;
		}
		logger.debug("platformParams={}", platformParams);
		
		/**
		 * 从Web_server调用接口获取该ECU的适配器参数
		 */
		JSONObject callerParams = adapterParams;
		// The parameter is reused to hold the reply, so the caller's object is reached only
		// through callerParams, and it must not be null or putAll throws NullPointerException.
		adapterParams = FdpParamsUtil.getADAPTER_PARAMS(portal_ip, portal_port, device_sn);
		if (adapterParams == null) {
			logger.error("适配器参数获取失败！adapterParams={}", adapterParams);
			return false;
		}
		// The copy happens before the code check, so the caller's object holds the reply even when
		// the method then returns false.
		callerParams.putAll(adapterParams);
		
		// String.valueOf turns a missing code into the text null and a numeric 100 into 100, so a
		// reply passes whether it gives 100 as a string or as a number.
		String returnCode = String.valueOf(adapterParams.get("code"));  // 返回码
		JSONObject myAdapterParams = adapterParams.getJSONObject("data");  // 当前适配器参数
		if (StringUtils.isEmpty(returnCode) || !returnCode.equals("100")) {
			logger.error("适配器参数获取失败！adapterParams={}", adapterParams.toJSONString());
			return false;
		}
		logger.debug("适配器参数获取成功！adapterParams={}", adapterParams.toJSONString());
		
		return true;
	}


	/**
	 * Manual check that calls the platform service on localhost port 8080 and logs the reply.
	 */
	public static void main(String[] args) {
		String pcpVo = FdpParamsUtil.getPLATFORM_PARAMS("localhost", "8080");
		logger.info(pcpVo);
	}

}
