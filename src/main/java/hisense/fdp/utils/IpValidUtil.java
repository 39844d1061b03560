/*
 * Checks that a string is a dotted IPv4 address with four octets, each 0 to 255; null gives false.
 */
package hisense.fdp.utils;

/**
 * IP合法性校验，Register.legal()共用此规则
 */
public class IpValidUtil {

	/**
	 * Each octet may be one or two digits, so 07 passes, but a three-digit octet such as 099
	 * fails.
	 */
	static final String REGEX_IP = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";

	public static boolean ipValid(String IP) {
		return IP != null && IP.matches(REGEX_IP);
	}
}
