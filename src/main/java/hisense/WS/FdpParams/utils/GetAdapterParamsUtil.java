/*
 * Reads the portal address and device serial from MyPropertiesConstants and uses FdpParamsUtil to
 * fetch the platform parameter map and this device's adapter data. Both methods log any failure
 * and return null, so callers must check for null.
 */
package hisense.WS.FdpParams.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import hisense.fdp.constants.MyPropertiesConstants;
import hisense.fdp.utils.StringUtils;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetAdapterParamsUtil {
	private static final Logger logger = LoggerFactory.getLogger(GetAdapterParamsUtil.class);
	/**
	 * These values are copied when this class initialises, which forces MyPropertiesConstants to
	 * load first; later changes to those public fields are not seen here.
	 */
	private static String portal_ip= MyPropertiesConstants.PORTAL_IP;
	private static String portal_port = MyPropertiesConstants.PORTAL_PORT;
	private static String device_sn = MyPropertiesConstants.DEVICE_SN;
	
	/**
	 * Needs the portal IP, the port and the device serial to be non-empty, although only the IP
	 * and port reach the call; it returns null on bad settings or a null reply.
	 */
	public static Map<String,Map<String,String>> getPcpVo(){
		// 平台参数
		String platformParams = null;
		// 校验配置信息
		if (!StringUtils.isEmpty(portal_ip) && !StringUtils.isEmpty(portal_port)
				&& !StringUtils.isEmpty(device_sn)) {
			/**
			 * 从Web_server调用接口获取平台参数
			 */
			platformParams = FdpParamsUtil.getPLATFORM_PARAMS(portal_ip, portal_port);
			if (platformParams == null) {
				logger.error("平台参数获取失败！platformParams==null");
				return null;
			}
			logger.debug("platformParams={}", platformParams);

			// The cast is unchecked because generics are erased, so nested values that are not
			// string maps fail only where they are read.
			return (Map<String, Map<String, String>>) JSON.parse(platformParams);
		} else {
			logger.error("my.properties中的配置项不合法！portal_ip={}，portal_port={}，device_sn={}！", portal_ip, portal_port, device_sn);
		}
		return null;		
	}
	
	public static JSONObject getMyAdapterParams(){
		// 当前适配器参数
		JSONObject myAdapterParams = null;
		
		/**
		 * 从Web_server调用接口获取该ECU的适配器参数
		 */
		JSONObject adapterParams =  FdpParamsUtil.getADAPTER_PARAMS(portal_ip, portal_port, device_sn);
		if (adapterParams == null) {
			logger.error("适配器参数获取失败！adapterParams={}", adapterParams);
			return null;
		}
		
		String returnCode = String.valueOf(adapterParams.get("code"));  // 返回码
		myAdapterParams = adapterParams.getJSONObject("data");  // 当前适配器参数
		// A reply without a code gives the text null, which fails the comparison; on success only
		// the data object is returned, and it is null if the reply has none.
		if (StringUtils.isEmpty(returnCode) || !returnCode.equals("100")) {
			logger.error("适配器参数获取失败！adapterParams={}", adapterParams.toJSONString());
			return null;
		}
		logger.debug("适配器参数获取成功！adapterParams={}", adapterParams.toJSONString());
		
		return myAdapterParams;
	}
}
