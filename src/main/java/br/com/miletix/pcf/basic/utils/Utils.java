/*
 * Small helpers: the current time as a Date, and lower-casing that returns null or empty text
 * unchanged.
 */
package br.com.miletix.pcf.basic.utils;

import java.util.Date;

public class Utils {

	public static Object now() {
		return new Date();
	}
	
	public static String lowerCase(String str) {
		if(ValidatorUtils.notEmpty(str)) {
			return str.toLowerCase();
		}
		return str;
	}
	
}
