/*
 * Reads and writes properties files placed relative to the classpath root directory, and reads
 * env.properties from the classpath. Each path-based method prefixes its argument with
 * getRootClassLoaderPath. On an empty path or an unreadable file, the loaders return null and
 * writeProperties does nothing. loadProperties decodes UTF-8, while loadProperties4my and
 * writeProperties use the byte-stream form of Properties, which reads ISO-8859-1.
 */
package hisense.fdp.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertyUtil {

	private static final Logger logger = LoggerFactory.getLogger(PropertyUtil.class);

	/**
	 * 获取项目根节点classLoader路径
	 */
	public String getRootClassLoaderPath(){
		String path	=	null;
		try {
			// Resolves the directory the class loader maps to the empty resource name and returns
			// its decoded URI path. Returns null on a URISyntaxException.
			path	=	this.getClass().getClassLoader().getResource("").toURI().getPath();
		} catch (URISyntaxException e) {
			logger.error("URISyntaxException", e);
		}
		return path;
	}

	/**
	 * 加载配置文件
	 * @param configPath 相对config的配置路径 例如：/config/env.properties，或者config/env.properties
	 */
	public Properties loadProperties(String configPath){
		if(StringUtils.isEmpty(configPath)) {
			logger.error("【参数为空】 --> {}");
			return null;
		}

		// Plain concatenation: with root /app/classes/ and config/env.properties, the file read is
		// /app/classes/config/env.properties.
		configPath	=	getRootClassLoaderPath() + configPath;

		Properties properties = new Properties();
		InputStream in = null;

		try {

			in = new FileInputStream(new File(configPath));
			// Reading through a UTF-8 reader lets values hold non-Latin text without escapes.
			properties.load(new InputStreamReader(in,"UTF-8"));

		} catch (FileNotFoundException e) {
			logger.error("【文件读取异常】 --> {}", e);
			return null;
		} catch (IOException e) {
			logger.error("【加载配置异常】 --> {}", e);
			return null;
		} finally{
			try {
				if (in != null){
					in.close();
				}
			} catch (Exception e) {
				logger.error("【关闭文件输入流异常】 --> {}", e);
			}
		}
		return properties;
	}

	/**
	 * 加载配置文件
	 */
	public Properties loadEnvProperties(){

		Properties properties = new Properties();

		try (InputStream in = this.getClass().getResourceAsStream("/env.properties")) {
		
			properties.load(in);
		    
		} catch (IOException e) {
			logger.error("【文件读取异常】 --> {}", e);
			return null;
		
		}
		return properties;

	}



	/**
	 * 加载配置文件[my]
	 * @param configPath
	 */
	public Properties loadProperties4my(String configPath){

		if(StringUtils.isEmpty(configPath)) {
			logger.error("【参数为空】 --> {}");
			return null;
		}
		 
		configPath	=	getRootClassLoaderPath() + configPath;

		Properties properties = new Properties();
		FileInputStream fileInputStream = null;
		
		try {
			
			fileInputStream = new FileInputStream(new File(configPath));
			properties.load(fileInputStream);
		    
		} catch (FileNotFoundException e) {
			logger.error("【文件读取异常】 --> {}", e);
			return null;
		} catch (IOException e) {
			logger.error("【加载配置异常】 --> {}", e);
			return null;
		} finally{
			try {
				if (fileInputStream != null){
					fileInputStream.close();
				}
			} catch (Exception e) {
				logger.error("【关闭文件输入流异常】 --> {}", e);
			}
		}

		// Only absent keys are handled here. A missing my_device_sn rejects the whole file, while
		// a missing record ID or device name gets a default and loading continues. A key present
		// with an empty value passes all three checks.
		if (properties.getProperty("my_device_sn") == null) {
			logger.error("【加载my配置异常】 --> {} (适配器设备SN) 未填写，请填写正确后重新启动适配器!",  "my_device_sn");
			return null;
		}

		if (properties.getProperty("my_device_recordId") == null) {
			logger.warn("【加载my配置警告】 --> {} 适配器记录ID未生成，将自动补充为32个F",  "my_device_recordId");
			properties.setProperty("my_device_recordId", "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF");
		}

		if (properties.getProperty("my_device_name") == null) {
			logger.warn("【加载my配置警告】 --> {} (适配器设备名称) 未填写，，将自动补充为HiFdpNull,请填写正确名称",  "my_device_name");
			properties.setProperty("my_device_name", "HiFdpNull");
		}
		
		return properties;
		
	}
	
	/**
	 * 写入配置信息
	 * @param configPath
	 * @param pKey
	 * @param pValue
	 */
	public void writeProperties(String configPath, String pKey, String pValue) {
		
		if(StringUtils.isEmpty(configPath)) {
			logger.error("【参数为空】 --> {}");
			return;
		}
		
		configPath	=	getRootClassLoaderPath() + configPath;

		InputStream in = null;
		OutputStream out = null;
		
		try { 
			
			Properties properties = new Properties();
			in = new FileInputStream(configPath);
			properties.load(in);
			
			out = new FileOutputStream(configPath);
			properties.setProperty(pKey, pValue);
			// store rewrites the whole file with a comment line and a timestamp line. Comments
			// from the old file are not kept, and key order may change.
			properties.store(out, "Update " + pKey + " name");  
			
	    } catch (IOException e) {
			logger.error("【写入Properties信息】 --> {}", e);
	    } finally{
	    	try {
	    		if (out != null){
	    			out.close();
	    		}
	    		if (in != null){
	    			in.close();
	    		}
	    	} catch (Exception e) {
	    		logger.error("【关闭输入输出流发生异常】 --> {}", e);
	    	}
	    }
	}
}
