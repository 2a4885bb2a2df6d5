/*
 * Null and emptiness checks that return boxed Booleans. The notEmpty overloads test for null
 * first, so isEmpty is never called on null.
 */
package br.com.miletix.pcf.basic.utils;

import java.util.List;
import java.util.Map;

public class ValidatorUtils {

	ValidatorUtils() {
		// Empty Constructor
	}

	public static Boolean isNull(Object obj) {
		return obj == null;
	}

	public static Boolean notNull(Object obj) {
		return !isNull(obj);
	}

	public static Boolean notEmpty(String value) {
		return notNull(value) && !value.isEmpty();
	}

	public static Boolean notEmpty(Map<?, ?> value) {
		return notNull(value) && !value.isEmpty();
	}

	public static Boolean notEmpty(List<?> list) {
		return notNull(list) && !list.isEmpty();
	}

	/**
	 * Exact opposite of the String notEmpty: true for null or zero-length text, but false for text
	 * made only of spaces.
	 */
	public static Boolean empty(String str) {
		return isNull(str) || str.isEmpty();
	}
}
