/*
 * Exercises Model as a keyed store whose typed getters convert values on read, with defaults for
 * missing or unparsable input. Stored maps and lists are turned into nested Models and ListModels
 * and written back under their key. Values can be copied, renamed and filtered through a
 * ModelFieldMap, and errors are kept as a ListModel of Models with code, message and details.
 */
package br.com.miletix.pcf.basic.models;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;

import org.junit.jupiter.api.Test;

class ModelTest {

	@Test
	void typedValuesReadBackAsTheTypeAsked() {
		Date date = new Date(5000L);
		Model model = Models.newModel().add("s", 12).add("b", "TRUE").add("i", "42").add("l", 9000000000L)
				.add("f", "1.5").add("d", 2.25).add("big", "10.01").add("date", date)
				.add("dateLong", 86400000L).add("dateText", "86400000");
		assertEquals("12", model.getStr("s"));
		assertTrue(model.getBoo("b"));
		assertEquals(42, model.getInt("i"));
		assertEquals(9000000000L, model.getLong("l"));
		assertEquals(1.5f, model.getFloat("f"));
		assertEquals(2.25d, model.getDou("d"));
		assertEquals(new BigDecimal("10.01"), model.getBig("big"));
		assertSame(date, model.getDate("date"));
		// Both a stored long and a numeric string read back through getDate as a Date of 86400000
		// milliseconds. The stored Date itself comes back as the same instance.
		assertEquals(new Date(86400000L), model.getDate("dateLong"));
		assertEquals(new Date(86400000L), model.getDate("dateText"));
	}

	@Test
	void missingOrUnparsableValuesGiveTheDefaults() {
		// Defaults differ by getter: null for getStr, getBig and getDate, false for getBoo, and
		// zero for the numeric getters. getBoo reads "yes" as false, and getInt does not truncate
		// 12.5 but returns 0. getBig breaks this rule and throws on unparsable text.
		Model model = Models.newModel().add("text", "abc").add("decimal", "12.5").add("yes", "yes").add("int", 7);
		assertNull(model.getStr("none"));
		assertFalse(model.getBoo("none"));
		assertFalse(model.getBoo("yes"));
		assertEquals(0, model.getInt("decimal"));
		assertEquals(0L, model.getLong("decimal"));
		assertEquals(0.0f, model.getFloat("text"));
		assertEquals(0.0d, model.getDou("none"));
		assertNull(model.getBig("none"));
		assertThrows(NumberFormatException.class, () -> model.getBig("text"));
		assertNull(model.getDate("none"));
		// An Integer is not read as a timestamp, unlike the long used above, so getDate gives
		// null.
		assertNull(model.getDate("int"));
		assertNull(model.getDate("text"));
	}

	@Test
	void nestedModelsAreStoredUnderTheirKey() {
		Model root = Models.newModel();
		Model child = root.newModel("child");
		assertSame(child, root.getModel("child"));
		child.add("name", "A");
		assertEquals("A", root.getModel("child").getStr("name"));

		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		map.put("qty", 5);
		root.add("map", map);
		// getModel turns the stored map into a Model and writes it back under the same key, so
		// later get calls return that instance.
		Model converted = root.getModel("map");
		assertEquals(5, converted.getInt("qty"));
		assertSame(converted, root.get("map"));
		assertNull(root.getModel("none"));
	}

	@Test
	void getAsModelCopiesAndNeverChangesTheMap() {
		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		map.put("name", "A");
		Model root = Models.newModel().add("map", map).add("qty", 5);
		// getAsModel returns a copy and leaves the stored map as it was. For a non-map or missing
		// key it returns a one-entry Model of that key and value, and it adds nothing to root.
		Model copy = root.getAsModel("map");
		copy.add("name", "B");
		assertSame(map, root.get("map"));
		assertEquals("A", map.get("name"));
		assertEquals(Models.newModel().add("qty", 5), root.getAsModel("qty"));
		assertEquals(Models.newModel().add("none", null), root.getAsModel("none"));
		assertEquals(2, root.size());
	}

