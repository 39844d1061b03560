/*
 * Holds one device fault report as plain strings, stored field by field in a fixed order. The
 * three argument constructors fill the fields the same way and differ only in whether they take
 * the image path and LAN_NUM. Each of them stamps the fixed protocol type "EQUIPSTATUS", a default
 * protocol version and a fresh message id, while the no-argument constructor sets nothing. Enum
 * arguments for device state and detection mode are turned into their code strings on entry, so
 * every field is held as text. Getters and setters then read or overwrite single fields without
 * any checks.
 */
package hisense.fdp.vo;

import hisense.fdp.constants.CommonConstants;
import hisense.fdp.utils.StringUtils;

/**
 * 故障消息实体类 故障协议中设备上传的故障相关信息实体类，使用顺序存储版本
 * 
 * 
 */
public class FaultMessageSeqStrVer {
	/**
	 * Set to "EQUIPSTATUS" only by the argument constructors; after the no-argument constructor it
	 * stays null until setFAULT_PROTOCOL_TYPE is called.
	 */
	private String FAULT_PROTOCOL_TYPE;// 协议名称：EQUIPSTATUS(固定)
	private String FAULT_PROTOCOL_VERSION;// 协议版本号：默认V1.1

	/**
	 * Each FM_ constant holds the exact name of the field declared right after it, spelled the
	 * same way, including the STUTAS spelling below, so renaming a field without its constant
	 * breaks that match.
	 */
	public final static String FM_MSG_ID = "MSG_ID";
	private String MSG_ID;// 消息ID：唯一的消息ID
	public final static String FM_PROJECT_ID = "PROJECT_ID";	
	private String PROJECT_ID;// 项目代码：项目标识
	public final static String FM_DEVICE_SN = "DEVICE_SN";
	private String DEVICE_SN;// 设备序列号：能够唯一定位设备的序列号
	public final static String FM_MSG_TYPE = "MSG_TYPE";
	private String MSG_TYPE;// 消息类型：0报警、1状态、2故障、3提示、4其他
	public final static String FM_DEVICE_TYPE = "DEVICE_TYPE";
	private String DEVICE_TYPE;// 设备类型
	public final static String FM_NOW_DEVICE_STUTAS = "NOW_DEVICE_STUTAS";
	private String NOW_DEVICE_STUTAS;// 当前设备状态：0：非工作状态1：工作状态
	public final static String FM_FAULT_DETECTION_MODE = "FAULT_DETECTION_MODE";
	private String FAULT_DETECTION_MODE;// 故障检测模式：0：自动检测1：设备根据具体的故障主动上报的实时故障
	public final static String FM_FAULT_DESC_CODE = "FAULT_DESC_CODE";
	private String FAULT_DESC_CODE;// 故障描述码：能够唯一的定位具体的故障信息例如：N010001：下水泵本体异常；N010002：水泵两端传感器异常
	public final static String FM_FAULT_DESC = "FAULT_DESC";
	private String FAULT_DESC;// 故障描述：简单描述故障信息例如：水泵本体异常；水泵出水排管温度异常；
	public final static String FM_FAULT_IMG_PATHS = "FAULT_IMG_PATHS";
	private String FAULT_IMG_PATHS;// 故障图片路径：故障拍照的存储路径绝对路径或者url路径例如：				D:\DeviceImg\deviceId_time.jpg
	public final static String FM_FAULT_OCCURE_TIME = "FAULT_OCCURE_TIME";
	private String FAULT_OCCURE_TIME;// 故障发生时间：故障发生的具体时间例如：20170503133012
	public final static String FM_DATA_UPLOAD_TIME = "DATA_UPLOAD_TIME";
	private String DATA_UPLOAD_TIME;// 数据上传时间：控制单元向服务器发送数据的时间例如：20170503133012
	public final static String FM_FAULT_DETECTION_TIME = "FAULT_DETECTION_TIME";
	private String FAULT_DETECTION_TIME;// 故障检测时间：故障检测的实际时间【仅当设备主动检测时上报】
	// 例如：20170503133012
	public final static String FM_FAULT_DETECTOR = "FAULT_DETECTOR";
	private String FAULT_DETECTOR;// 故障检测器:故障检测器的唯一标示
	// 例如：ahpsensor01ahpsensor02
	public final static String FM_FAULT_LEVEL = "FAULT_LEVEL";
	private String FAULT_LEVEL;// 故障级别：故障级别【主要用于报警的级别标示】
	// 例如：1：1级别
	// 注意：
	// 1.空值标示：XXXXXXXX
	// 2.时间格式：YYYYMMDDhhmmss
	// 3.故障描述码：相同设备类型表示相同，不同设备类型表示不同
	public final static String FM_LAN_NUM = "LAN_NUM";
	/**
	 * Filled only by the fifteen-argument constructor or setLAN_NUM; the other constructors leave
	 * it null.
	 */
	private String LAN_NUM;
	
	

