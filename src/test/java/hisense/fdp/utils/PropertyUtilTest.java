/*
 * Checks PropertyUtil and MyPropertiesConstants against the shipped settings files and against
 * small files the test writes under the class-loader root, which is where PropertyUtil resolves
 * names.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import hisense.fdp.constants.MyPropertiesConstants;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;

public class PropertyUtilTest {

	private final PropertyUtil util = new PropertyUtil();

	/**
	 * Writes the text as UTF-8 and returns the bare name, which is the form the load methods take.
	 */
	private String write(String name, String text) throws Exception {
		Files.write(new File(util.getRootClassLoaderPath(), name).toPath(), text.getBytes(StandardCharsets.UTF_8));
		return name;
	}

	@Test
	public void myPropertiesConstantsReadShippedSettings() {
		assertEquals("370200000000000392", MyPropertiesConstants.DEVICE_SN);
		assertEquals("127.0.0.1", MyPropertiesConstants.PORTAL_IP);
		assertEquals("8080", MyPropertiesConstants.PORTAL_PORT);
		assertEquals("V1.1", MyPropertiesConstants.VERSION);
		assertEquals("false", MyPropertiesConstants.IS_RUNTIME_PARAMS_GET_FROM_DB);
		assertEquals("5", util.loadEnvProperties().getProperty("corepoolsize"));
	}

	@Test
	public void loadPropertiesReadsUtf8AndRefusesMissingFile() throws Exception {
		// A Chinese value written as UTF-8 must come back unchanged, so the file cannot be read as
		// the ISO 8859-1 that Properties.load(InputStream) assumes.
		assertEquals("水泵", util.loadProperties(write("utf8.properties", "name=水泵\n")).getProperty("name"));
		assertNull(util.loadProperties("no-such.properties"));
		assertNull(util.loadProperties(""));
	}

	@Test
	public void loadProperties4myRefusesMissingSnAndFillsDefaults() throws Exception {
		// Without my_device_sn the whole file is rejected with null.
		assertNull(util.loadProperties4my(write("my-nosn.properties", "my_device_ip=127.0.0.1\n")));
		Properties my = util.loadProperties4my(write("my-sn.properties", "my_device_sn=SN01\n"));
		assertEquals("SN01", my.getProperty("my_device_sn"));
		// Entries missing from the file are filled with fixed defaults.
		assertEquals("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF", my.getProperty("my_device_recordId"));
		assertEquals("HiFdpNull", my.getProperty("my_device_name"));
	}

	@Test
	public void writePropertiesKeepsOtherEntries() throws Exception {
		String name = write("write.properties", "keep=1\nchange=old\n");
		// Only the named key changes, and the other entries written earlier must survive the
		// rewrite.
		util.writeProperties(name, "change", "new");
		Properties properties = util.loadProperties(name);
		assertEquals("1", properties.getProperty("keep"));
		assertEquals("new", properties.getProperty("change"));
	}
}
