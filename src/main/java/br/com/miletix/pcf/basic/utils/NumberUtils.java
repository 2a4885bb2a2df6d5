package br.com.miletix.pcf.basic.utils;

public class NumberUtils {

	/**
	 * Null or text that is not a whole number gives defaultValue.
	 */
	public static long toLong(String str, long defaultValue) {
		if (ValidatorUtils.isNull(str))
			return defaultValue;
		try {
			return Long.parseLong(str);
		} catch (Exception e) {
			return defaultValue;
		}
	}

}
