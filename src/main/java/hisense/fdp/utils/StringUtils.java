package hisense.fdp.utils;

import java.util.UUID;

/**
 * 字符串工具类
 */
public class StringUtils {

	/**
	 * null or "" counts as empty; blanks do not.
	 */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 生成随机UUID字符串
	 */
	public static String getRandomUUIDStr() {
		return UUID.randomUUID().toString();
	}
}