	/**
	 * Leaves every field null, including MSG_ID, FAULT_PROTOCOL_TYPE and FAULT_PROTOCOL_VERSION,
	 * so a caller using it must set those itself.
	 */
	public FaultMessageSeqStrVer() {
	}
	//顺序存储的构造函数，无FAULT_IMG_PATHS路径
	public FaultMessageSeqStrVer(String PROJECT_ID, String DEVICE_TYPE, String DEVICE_SN,
			CommonConstants.ENUM_NOW_DEVICE_STUTAS NOW_DEVICE_STUTAS,
			CommonConstants.ENUM_FAULT_DETECTION_MODE FAULT_DETECTION_MODE, String FAULT_DESC_CODE,
			String FAULT_PROTOCOL_VERSION, String FAULT_DESC,
 String FAULT_OCCURE_TIME,
			String DATA_UPLOAD_TIME, String FAULT_DETECTION_TIME,
			String FAULT_DETECTOR, String FAULT_LEVEL) {
		// The parameters put DEVICE_TYPE before DEVICE_SN and the version after FAULT_DESC_CODE,
		// unlike the field order, and since all of them are Strings a swapped call still compiles.
		// This thirteen-argument form leaves FAULT_IMG_PATHS and LAN_NUM null.
		this.FAULT_PROTOCOL_TYPE = "EQUIPSTATUS";
		// An empty version falls back to the default, so passing "" gives "V1.1", while a given
		// "V2.0" is kept as it is.
		this.FAULT_PROTOCOL_VERSION = StringUtils.isEmpty(FAULT_PROTOCOL_VERSION)?"V1.1":FAULT_PROTOCOL_VERSION;
		// MSG_ID comes from StringUtils.getRandomUUIDStr on every construction rather than from
		// the caller; setMSG_ID can replace it afterwards.
		this.MSG_ID = StringUtils.getRandomUUIDStr();
		this.PROJECT_ID = PROJECT_ID;
		this.DEVICE_SN = DEVICE_SN;       
		// MSG_TYPE starts as an empty string, not as one of the codes listed in its field comment;
		// only setMSG_TYPE gives it another value.
		this.MSG_TYPE = "";
		this.DEVICE_TYPE = DEVICE_TYPE;
		// Calling getCode on the enum arguments means a null device state or detection mode throws
		// NullPointerException here, before the remaining fields are assigned.
		this.NOW_DEVICE_STUTAS = NOW_DEVICE_STUTAS.getCode();
		this.FAULT_DETECTION_MODE = FAULT_DETECTION_MODE.getCode();
		this.FAULT_DESC_CODE = FAULT_DESC_CODE;
		this.FAULT_DESC = FAULT_DESC;
	
		this.FAULT_OCCURE_TIME = FAULT_OCCURE_TIME;
		this.DATA_UPLOAD_TIME = DATA_UPLOAD_TIME;
		this.FAULT_DETECTION_TIME = FAULT_DETECTION_TIME;
		this.FAULT_DETECTOR = FAULT_DETECTOR;
		this.FAULT_LEVEL = FAULT_LEVEL;
	}
	//顺序存储的构造函数, 无LAN_NUM
	public FaultMessageSeqStrVer(String PROJECT_ID, String DEVICE_TYPE, String DEVICE_SN,
			CommonConstants.ENUM_NOW_DEVICE_STUTAS NOW_DEVICE_STUTAS,
			CommonConstants.ENUM_FAULT_DETECTION_MODE FAULT_DETECTION_MODE, String FAULT_DESC_CODE,
			String FAULT_PROTOCOL_VERSION, String FAULT_DESC,
			String FAULT_IMG_PATHS, String FAULT_OCCURE_TIME,
			String DATA_UPLOAD_TIME, String FAULT_DETECTION_TIME,
			String FAULT_DETECTOR, String FAULT_LEVEL) {
		// Takes the same steps as the thirteen-argument constructor and also stores
		// FAULT_IMG_PATHS. With fourteen arguments, calls are told apart from that form by count
		// alone, and LAN_NUM stays null.
		this.FAULT_PROTOCOL_TYPE = "EQUIPSTATUS";
		this.FAULT_PROTOCOL_VERSION = StringUtils.isEmpty(FAULT_PROTOCOL_VERSION)?"V1.1":FAULT_PROTOCOL_VERSION;
		this.MSG_ID = StringUtils.getRandomUUIDStr();
		this.PROJECT_ID = PROJECT_ID;
		this.DEVICE_SN = DEVICE_SN;       
		this.MSG_TYPE = "";
		this.DEVICE_TYPE = DEVICE_TYPE;
		this.NOW_DEVICE_STUTAS = NOW_DEVICE_STUTAS.getCode();
		this.FAULT_DETECTION_MODE = FAULT_DETECTION_MODE.getCode();
		this.FAULT_DESC_CODE = FAULT_DESC_CODE;
		this.FAULT_DESC = FAULT_DESC;
		this.FAULT_IMG_PATHS = FAULT_IMG_PATHS;
		this.FAULT_OCCURE_TIME = FAULT_OCCURE_TIME;
		this.DATA_UPLOAD_TIME = DATA_UPLOAD_TIME;
		this.FAULT_DETECTION_TIME = FAULT_DETECTION_TIME;
		this.FAULT_DETECTOR = FAULT_DETECTOR;
		this.FAULT_LEVEL = FAULT_LEVEL;
	}
	//顺序存储的构造函数, 含LAN_NUM
	public FaultMessageSeqStrVer(String PROJECT_ID, String DEVICE_TYPE, String DEVICE_SN,
			CommonConstants.ENUM_NOW_DEVICE_STUTAS NOW_DEVICE_STUTAS,
			CommonConstants.ENUM_FAULT_DETECTION_MODE FAULT_DETECTION_MODE, String FAULT_DESC_CODE,
			String FAULT_PROTOCOL_VERSION, String FAULT_DESC,
			String FAULT_IMG_PATHS, String FAULT_OCCURE_TIME,
			String DATA_UPLOAD_TIME, String FAULT_DETECTION_TIME,
			String FAULT_DETECTOR, String FAULT_LEVEL,
			String LAN_NUM) {
		// The only constructor that sets LAN_NUM, which it takes as the fifteenth argument;
		// otherwise it matches the fourteen-argument form.
		this.FAULT_PROTOCOL_TYPE = "EQUIPSTATUS";
		this.FAULT_PROTOCOL_VERSION = StringUtils.isEmpty(FAULT_PROTOCOL_VERSION)?"V1.1":FAULT_PROTOCOL_VERSION;
		this.MSG_ID = StringUtils.getRandomUUIDStr();
		this.PROJECT_ID = PROJECT_ID;
		this.DEVICE_SN = DEVICE_SN;       
		this.MSG_TYPE = "";
		this.DEVICE_TYPE = DEVICE_TYPE;
		this.NOW_DEVICE_STUTAS = NOW_DEVICE_STUTAS.getCode();
		this.FAULT_DETECTION_MODE = FAULT_DETECTION_MODE.getCode();
		this.FAULT_DESC_CODE = FAULT_DESC_CODE;
		this.FAULT_DESC = FAULT_DESC;
		this.FAULT_IMG_PATHS = FAULT_IMG_PATHS;
		this.FAULT_OCCURE_TIME = FAULT_OCCURE_TIME;
		this.DATA_UPLOAD_TIME = DATA_UPLOAD_TIME;
		this.FAULT_DETECTION_TIME = FAULT_DETECTION_TIME;
		this.FAULT_DETECTOR = FAULT_DETECTOR;
		this.FAULT_LEVEL = FAULT_LEVEL;
		this.LAN_NUM=LAN_NUM;
	}
	public String getMSG_ID() {
		return MSG_ID;
	}
	/**
	 * Overwrites the id that an argument constructor generated.
	 */
	public void setMSG_ID(String mSG_ID) {
		MSG_ID = mSG_ID;
	}
	public String getFAULT_PROTOCOL_VERSION() {
		return FAULT_PROTOCOL_VERSION;
	}
	/**
	 * Unlike the constructors, this setter stores the value as given, so an empty string is not
	 * replaced by "V1.1".
	 */
	public void setFAULT_PROTOCOL_VERSION(String fAULT_PROTOCOL_VERSION) {
		FAULT_PROTOCOL_VERSION = fAULT_PROTOCOL_VERSION;
	}
	public String getFAULT_PROTOCOL_TYPE() {
		return FAULT_PROTOCOL_TYPE;
	}
	public void setFAULT_PROTOCOL_TYPE(String fAULT_PROTOCOL_TYPE) {
		FAULT_PROTOCOL_TYPE = fAULT_PROTOCOL_TYPE;
	}
	public String getPROJECT_ID() {
		return PROJECT_ID;
	}
	public void setPROJECT_ID(String pROJECT_ID) {
		PROJECT_ID = pROJECT_ID;
	}

