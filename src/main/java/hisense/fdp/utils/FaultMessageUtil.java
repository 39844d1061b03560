/*
 * Turns fault message objects into outgoing text in one of two formats: a JAXB-marshalled XML
 * document or a fixed-order comma-separated record. Both are static and keep no state. The XML
 * path builds a fresh JAXB context from the object's runtime class on each call. The string path
 * maps null fields to empty positions, so every record keeps the same field count.
 */
package hisense.fdp.utils;

import hisense.fdp.vo.FaultMessageSeqStrVer;
import hisense.fdp.vo.FaultMessageXmlVer;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * NOTE: 报文生成工具
 */
public class FaultMessageUtil {
	
	private static final Logger log = LoggerFactory.getLogger(FaultMessageUtil.class);

	public static String createFaultMessage4XML(FaultMessageXmlVer faultMessage){  
		
        StringWriter sw = new StringWriter();
        JAXBContext jaxbContext = null;
        Marshaller mar = null;
		try {
			jaxbContext = JAXBContext.newInstance(faultMessage.getClass());
			mar = jaxbContext.createMarshaller();
			mar.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT,false);
			mar.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
			// Output is unformatted and carries a full XML declaration, because fragment mode is
			// off. The replace on return then drops standalone="yes" from that declaration.
			mar.setProperty(Marshaller.JAXB_FRAGMENT, false);
			
			mar.marshal(faultMessage, sw);			
        } catch (JAXBException e) {  
            // On a marshalling error the stack trace goes to standard error, and whatever the
            // writer already holds is returned, possibly an empty string.
            e.printStackTrace();  
        }  

        return sw.toString().replaceAll(" standalone=\"yes\"", "");
    }
	
	public static String createFaultMessage4SeqStr(FaultMessageSeqStrVer faultMessage){  
		 
		StringBuffer sb = new StringBuffer();
		// The record has 18 fields separated by 17 commas, with no trailing comma: the literal
		// EQUIPSTATUS, the protocol version, then 16 message fields. With only DEVICE_SN set to
		// D1, it begins EQUIPSTATUS,V1.1,,,D1, and the rest stays empty.
		sb.append("EQUIPSTATUS").append(",");
		sb.append(StringUtils.isEmpty(faultMessage.getFAULT_PROTOCOL_VERSION()) ? "V1.1": faultMessage.getFAULT_PROTOCOL_VERSION()).append(","); // 当没有配置时，默认为'V1.1'
		sb.append(faultMessage.getMSG_ID() != null ? faultMessage.getMSG_ID() : "").append(",");
		sb.append(faultMessage.getPROJECT_ID() != null ? faultMessage.getPROJECT_ID() : "").append(",");
		sb.append(faultMessage.getDEVICE_SN() != null ? faultMessage.getDEVICE_SN() : "").append(",");
		sb.append(faultMessage.getMSG_TYPE() != null ? faultMessage.getMSG_TYPE() : "").append(",");
		sb.append(faultMessage.getDEVICE_TYPE() != null ? faultMessage.getDEVICE_TYPE() : "").append(",");
		sb.append(faultMessage.getNOW_DEVICE_STUTAS() != null ? faultMessage.getNOW_DEVICE_STUTAS() : "").append(",");
		sb.append(faultMessage.getFAULT_DETECTION_MODE() != null ? faultMessage.getFAULT_DETECTION_MODE() : "").append(",");
		sb.append(faultMessage.getFAULT_DESC_CODE() != null ? faultMessage.getFAULT_DESC_CODE() : "").append(",");
		// ASCII commas inside the description and image paths become full-width commas, so they
		// can't split the record into extra fields.
		sb.append(faultMessage.getFAULT_DESC() != null ?faultMessage.getFAULT_DESC().replace(",", "，") : "").append(",");
		sb.append(faultMessage.getFAULT_IMG_PATHS() != null ? faultMessage.getFAULT_IMG_PATHS().replace(",", "，") : "").append(",");
		sb.append(faultMessage.getFAULT_OCCURE_TIME() != null ? faultMessage.getFAULT_OCCURE_TIME() : "").append(",");
		sb.append(faultMessage.getDATA_UPLOAD_TIME() != null ? faultMessage.getDATA_UPLOAD_TIME() : "").append(",");
		sb.append(faultMessage.getFAULT_DETECTION_TIME() != null ? faultMessage.getFAULT_DETECTION_TIME() : "").append(",");
		sb.append(faultMessage.getFAULT_DETECTOR() != null ? faultMessage.getFAULT_DETECTOR() : "").append(",");
		sb.append(faultMessage.getFAULT_LEVEL() != null ? faultMessage.getFAULT_LEVEL() : "").append(",");
		sb.append(faultMessage.getLAN_NUM() != null ? faultMessage.getLAN_NUM() : "");
		
		String str	=	sb.toString();

		log.info("报文转换工具类拼接后的报文字符串：{}", str);
        return str;
    }
	
}
