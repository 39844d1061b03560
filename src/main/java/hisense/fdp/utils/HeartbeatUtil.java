/*
 * Reports program status to a local HTTP listener on port 9998 by sending target, instruction and
 * parameter as GET query parameters. Before sending, it uses netstat to check whether anything on
 * the machine matches that port. Only then does it issue the request and log the response body.
 */
package hisense.fdp.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.GetMethod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NOTE: 适配器状态发送httpClient
 */
public class HeartbeatUtil {

	private static final Logger log = LoggerFactory.getLogger(HeartbeatUtil.class);
	
	private static String URL = "http://127.0.0.1:9998/sendHeartbeat";
	
	/**
	 * 发送程序状态
	 * @param target 对象码 
	 * @param instruction 指令码
	 * @param parameter 参数
	 */
	public static void sendHeartbeatStatus(String target, String instruction, String parameter) {
		// Null arguments become empty strings so the URL never contains "null". Values are URL
		// encoded into the query string.
		target = target == null ? "" : target;
		instruction = instruction == null ? "" : instruction;
		parameter = parameter == null ? "" : parameter;
		
		HttpClient client = new HttpClient();
		HttpMethod method = new GetMethod(URL);
		method.setQueryString(new NameValuePair[] { new NameValuePair("target", target),
				new NameValuePair("instruction", instruction), new NameValuePair("parameter", parameter) });
		try {
			//查看9998端口是否启动
			Process ps = Runtime.getRuntime().exec("cmd /c netstat -aon | findstr :9998");
			BufferedReader br = new BufferedReader(new InputStreamReader(ps.getInputStream()));
			String info = br.readLine();
			ps.destroy();
			if(info!=null){
				client.executeMethod(method);
				log.info(method.getResponseBodyAsString());
			} else {
				log.warn("程序检测到状态发送程序端口[ 9998 ]未启动,请检查外部系统监控系统slave端是否异常");
			}
			
		} catch (IOException e1) {
			// Covers failures of both the netstat command and the HTTP call, so neither reaches
			// the caller.
			log.warn("发送启动状态接口调用失败,请检查外部系统监控系统slave端是否异常");
		} finally {
			method.releaseConnection();
		}
	}
	
	/**
	 * 调用适配器状态发送接口,测试类
	 */
	public static void main(String[] args) {
		sendHeartbeatStatus("370200000000000392", "4-04-03", "aaa@aa23");
	}
}
