/*
 * Shared constants: JDBC and ActiveMQ URL templates filled with String.format, a timestamp taken
 * when the class loads, and enums that map fault detection modes, device states and MQ destination
 * types to their string codes.
 */
package hisense.fdp.constants;

import java.util.Date;

public class CommonConstants {
	public static final String UTF_8 = "UTF-8";
	
	/**
	 * Oracle数据库URL格式
	 */
	public static final String ORACLE_DB_URL_FORMAT = "jdbc:oracle:thin:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=%s)(PORT=%s))(CONNECT_DATA=(SERVER=DEDICATED)(SERVICE_NAME=%s)))";
	
	/**
	 * TimesTen客户端URL格式
	 */
	public static final String ORACLETT_DB_URL_FORMAT = "jdbc:timesten:client:dsn=%s;ConnectionCharacterSet=ZHS16GBK";
	
	/**
	 * ActiveMQ URL格式
	 */
	public static final String MQ_URL_FORMAT = "failover:(%s)?randomize=false&timeout=30000&maxReconnectDelay=30000";
	
	/**
	 * 程序启动时间
	 */
	public static final Date ProgramStartTime = new Date();
	
	/**
	 * 故障检测模式
	 */
	public enum ENUM_FAULT_DETECTION_MODE {
		
		/**
		 * Codes 11 through 18 form one group and 21 forms another; getCode returns the code
		 * string, not the constant name.
		 */
		RGXJ("11"),         // 人工巡检
		ZDJC_YJ("12"),      // 自动检测--报警
		ZJSB("13"),         // 自检失败
		ZDJC_JX("14"),      // 自动检测--检修
		ZDJC_WLGZ("15"),    // 自动检测--网路故障
		ZDJC_NC("16"),      // 自动检测--难除
		ZDJC_CFSWB("17"),   // 自动检测--重复上位报
		ZDJC_QT("18"),      // 自动检测--其他
		
		LS_ZDXJ("21");      // 历史自动巡检

		private String code;

		/**
		 * Each constant keeps the code string given in its declaration, and getCode returns it.
		 */
		private ENUM_FAULT_DETECTION_MODE(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
	}
	
	/**
	 * 设备状态：
	 * 1.正常
	 * 2.故障
	 */
	public enum ENUM_NOW_DEVICE_STUTAS {
		
		NORMAL("1"), BROKEN("2");
		
		private String code;

		private ENUM_NOW_DEVICE_STUTAS(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
	}
	
	/**
	 * MQ的资源类型
	 */
	public enum ENUM_MQ_DESTINATION_TYPE {
		
		/**
		 * The codes equal the constant names, so name() and getCode() agree for both values.
		 */
		QUEUE("QUEUE"), TOPIC("TOPIC");
		
		private String code;

		private ENUM_MQ_DESTINATION_TYPE(String code) {
			this.code = code;
		}
		
		public String getCode() {
			return code;
		}
	}	
}
