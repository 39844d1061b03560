/*
 * Holds a device fault report for XML binding, with FAULT_MESSAGE as the root element name. The
 * fields are private and carry no annotations, so under JAXB's default access the public getter
 * and setter pairs are what get bound. The implicit no-argument constructor lets the binder create
 * instances. Compared with the sequential version, it has no protocol type, message type, device
 * state, detector, level or LAN_NUM, and it sets no defaults, so every field is null until set.
 */
package hisense.fdp.vo;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * 故障消息实体类 故障协议中设备上传的故障相关信息实体类，使用xml版本格式
 * 
 * 
 */
@XmlRootElement(name = "FAULT_MESSAGE")
public class FaultMessageXmlVer {
	/**
	 * Not generated here; it stays null until setMSG_ID is called or a bound document supplies it.
	 */
	private String MSG_ID;// 消息ID：唯一的消息ID
	/**
	 * No "V1.1" fallback applies in this class, so an absent value stays null.
	 */
	private String FAULT_PROTOCOL_VERSION;// 协议版本号
	
	/**
	 * Held as the code text itself, with no enum conversion, unlike the argument constructors of
	 * the sequential version.
	 */
	private String FAULT_DETECTION_MODE;// 故障检测模式：0：自动检测1：设备根据具体的故障主动上报的实时故障

	private String PROJECT_ID;// 项目代码：项目标识，用于标识发送方

	private String DEVICE_SN;// 设备序列号：能够唯一定位设备的序列号
	private String DEVICE_TYPE;// 设备类型：使用发送方填写的属性信息
	private String FAULT_DESC_CODE;// 故障描述码：能够唯一的定位具体的故障信息例如：N010001：下水泵本体异常；N010002：水泵两端传感器异常
	private String FAULT_DESC;// 故障描述：简单描述故障信息例如：水泵本体异常；水泵出水排管温度异常；

	private String FAULT_IMG_PATHS;// 故障图片路径：故障拍照的存储路径绝对路径或者url路径
	private String FAULT_DETECTION_TIME;// 故障检测时间：故障检测的实际时间【仅当设备主动检测时上报】例如：20170503133012
	private String FAULT_OCCURE_TIME;// 故障发生时间：故障发生的具体时间例如：20170503133012
	private String DATA_UPLOAD_TIME;// 数据上传时间：控制单元向服务器发送数据的时间例如：20170503133012

	public String getMSG_ID() {
		return MSG_ID;
	}
	public void setMSG_ID(String mSG_ID) {
		MSG_ID = mSG_ID;
	}
	public String getFAULT_PROTOCOL_VERSION() {
		return FAULT_PROTOCOL_VERSION;
	}
	public void setFAULT_PROTOCOL_VERSION(String fAULT_PROTOCOL_VERSION) {
		FAULT_PROTOCOL_VERSION = fAULT_PROTOCOL_VERSION;
	}
	public String getFAULT_DETECTION_MODE() {
		return FAULT_DETECTION_MODE;
	}
	public void setFAULT_DETECTION_MODE(String fAULT_DETECTION_MODE) {
		FAULT_DETECTION_MODE = fAULT_DETECTION_MODE;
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
	public String getFAULT_IMG_PATHS() {
		return FAULT_IMG_PATHS;
	}
	public void setFAULT_IMG_PATHS(String fAULT_IMG_PATHS) {
		FAULT_IMG_PATHS = fAULT_IMG_PATHS;
	}
}
