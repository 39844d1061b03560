/*
 * Loads config/my.properties once, when the class first initialises, into public static strings
 * for the device serial, portal address, version, model code and a runtime-parameter source flag.
 * Each key is optional, and an absent key leaves its field as the empty string.
 */
package hisense.fdp.constants;

import hisense.fdp.utils.PropertyUtil;

import java.util.Properties;
import java.util.Set;

public class MyPropertiesConstants {
	
	/**
	 * Properties文件名称
	 */
	private static final String MY_PROPERTY = "config/my.properties";
	
	private static final String STR_DEVICE_SN = "device_sn";
	/**
	 * Public and non-final, so any code can overwrite it; classes that copied it during their own
	 * initialisation keep the old value.
	 */
	public static String DEVICE_SN = "";
	
	private static final String STR_PORTAL_IP = "portal_ip";
	public static String PORTAL_IP = "";
	
	private static final String STR_PORTAL_PORT = "portal_port";
	public static String PORTAL_PORT = "";
	
	private static final String STR_VERSION = "version";
	public static String VERSION = "";
	
	private static final String STR_MODEL_CODE = "model_code";
	public static String MODEL_CODE = "";
	
	private static final String STR_IS_RUNTIME_PARAMS_GET_FROM_DB = "is_runtime_params_get_from_db";
	public static String IS_RUNTIME_PARAMS_GET_FROM_DB = "";

	// 静态代码块
	// 类初始化的时候就加载一次！
	static {		
		// 读取my.properties 里相关配置项
		Properties rb = new PropertyUtil().loadProperties(MY_PROPERTY);
		
		// my.properties 配置项的key集合
		Set keySet = rb.keySet();
		
		// 赋值
		if (keySet.contains(STR_DEVICE_SN)) {
			// A key that is present but blank sets the field to the empty string, the same result
			// as an absent key.
			DEVICE_SN = rb.getProperty(STR_DEVICE_SN);
		}
		if (keySet.contains(STR_PORTAL_IP)) {
			PORTAL_IP = rb.getProperty(STR_PORTAL_IP);
		}
		if (keySet.contains(STR_PORTAL_PORT)) {
			PORTAL_PORT = rb.getProperty(STR_PORTAL_PORT);
		}
		if (keySet.contains(STR_VERSION)) {
			VERSION = rb.getProperty(STR_VERSION);
		}
		if (keySet.contains(STR_MODEL_CODE)) {
			MODEL_CODE = rb.getProperty(STR_MODEL_CODE);
		}
		// 是否从数据库中读取运行时参数
		if (keySet.contains(STR_IS_RUNTIME_PARAMS_GET_FROM_DB)) {
			// Kept as raw text; nothing here parses it into a boolean.
			IS_RUNTIME_PARAMS_GET_FROM_DB = rb.getProperty(STR_IS_RUNTIME_PARAMS_GET_FROM_DB);
		}
	}
}
