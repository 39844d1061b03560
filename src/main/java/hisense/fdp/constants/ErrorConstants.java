/*
 * Holds the message texts for IO and SQL errors.
 */
package hisense.fdp.constants;

public class ErrorConstants {
	/**
	 * 输入输出错误
	 */
	public static final String ERROR_IO = "输入输出异常";
	/**
	 * SQL错误
	 */
	public static final String ERROR_SQL = "SQL异常";
}
