/*
 * Builds and caches one DBCP connection pool per properties path. It loads the settings through
 * PropertyUtil and creates the data source with BasicDataSourceFactory. Callers get an instance
 * from the synchronized getInstance, which reuses a cached pool only when its data source exists.
 * They then ask it for connections and for the SQL dialect taken from the driver class name. Each
 * connection handed out is followed by an info log of the pool's active and idle counts.
 */
package hisense.fdp.utils;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.commons.dbcp.BasicDataSourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DBCPConnectionPool{

	private static final Logger log	=	LoggerFactory.getLogger(DBCPConnectionPool.class);
	
	/**
	 * Keyed by the relative properties path. Every read and write happens inside the synchronized
	 * getInstance, so two callers can't build pools for the same path at the same moment.
	 */
	private static volatile Map<String, DBCPConnectionPool> poolMap = new HashMap<String, DBCPConnectionPool>();
	
	private String jdbcRelativePath;

	private DataSource dataSource = null;  
    
    private String sqlDialect;

	/**
	 * Exceptions from init are logged, not rethrown. The instance is still returned and cached,
	 * with dataSource left null and sqlDialect possibly null, until the next getInstance for the
	 * path builds it again.
	 */
	private DBCPConnectionPool(String jdbcRelativePath) {
		try {
			this.jdbcRelativePath	=	jdbcRelativePath;
			log.info("初始化DBCP连接池...");
			init();
			log.info("初始化DBCP连接池完毕.");
		} catch (Exception e) {
			log.error("初始化DBCP数据库连接池时出现异常[{}],程序退出。", jdbcRelativePath , e);
		}
	}
	
	private void init() throws Exception{
		// Returns null when the path is empty or the file can't be read. The next line then throws
		// NullPointerException, and the constructor logs it.
		Properties properties = new PropertyUtil().loadProperties(jdbcRelativePath); //获取数据库配置
		
		String protocolName = properties.getProperty("driverClassName"); //获取驱动
		
		// Picks the dialect by substring of the upper-cased driver class: oracle.jdbc.OracleDriver
		// gives ORACLE and com.mysql.jdbc.Driver gives MYSQL. Any other driver leaves sqlDialect
		// unchanged, which is null for a new instance.
		if(protocolName.toUpperCase().contains("ORACLE") || protocolName.toUpperCase().contains("TIMESTEN")){ //判断当前SQL语法
			sqlDialect	=	"ORACLE";
		} else if(protocolName.toUpperCase().contains("MYSQL")){
			sqlDialect	=	"MYSQL";
		}
		dataSource = BasicDataSourceFactory.createDataSource(properties);  		//获得DataSource数据源
	}
	
	/**
	 * A null or empty path returns null. Later calls with the same path return the cached
	 * instance; a pool whose init failed is built again.
	 */
	public static synchronized DBCPConnectionPool getInstance(String jdbcRelativePath){
		if(StringUtils.isEmpty(jdbcRelativePath)){
			log.error("初始化DBCP连接池na：传入的jdbcPath为空！");
			return null;
		}
		if(poolMap.containsKey(jdbcRelativePath) && poolMap.get(jdbcRelativePath).dataSource != null){
			return poolMap.get(jdbcRelativePath);
		} else {
			DBCPConnectionPool instance	=	new DBCPConnectionPool(jdbcRelativePath);
			poolMap.put(jdbcRelativePath, instance);
			return instance;
		}
	}

	public Connection getConnection() throws Exception {
		log.debug("获取数据库连接--开始");
		// dataSource is null when init failed, and this call then throws NullPointerException to
		// the caller.
		Connection conn = dataSource.getConnection();
		log.debug("获取数据库连接--结束");
		
		printDataSource();
		
		return conn;
	}
	
	// 打印连接池
	private void printDataSource() {  
        
        StringBuffer poolInfo = new StringBuffer("");  
        
        // The cast holds because BasicDataSourceFactory builds a BasicDataSource.
        BasicDataSource basicDataSource = (BasicDataSource) dataSource;  
        
        poolInfo.append("连接池信息[");  
        
        //当前处于活动中的连接数量。  
        poolInfo.append("numActive:");  
        poolInfo.append(basicDataSource.getNumActive());  
        poolInfo.append(", ");  
        //连接池中处于空闲中的连接数量。  
        poolInfo.append("numIdle:");  
        poolInfo.append(basicDataSource.getNumIdle());  
        
        poolInfo.append("]");  
        
        log.info(poolInfo.toString());
    }

	public String getSqlDialect() {
		return sqlDialect;
	}

	/**
	 * Lets a caller override the dialect set in init, for instance when the driver name matches
	 * neither rule.
	 */
	public void setSqlDialect(String sqlDialect) {
		this.sqlDialect = sqlDialect;
	}

	public static void main(String[] args) throws Exception {
		DBCPConnectionPool ttConnectionPool	=	getInstance("config/dbcp-config-timesten.properties");
		Connection conn	=	ttConnectionPool.getConnection();
		Statement stmt			=	conn.createStatement();
		ResultSet rs		=	stmt.executeQuery("select sysdate from dual "); 
		if(rs.next()) {
			System.out.println(rs.getString(1));
		}
		
	}
	
}
