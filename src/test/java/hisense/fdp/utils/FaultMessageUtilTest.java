/*
 * Checks the two fault-message encodings: XML with a FAULT_MESSAGE root and no standalone
 * attribute, and a comma-separated string of 18 fields in a fixed order.
 */
package hisense.fdp.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hisense.fdp.constants.CommonConstants.ENUM_FAULT_DETECTION_MODE;
import hisense.fdp.constants.CommonConstants.ENUM_NOW_DEVICE_STUTAS;
import hisense.fdp.vo.FaultMessageSeqStrVer;
import hisense.fdp.vo.FaultMessageXmlVer;

import org.junit.Test;

public class FaultMessageUtilTest {

	@Test
	public void xmlHasFaultMessageRootAndNoStandalone() {
		FaultMessageXmlVer message = new FaultMessageXmlVer();
		message.setDEVICE_SN("SN01");
		message.setFAULT_DESC("水泵本体异常");
		String xml = FaultMessageUtil.createFaultMessage4XML(message);
		// The root element must follow the XML declaration directly, with no line break between
		// them.
		assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><FAULT_MESSAGE>"));
		assertFalse(xml.contains("standalone"));
		assertTrue(xml.contains("<DEVICE_SN>SN01</DEVICE_SN>"));
		assertTrue(xml.contains("<FAULT_DESC>水泵本体异常</FAULT_DESC>"));
		assertTrue(xml.endsWith("</FAULT_MESSAGE>"));
	}

	@Test
	public void seqStrHasEighteenItemsInFixedOrder() {
		FaultMessageSeqStrVer message = new FaultMessageSeqStrVer("P1", "PUMP", "SN01",
				ENUM_NOW_DEVICE_STUTAS.BROKEN, ENUM_FAULT_DETECTION_MODE.ZDJC_YJ, "N010001", "V2.0",
				"desc,more", "a.jpg,b.jpg", "20170503133012", "20170503133013", "20170503133014",
				"sensor01", "1", "L7");
		message.setMSG_TYPE("2");
		// The limit of -1 keeps trailing empty fields, so all 18 items are counted even when the
		// last ones are empty.
		String[] items = FaultMessageUtil.createFaultMessage4SeqStr(message).split(",", -1);
		// MSG_TYPE and the two enums appear as the codes "2", "2" and "12". Commas inside the
		// description and the image paths become full-width "，" so they do not split fields.
		assertArrayEquals(new String[] { "EQUIPSTATUS", "V2.0", message.getMSG_ID(), "P1", "SN01", "2", "PUMP", "2",
				"12", "N010001", "desc，more", "a.jpg，b.jpg", "20170503133012", "20170503133013", "20170503133014",
				"sensor01", "1", "L7" }, items);
		// By now MSG_ID is expected to hold a lowercase random UUID.
		assertTrue(message.getMSG_ID().matches("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"));
	}

	@Test
	public void seqStrDefaultsVersionEmptiesNullsAndWidensImagePathCommas() {
		FaultMessageSeqStrVer message = new FaultMessageSeqStrVer();
		message.setFAULT_IMG_PATHS("a.jpg,b.jpg");
		String str = FaultMessageUtil.createFaultMessage4SeqStr(message);
		// A default message gives version V1.1 and empty strings in place of nulls, and the
		// image-path commas are still widened; the string still has 18 fields.
		assertEquals("EQUIPSTATUS,V1.1,,,,,,,,,,a.jpg，b.jpg,,,,,,", str);
	}
}
