/*
 * Checks that TripletModel keeps a value and a flag for each key. The value reads back as a
 * string, the flag is false when add omits it, and an unknown key throws.
 */
package br.com.miletix.pcf.basic.models;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TripletModelTest {

	@Test
	void eachKeyHoldsItsValueAndFlag() {
		TripletModel model = new TripletModel();
		model.add("a", 1, true);
		model.add("b", "x");
		assertEquals("1", model.getString("a"));
		assertTrue(model.getBoolean("a"));
		assertEquals("x", model.getString("b"));
		assertFalse(model.getBoolean("b"));
		assertThrows(NullPointerException.class, () -> model.getString("none"));
	}

}
