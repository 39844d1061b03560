/*
 * Checks whether an ActiveMQ broker accepts a connection at a given IP and port, after validating
 * both with IpValidUtil and PortValidUtil.
 */
package hisense.fdp.utils;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MQ工具类
 */
public class MqConnect {
	private static final Logger logger = LoggerFactory.getLogger(MqConnect.class);
	
	public static boolean isMqConnect(String IP,String port){
		if(!IpValidUtil.ipValid(IP)||!PortValidUtil.portValid(port)){
			logger.error("IP或者port不合法！");
			return false;
		}
		String url = new StringBuilder("tcp://").append(IP).append(":").append(port).toString();
		Connection connection=null;
		ConnectionFactory  connectionFactory=new ActiveMQConnectionFactory("YOUR_MQ_USERNAME", "YOUR_MQ_PASSWORD", url);
		try {
			 //建立通信
			connection = connectionFactory.createConnection();
			// Starting the connection forces contact with the broker. Any exception returns false
			// without logging.
			connection.start();
			connection.close();
		}catch(Exception e){
			return false;
		}finally{
			if(connection!=null){
				try {
					connection.close();
				} catch (JMSException e) {
					logger.error("关闭MQ连接异常，请查找原因！");
				}
			}
		}
		return true;
	}
	public static void main(String[] args) {
		System.out.println(isMqConnect("127.0.0.1","61616"));
	}
}