	public String getDEVICE_SN() {
		return DEVICE_SN;
	}

	public void setDEVICE_SN(String dEVICE_SN) {
		DEVICE_SN = dEVICE_SN;
	}
	public String getDEVICE_TYPE() {
		return DEVICE_TYPE;
	}
	public void setDEVICE_TYPE(String dEVICE_TYPE) {
		DEVICE_TYPE = dEVICE_TYPE;
	}
	public String getFAULT_DESC_CODE() {
		return FAULT_DESC_CODE;
	}
	public void setFAULT_DESC_CODE(String fAULT_DESC_CODE) {
		FAULT_DESC_CODE = fAULT_DESC_CODE;
	}
	public String getFAULT_DESC() {
		return FAULT_DESC;
	}
	public void setFAULT_DESC(String fAULT_DESC) {
		FAULT_DESC = fAULT_DESC;
	}
	public String getFAULT_IMG_PATHS() {
		return FAULT_IMG_PATHS;
	}
	public void setFAULT_IMG_PATHS(String fAULT_IMG_PATHS) {
		FAULT_IMG_PATHS = fAULT_IMG_PATHS;
	}
	public String getFAULT_DETECTION_TIME() {
		return FAULT_DETECTION_TIME;
	}
	public void setFAULT_DETECTION_TIME(String fAULT_DETECTION_TIME) {
		FAULT_DETECTION_TIME = fAULT_DETECTION_TIME;
	}
	public String getFAULT_OCCURE_TIME() {
		return FAULT_OCCURE_TIME;
	}
	public void setFAULT_OCCURE_TIME(String fAULT_OCCURE_TIME) {
		FAULT_OCCURE_TIME = fAULT_OCCURE_TIME;
	}
	public String getDATA_UPLOAD_TIME() {
		return DATA_UPLOAD_TIME;
	}
	public void setDATA_UPLOAD_TIME(String dATA_UPLOAD_TIME) {
		DATA_UPLOAD_TIME = dATA_UPLOAD_TIME;
	}
	public String getFAULT_DETECTION_MODE() {
		return FAULT_DETECTION_MODE;
	}
	/**
	 * Takes the code string directly and skips the enum-to-code conversion the constructors
	 * perform; setNOW_DEVICE_STUTAS does the same.
	 */
	public void setFAULT_DETECTION_MODE(String fAULT_DETECTION_MODE) {
		FAULT_DETECTION_MODE = fAULT_DETECTION_MODE;
	}

	public String getMSG_TYPE() {
		return MSG_TYPE;
	}

	public void setMSG_TYPE(String mSG_TYPE) {
		MSG_TYPE = mSG_TYPE;
	}

	public String getNOW_DEVICE_STUTAS() {
		return NOW_DEVICE_STUTAS;
	}

	public void setNOW_DEVICE_STUTAS(String nOW_DEVICE_STUTAS) {
		NOW_DEVICE_STUTAS = nOW_DEVICE_STUTAS;
	}

	public String getFAULT_DETECTOR() {
		return FAULT_DETECTOR;
	}

	public void setFAULT_DETECTOR(String fAULT_DETECTOR) {
		FAULT_DETECTOR = fAULT_DETECTOR;
	}

	public String getFAULT_LEVEL() {
		return FAULT_LEVEL;
	}

	public void setFAULT_LEVEL(String fAULT_LEVEL) {
		FAULT_LEVEL = fAULT_LEVEL;
	}
	public String getLAN_NUM() {
		return LAN_NUM;
	}
	public void setLAN_NUM(String lAN_NUM) {
		LAN_NUM = lAN_NUM;
	}
}
