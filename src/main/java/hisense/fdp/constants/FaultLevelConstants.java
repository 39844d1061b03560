/*
 * Maps fault severity to string codes, where 1 is the most severe and 3 the least.
 */
package hisense.fdp.constants;

public class FaultLevelConstants {
	// 严重故障
	public static final String ERROR_FAULT = "1";
	// 一般故障
	public static final String ERROR_WARNING = "2";
	// 提示故障 
	public static final String ERROR_TIP = "3";
}
