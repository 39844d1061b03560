package hisense.fdp.utils;

/**
 * IP合法性校验，规则同Register.legal()
 */
public class IpValidUtil {

	private static final String REGEX_IP = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";

	public static boolean ipValid(String IP) {
		return IP != null && IP.matches(REGEX_IP);
	}
}
