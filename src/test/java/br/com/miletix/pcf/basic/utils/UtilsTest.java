/*
 * Covers Utils and ValidatorUtils. Utils.now falls within the test's clock window, and lowerCase
 * passes null and empty text through. The ValidatorUtils checks count null, empty strings and
 * empty collections as empty.
 */
package br.com.miletix.pcf.basic.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;

class UtilsTest {

	@Test
	void nowAndLowerCase() {
		long before = System.currentTimeMillis();
		Date now = (Date) Utils.now();
		assertTrue(now.getTime() >= before && now.getTime() <= System.currentTimeMillis());
		assertEquals("abc", Utils.lowerCase("AbC"));
		assertNull(Utils.lowerCase(null));
		assertEquals("", Utils.lowerCase(""));
	}

	@Test
	void nullAndEmptinessChecks() {
		assertTrue(ValidatorUtils.isNull(null));
		assertFalse(ValidatorUtils.notNull(null));
		assertTrue(ValidatorUtils.notNull(""));
		assertFalse(ValidatorUtils.notEmpty((String) null));
		assertFalse(ValidatorUtils.notEmpty(""));
		// A single space counts as not empty; only null and zero-length text count as empty.
		assertTrue(ValidatorUtils.notEmpty(" "));
		assertFalse(ValidatorUtils.empty(" "));
		assertTrue(ValidatorUtils.empty(null));
		assertTrue(ValidatorUtils.empty(""));
		assertFalse(ValidatorUtils.notEmpty(Collections.emptyMap()));
		assertTrue(ValidatorUtils.notEmpty(Collections.singletonMap("k", "v")));
		assertFalse(ValidatorUtils.notEmpty((java.util.List<?>) null));
		assertTrue(ValidatorUtils.notEmpty(Collections.singletonList(1)));
	}

}
