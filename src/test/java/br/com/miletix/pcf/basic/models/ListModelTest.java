/*
 * Tests the two copy paths of ListModel. Copying from another ListModel places the same Model
 * instances in the target. Copying from a plain list turns each map element into a Model.
 */
package br.com.miletix.pcf.basic.models;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

class ListModelTest {

	@Test
	void copyOfAListModelSharesTheSameModels() {
		ListModel source = Models.newListModel();
		Model item = source.newModel().add("id", 1);
		ListModel target = Models.newListModel().copy(source);
		assertEquals(1, target.size());
		assertSame(item, target.get(0));
	}

	@Test
	void copyOfAListOfMapsTurnsThemIntoModels() {
		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		map.put("id", 1);
		ArrayList<Object> list = new ArrayList<>();
		list.add(map);
		ListModel target = Models.newListModel().copy(list);
		assertEquals(1, target.size());
		assertEquals(1, target.get(0).get("id"));
		// A non-map element makes the copy fail with ClassCastException instead of being skipped.
		ArrayList<Object> notMaps = new ArrayList<>();
		notMaps.add("text");
		assertThrows(ClassCastException.class, () -> Models.newListModel().copy(notMaps));
	}

}
