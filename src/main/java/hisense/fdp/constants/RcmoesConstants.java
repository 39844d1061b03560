/*
 * String constants for a properties file name, device property keys, start-result suffixes and
 * hierarchical data type codes. The codes are dash-separated levels: 3-01 entries describe
 * starting, 3-02 entries describe stopping, 4-04 entries describe runtime status, and 3-02-04-01
 * refines 3-02-04 with a timeout case.
 */
package hisense.fdp.constants;

/**
 * Start_ok and Start_fault begin with a semicolon, so appending one to another value keeps the two
 * apart. MY_PROPERTY names the file without the config/ directory that MyPropertiesConstants reads
 * from.
 */
public class RcmoesConstants {
	
	/**
	 * 配置文件
	 */
	public static final String MY_PROPERTY = "my.properties";

	/**
	 * 设备SN
	 */
	public static final String MY_DEVICE_SN = "my_device_sn";
	
	/**
	 * 设备IP
	 */
	public static final String MY_DEVICE_IP = "my_device_ip";
	
	/**
	 * 设备NAME
	 */
	public static final String MY_DEVICE_NAME = "my_device_name";
	
	/**
	 * 设备RecordID
	 */
	public static final String MY_DEVICE_RECORDID = "my_device_recordId";
	
	/**
	 * 启动成功
	 */
	public static final String Start_ok = ";Start_ok";
	
	/**
	 * 启动异常
	 */
	public static final String Start_fault = ";Start_fault";
	
	/**
	 * 运行中数据
	 */
	public static final String DATATYPE_RUN = "1-01";
	
	/**
	 * 停机中数据
	 */
	public static final String DATATYPE_STOP = "1-02";
	
	/**
	 * 下发参数
	 */
	public static final String DATATYPE_SENDPARAMETER = "2-03";
	
	/**
	 * 启动成功
	 */
	public static final String DATATYPE_START_OK = "3-01-01";
	
	/**
	 * 启动失败
	 */
	public static final String DATATYPE_START_ERROR = "3-01-02";
	
	/**
	 * 实际运行中
	 */
	public static final String DATATYPE_RUNNING_OK = "3-01-03";
	
	/**
	 * 运行失败
	 */
	public static final String DATATYPE_RUNNING_ERROR = "3-01-04";
	
	/**
	 * 停机成功
	 */
	public static final String DATATYPE_SOTP_OK = "3-02-01";
	
	/**
	 * 停机失败
	 */
	public static final String DATATYPE_STOP_ERROR = "3-02-02";
	
	/**
	 * 实际停机中
	 */
	public static final String DATATYPE_STOPPING_OK = "3-02-03";
	
	
	/**
	 * 停机失败
	 */
	public static final String DATATYPE_STOPPING_ERROR = "3-02-04";
	
	/**
	 * 停机超时
	 */
	public static final String DATATYPE_STOPPING_TIMEOUT = "3-02-04-01";
	
	/**
	 * 运行中状态检测：服务OK
	 */
	public static final String DATATYPE_RUNNING_STATUS_OK = "4-04-01";
	
	/**
	 * 运行中状态检测：服务异常
	 */
	public static final String DATATYPE_RUNNING_STATUS_ERROR = "4-04-02";
	
	/**
	 * 上位机：进程上线（已经与下位机建立链接）
	 */
	public static final String DATATYPE_PROCESS_ONLINE = "4-04-03";
	
	/**
	 * 上位机：进程下线（未与下位机建立链接）
	 */
	public static final String DATATYPE_PROCESS_OFFLINE = "4-04-04";
}