	@Test
	void listsOfModelsAreStoredUnderTheirKey() {
		Model root = Models.newModel();
		ListModel items = root.newList("items");
		items.newModel().add("code", "1");
		assertSame(items, root.getListModel("items"));
		assertEquals("1", root.getListModel("items").get(0).getStr("code"));
	}

	@Test
	void plainListOfMapsIsRebuiltWithItsValuesAndStored() {
		LinkedHashMap<String, Object> nested = new LinkedHashMap<>();
		nested.put("id", 2);
		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		map.put("code", 1);
		map.put("details", "campo: nome, idade=3");
		map.put("nested", nested);
		// getListModel rebuilds both elements as Models. The map keeps its comma-laden details
		// text unchanged. The string's empty note becomes a present key with a null value. The
		// result is stored back under items.
		Model root = Models.newModel().add("items", new ArrayList<>(Arrays.asList(map, "{name=A, note=}")));
		ListModel items = root.getListModel("items");
		assertEquals(2, items.size());
		assertEquals(map, items.get(0));
		assertEquals(2, items.get(0).getModel("nested").getInt("id"));
		assertEquals("A", items.get(1).get("name"));
		assertTrue(items.get(1).containsKey("note"));
		assertNull(items.get(1).get("note"));
		assertSame(items, root.get("items"));
	}

	@Test
	void valuesAreCopiedAndRenamed() {
		Model source = Models.newModel().add("a", 1).add("b", 2);
		Model target = Models.newModel().copy(source);
		assertEquals(source, target);
		target = Models.newModel().copy(source, "a").copy(source, "b", "c");
		assertEquals(Models.newModel().add("a", 1).add("c", 2), target);
		// replaceKey moves a value to a new key; given a missing old key, it still adds the new
		// key with null.
		target.replaceKey("c", "d").replaceKey("none", "e");
		assertEquals(Models.newModel().add("a", 1).add("d", 2).add("e", null), target);
	}

	@Test
	void listIsCopiedWithItsFieldsRenamed() {
		Model source = Models.newModel();
		ListModel items = source.newList("items");
		items.newModel().add("id", "1").add("name", "A").add("extra", "x");
		// This item has no mapped field and is left out, so three source items give two copies.
		// Unmapped fields such as extra are dropped.
		items.newModel().add("extra", "y");
		items.newModel().add("id", "2");
		ModelFieldMap fieldMap = Models.newModelFieldMap().add("id", "code").add("name", "title");
		Model target = Models.newModel().copy(source, "items", fieldMap);
		ListModel copied = target.getListModel("items");
		assertEquals(2, copied.size());
		assertEquals(Models.newModel().add("code", "1").add("title", "A"), copied.get(0));
		assertEquals(Models.newModel().add("code", "2"), copied.get(1));
	}

	@Test
	void errorsAreRecordedWithTheirOwnValues() {
		Model model = Models.newModel();
		assertFalse(model.hasErrors());
		assertNull(model.getErros());
		// A null detail is stored as a null details entry, and getErros stays null until the first
		// error is added.
		model.addError(ModelError.NULL_PARAM, null);
		model.addError(ModelError.ILLEGAL_ARGUMENT, "campo: nome, idade");
		model.addError(ModelError.GENERAL, "x");
		assertTrue(model.hasErrors());
		ListModel errors = model.getErros();
		assertEquals(3, errors.size());
		assertEquals("010006", errors.get(0).getErrorCode());
		assertEquals("Parâmetro informado esta nulo", errors.get(0).getErrorMessage());
		assertNull(errors.get(0).get("details"));
		assertEquals("010005", errors.get(1).getErrorCode());
		assertEquals("Argumento incorreto", errors.get(1).getErrorMessage());
		assertEquals("campo: nome, idade", errors.get(1).getErrorDetails());
		assertEquals("030001", errors.get(2).getErrorCode());
		assertEquals("Falha geral", errors.get(2).getErrorMessage());
		assertEquals("x", errors.get(2).getErrorDetails());
	}

}
