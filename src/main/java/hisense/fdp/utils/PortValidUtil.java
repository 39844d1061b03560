/*
 * Accepts a port string only when the whole of it matches one of the listed ranges, so "0080",
 * "65536", " 80" and null all give false.
 */
package hisense.fdp.utils;

/**
 * port合法性校验（0~65535，不含前导0），Register.legal()共用此规则
 */
public class PortValidUtil {

	static final String REGEX_PORT = "^([0-9]|[1-9]\\d|[1-9]\\d{2}|[1-9]\\d{3}|[1-5]\\d{4}|6[0-4]\\d{3}|65[0-4]\\d{2}|655[0-2]\\d|6553[0-5])$";

	public static boolean portValid(String port) {
		return port != null && port.matches(REGEX_PORT);
	}
}
