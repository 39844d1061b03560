/*
 * Exercises DBCPConnectionPool.getInstance, which builds a pool from a properties file named
 * relative to the class-loader root. The tests cover a live connection from the shipped TimesTen
 * settings, the SQL dialect chosen from driverClassName, a rebuild once a missing file appears,
 * and null for an empty or null path.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

public class DBCPConnectionPoolTest {

	@Test
	public void connectionFromShippedSettingsAnswersSysdate() throws Exception {
		DBCPConnectionPool pool = DBCPConnectionPool.getInstance("config/dbcp-config-timesten.properties");
		Connection conn = pool.getConnection();
		ResultSet rs = conn.createStatement().executeQuery("select sysdate from dual ");
		assertTrue(rs.next());
		assertTrue(rs.getString(1).matches("\\d{4}-\\d{2}-\\d{2}.*"));
		conn.close();
		// The same path must give the same pool object, which is compared by reference.
		assertTrue(pool == DBCPConnectionPool.getInstance("config/dbcp-config-timesten.properties"));
	}

	private static String dialectOf(String driverClassName) throws Exception {
		String name = "dialect-" + driverClassName + ".properties";
		// Written under the class-loader root because getInstance resolves the name there; only
		// driverClassName differs between calls.
		try (FileWriter out = new FileWriter(new File(new PropertyUtil().getRootClassLoaderPath(), name))) {
			out.write("driverClassName=" + driverClassName + "\nurl=jdbc:x:y\n");
		}
		return DBCPConnectionPool.getInstance(name).getSqlDialect();
	}

	@Test
	public void dialectFollowsDriverClassName() throws Exception {
		assertEquals("ORACLE", dialectOf("oracle.jdbc.OracleDriver"));
		assertEquals("ORACLE", dialectOf("com.timesten.jdbc.TimesTenDriver"));
		assertEquals("MYSQL", dialectOf("com.mysql.jdbc.Driver"));
		// A driver with no mapping gives a null dialect rather than a default one.
		assertNull(dialectOf("org.h2.Driver"));
	}

	@Test
	public void poolIsBuiltAgainOnceItsSettingsFileAppears() throws Exception {
		File settings = new File(new PropertyUtil().getRootClassLoaderPath(), "late.properties");
		settings.delete();
		// This first call is made while the file is absent and must not stop a later call from
		// building a working pool once the file exists.
		DBCPConnectionPool.getInstance("late.properties");
		Files.copy(new File(new PropertyUtil().getRootClassLoaderPath(), "config/dbcp-config-timesten.properties").toPath(), settings.toPath());
		Connection conn = DBCPConnectionPool.getInstance("late.properties").getConnection();
		assertTrue(conn.createStatement().executeQuery("select sysdate from dual ").next());
		conn.close();
	}

	@Test
	public void emptyPathGivesNull() {
		assertNull(DBCPConnectionPool.getInstance(""));
		assertNull(DBCPConnectionPool.getInstance(null));
	}
}
