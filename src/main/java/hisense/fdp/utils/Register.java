/*
 * Registers this client with a portal web service and, on success, writes a start script for the
 * host OS. main builds the client's absolute path, then runs notEmpty, legal and isConnect in that
 * order, since notEmpty loads deviceSn, IP and port from MyPropertiesConstants into the fields the
 * later checks read. If all three pass, it calls the editAddressProcess SOAP operation with the
 * path and deviceSn. When the reply's first comma field is "true", it turns startup.cmd into
 * autoStartup.cmd on Windows or startup.sh into autoStartup.sh on Linux.
 */
package hisense.fdp.utils;

import hisense.fdp.constants.MyPropertiesConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Properties;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 注册
 *
 */
public class Register {
	
	private static final Logger logger = LoggerFactory.getLogger(Register.class);
	
	private String deviceSn = "";
	private String IP = "";
	private String port = "";
	
	/**
	 * Directory prefix joined directly with the script file names, so it must end in a separator;
	 * main sets it before any file step runs.
	 */
	private String path = "";		        //客户端绝对路径，配置进接口调用需上传参数
	
	public String getDeviceSn() {
		return deviceSn;
	}
	
	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}
	
	public String getIP() {
		return IP;
	}
	
	public void setIP(String iP) {
		IP = iP;
	}
	
	public String getPort() {
		return port;
	}
	
	public void setPort(String port) {
		this.port = port;
	}
	
	public String getPath() {
		return path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	/**
	 * 检查配置文件和deviceSn、IP、port是否为空
	 * @return 如果配置文件和deviceSn、IP、port非空，返回true
	 */
	public boolean notEmpty(){
		// Overwrites any values set through the setters with the configured ones, so after this
		// call legal and isConnect check the configured values.
		this.deviceSn = MyPropertiesConstants.DEVICE_SN;
		this.IP = MyPropertiesConstants.PORTAL_IP;
		this.port = MyPropertiesConstants.PORTAL_PORT;
		
		if(StringUtils.isEmpty(deviceSn)){
			logger.error("配置文件中，配置参数device_sn为空，请检查配置文件！");
		}
		
		if(StringUtils.isEmpty(IP)){
			logger.error("配置文件中，配置参数IP为空，请检查配置文件！");
		}
		
		if(StringUtils.isEmpty(port)){
			logger.error("配置文件中，配置参数port为空，请检查配置文件！");
		}
		
		// Each empty value is logged separately above, so every missing key shows in one run; the
		// result is true only when all three are non-empty.
		if(StringUtils.isNotEmpty(deviceSn) && StringUtils.isNotEmpty(IP) && StringUtils.isNotEmpty(port)){
			logger.info("完成my.properties、deviceSn、IP、port非空判断！");
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 验证IP和port的合法性
	 * @return 如果IP和port合法，返回true
	 */
	public boolean legal(){
		
		String regexIP = IpValidUtil.REGEX_IP;
		String regexPort = PortValidUtil.REGEX_PORT;
		
		// Reads the fields notEmpty loaded; before that call they are empty strings and are
		// matched as they are.
		if(!IP.matches(regexIP)){
			logger.error("IP地址不合法！");
		}
		
		if(!port.matches(regexPort)){
			logger.error("port不合法！");
		}
		
		if(IP.matches(regexIP) && port.matches(regexPort)){
			logger.info("完成IP和port合法验证！");
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * 验证IP和port是否可以连通
	 * @return 如果IP和port连通，返回true
	 */
	public boolean isConnect(){
		
		// Integer.parseInt relies on legal having passed; the wait is bounded by
		// TelnetCommand.isConnect's timeout of about 100 ms.
		boolean result = TelnetCommand.isConnect(IP, Integer.parseInt(port));
		if(result){
			logger.info("完成IP和port连通校验！");
			return true;
		}else{
			logger.error("使用IP、port无法建立连通！");
			return false;
		}
	}
	
	/**
	 * 获取客户端绝对路径
	 * @return 客户端绝对路径
	 */
	public String getAbsolutePath(){
		PropertyUtil propertyUtil = new PropertyUtil();
		return propertyUtil.getRootClassLoaderPath();
	}
	
	/**
	 * 判断当前环境是否为Windows
	 * @return 如果为Windows返回true
	 */
	public boolean isWindows() {
		Properties prop = System.getProperties();
		String os = prop.getProperty("os.name");
		// Case-insensitive substring match on os.name, so a value such as "Windows 10" counts; a
		// missing property gives false.
		if (os != null && os.toLowerCase().indexOf("windows") > -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 判断当前环境是否为Linux
	 * @return 如果为Linux返回true
	 */
	public boolean isLinux(){
		Properties prop = System.getProperties();
		String os = prop.getProperty("os.name");
		if (os != null && os.toLowerCase().indexOf("linux") > -1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * 如果当前环境为windows，根据配置文件生成autoStartup.cmd文件
	 */
	public void doInWindows(String deviceSn){
		
		// The template is read from the same directory the script is written to, and the output
		// overwrites any existing autoStartup.cmd.
		File cmdFileOld = new File(path+"startup.cmd");
		File cmdFileNew = new File(path+"autoStartup.cmd");
		try {
			// The whole file is read; a read failure is logged as a read error.
			String oldCmd = new String(Files.readAllBytes(cmdFileOld.toPath()));
			
			try {
				FileOutputStream out = new FileOutputStream(cmdFileNew);
				String copy = "copy \"%JAVA_HOME%\\bin\\java.exe\"  \"%JAVA_HOME%\\bin\\"+deviceSn+".exe\"";
				// The first two characters of path are the drive, so for path D:\app\ this yields
				// the lines "D:" and "cd D:\app\", switching drive before changing directory.
				String cd = path.substring(0, 2)+"\n"+"cd"+" "+path;
				
				// Markers in the template are replaced literally: ":copy" and ":cd" become the two
				// lines above, the title becomes deviceSn, and "java" in both launch forms becomes
				// the copied executable named after deviceSn. A marker missing from the template
				// leaves the text unchanged.
				String newCmd = oldCmd.replace(":copy", copy);
				newCmd = newCmd.replace("TITLE=DEFAULT_TITLE", "TITLE="+deviceSn);
				newCmd = newCmd.replace(":cd", cd);
				newCmd = newCmd.replace("java -Djava.ext.dirs", deviceSn+" -Djava.ext.dirs");
				newCmd = newCmd.replace("java -cp", deviceSn+" -cp");
				
				out.write(newCmd.getBytes());
				
				out.close();
				logger.info("正常生成{}---autoStartup.cmd---文件！", path);
				
			} catch (Exception e) {
				logger.error("写入{}---autoStartup.cmd---文件异常，请查找原因！", path);
			}
			
		} catch (Exception e) {
			logger.error("读取{}---startup.cmd---文件异常，请查找原因！", path);
		}
		
	}
	
	/**
	 * 如果当前环境为Linux，根据配置文件生成autoStartup.sh文件
	 */
	public void doInLinux(){
		File shFileOld = new File(path+"startup.sh");
		File shFileNew = new File(path+"autoStartup.sh");
		
		try {
			String oldSh = new String(Files.readAllBytes(shFileOld.toPath()));
			logger.info(oldSh);
			
			try {
				FileOutputStream out = new FileOutputStream(shFileNew);
				String newSh = oldSh.replace("#cd", "cd "+path);
				// Puts deviceSn.jar on the classpath right after the current directory; deviceSn
				// here is the field loaded by notEmpty.
				newSh = newSh.replace("CLASS_PATH=\".:", "CLASS_PATH=\".:"+deviceSn+".jar:");
				
				out.write(newSh.getBytes());
				
				out.close();
				logger.info("正常生成{}---autoStartup.sh---文件！", path);
				
			} catch (Exception e) {
                logger.error("写入{}---autoStartup.sh---文件异常，请查找原因！", path);
			}
		} catch (Exception e) {
			logger.error("读取{}---startup.sh---文件异常，请查找原因！", path);
		}
	}
	
	
	
	public static void main(String[] args) {
		
		Register register = new Register();
		
		PropertyUtil propertyUtil = new PropertyUtil();
		String path = propertyUtil.getRootClassLoaderPath();
		if(register.isWindows()){
			// Turns a class-loader path such as /D:/app/ into D:\app\ by switching separators and
			// dropping the leading slash.
			path = path.replace("/", "\\");
			path = path.substring(1,path.length());
		}else{
			register.isLinux();
		}
		register.setPath(path);
		
		if(register.notEmpty() && register.legal()){
			if(register.isConnect()){
				
				JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
				String wsUrl = "http://"+register.getIP()+":"+register.getPort()+"/HiMdCenter/services/AddressProcess?wsdl";
				String method = "editAddressProcess";
				Client client = dcf.createClient(wsUrl);
				Object[] res = null;
				try {
					// The reply is read as a comma-separated string whose first field is true or
					// false; any other first field leads to no action.
					res = client.invoke(method, register.getPath(),register.getDeviceSn());			    
				    logger.info("调用WebServer接口返回结果为==={}===",res[0]);
				    String[] result = ((String) res[0]).split(",");
					if(result[0].equals("true")){
						if(register.isWindows()){
							register.doInWindows(register.getDeviceSn());
						}
						if(register.isLinux()){
							register.doInLinux();
						}
					}
					if(result[0].equals("false")){
						logger.error("调用WebServer接口取得数据异常，返回数据为==={}===",res[0]);
					}
				} catch (Exception e) {
					logger.error("调用WebServer接口异常，请查找原因！");
				}
				
			}
		}
        
	}
	
}
