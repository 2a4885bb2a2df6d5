/*
 * Ordered string-keyed map used as a loosely typed record. Nested maps and lists read through
 * getModel or getListModel become Model and ListModel objects and are stored back under their
 * keys. The typed getters parse the stored value's text and fall back to a default instead of
 * failing. Errors are kept as a list of code/message/details models under the errors key: addError
 * appends to that list, hasErrors checks for the key, and the getErrorX getters read fields from
 * one entry of the list.
 */
package br.com.miletix.pcf.basic.models;

import br.com.miletix.pcf.basic.utils.NumberUtils;
import br.com.miletix.pcf.basic.utils.ValidatorUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class Model extends LinkedHashMap<String, Object> {
	
	private static final String ERRORS_KEY = "errors";
	private static final String ERROR_CODE_KEY = "code";
	private static final String ERROR_MESSAGE_KEY = "message";
	private static final String ERROR_DETAILS_KEY = "details";
	
	
	/**
	 * A Model stored under the key is returned as it stands; a plain LinkedHashMap is copied into a
	 * new Model, which is stored in its place.
	 */
	public Model getModel(String key) {
		Object objectModel = get(key);
		if(objectModel instanceof LinkedHashMap && !(objectModel instanceof Model)) {
			Model result = Models.newModel();
			result.putAll((LinkedHashMap<? extends String, ? extends Object>) objectModel);
			replace(key, result);
			return result;
		}
		// A missing key returns null, and a stored value that is neither a map nor null makes this
		// cast throw ClassCastException.
		return (Model) objectModel;
	}
	
	/**
	 * Unlike getModel, a map is copied into a new Model that is not stored back. Any other value,
	 * null included, is wrapped in a new Model under the same key, so key id holding 5 gives
	 * {id=5}.
	 */
	public Model getAsModel(String key) {
		Object objectModel = get(key);
		if(objectModel instanceof LinkedHashMap) {
			Model result = Models.newModel();
			result.putAll((LinkedHashMap<? extends String, ? extends Object>) objectModel);
			return result;
		}
		return Models.newModel().add(key, objectModel);
	}
	
	private Model replace(String key, Model value) {
		this.put(key, value);
		return this;
	}

	@SuppressWarnings("rawtypes")
	public ListModel getListModel(String key) {
		Object list = get(key);
		// A ListModel is returned as it stands; only a plain ArrayList is rebuilt.
		if (list instanceof ArrayList && !(list instanceof ListModel)) {
			ArrayList arrayListModel = (ArrayList) list;
			ListModel listModel = Models.newListModel();
			
			// Copies each map item into a Model as it stands; any other item is parsed from its
			// "{key=value, ...}" text form
			for (Object item : arrayListModel) {
				System.out.println(item);
				if (item instanceof Map) {
					Model itemModel = Models.newModel();
					itemModel.putAll((Map<? extends String, ? extends Object>) item);
					listModel.add(itemModel);
					continue;
				}
				// For example, "{a=1, b=x}" becomes "a:1, b:x", which splits into keys a and b
				// with values 1 and x. An entry with no colon gets null, and a value is cut at its
				// next colon or comma, so "t=10:30" keeps only 10.
				String text = item.toString();
				String [] entries = text.replace("{", "").replace("}", "").replace("\"", "").replace("=",":").split(",");
				
			    Model newModel = Models.newModel();
			    for (String entry:entries){
			        String [] parts = entry.split(":");
			        String entryKey =  parts[0];
			        String entryValue = "";
			        
			        if (parts.length > 1) {
			        	entryValue = parts[1];
			        }
			        
			        newModel.add(entryKey.trim(), ValidatorUtils.empty(entryValue) ? null : entryValue.trim());
			    }
			    
			    listModel.add(newModel);
			}
			// The rebuilt list is stored back, so later reads return it without parsing again.
			this.add(key, listModel);
			return listModel;
		}
		// A missing key returns null, and a value that is not a list makes this cast throw.
		return (ListModel) list;
	}
	
	public Model add(String key, Object value) {
		this.put(key, value);
		return this;
	}
	
	/**
	 * A missing source key stores null under the new key.
	 */
	public Model copy (Model sourceModel, String sourceKey, String key){
		this.add(key, sourceModel.get(sourceKey));
		return this;
	}
	
	public Model copy(Model sourceModel, String sourceKey) {
		this.copy(sourceModel, sourceKey, sourceKey);
		return this;
	}
	
	public Model copy(Model sourceModel) {
		this.putAll(sourceModel);
		return this;
	}
	
	/**
	 * The list is read from sourceModel, then stored here under sourceKey with its fields renamed
	 * by the map. A missing source list stores an empty list.
	 */
	public Model copy(Model sourceModel, String sourceKey, ModelFieldMap modelFieldMap) {
		ListModel sourceListModel = sourceModel.getListModel(sourceKey);
		ListModel resultListModel = Models.newListModel();
		if (ValidatorUtils.notNull(sourceListModel)) {
			resultListModel = resultListModel.add(sourceListModel, modelFieldMap);
		}
		return this.add(sourceKey, resultListModel);
	}
	
	public Model newModel(String key) {
		Model result = Models.newModel();
		this.add(key, result);
		return result;
	}
	
	public ListModel newList(String key) {
		ListModel result = new ListModel();
		this.add(key, result);
		return result;
	}
	
	
	/**
	 * getListModel returns null when no errors list exists, so one is created first. Each call
	 * appends one entry.
	 */
	public void addError(MessageError error, String details) {
		ListModel errors = this.getListModel(ERRORS_KEY);
		if(ValidatorUtils.isNull(errors)) {
			errors = this.newList(ERRORS_KEY);
		}
		errors.newModel()
			  .add(ERROR_CODE_KEY, error.getCode())
			  .add(ERROR_MESSAGE_KEY, error.getMessage())
			  .add(ERROR_DETAILS_KEY, details);
	}
	
	/**
	 * True once the key is present, even if its list is empty or null.
	 */
	public Boolean hasErrors() {
		return this.containsKey(ERRORS_KEY);
	}
	
	public ListModel getErros() {
		if(hasErrors()) {
			return getListModel(ERRORS_KEY);
		}
		return null;
	}
	
	/**
	 * These three getters read fields from this model itself, so call them on an entry returned by
	 * getErros, not on the model that holds the list.
	 */
	public String getErrorCode() {
		return getStr(ERROR_CODE_KEY);
	}
	
	public String getErrorMessage() {
		return getStr(ERROR_MESSAGE_KEY);
	}
	
	public String getErrorDetails() {
		return getStr(ERROR_DETAILS_KEY);
	}
	
	public String getStr(String key) {
		Object object = get(key);
		if(ValidatorUtils.isNull(object)) {
			return null;
		}
		return object.toString();
	}
	
	/**
	 * A missing source key stores null under the destination key, and any existing destination
	 * value is overwritten.
	 */
	public Model replaceKey(String sourceKey, String destinationKey) {
		this.add(destinationKey, remove(sourceKey));
		return this;
	}
	
	@Override
	public String toString() {
		return super.toString();
	}
	
	
	/**
	 * Only text equal to true, ignoring case, gives true; null and any other value give false.
	 */
	public Boolean getBoo(String key) {
		Object bool = get(key);
		if (ValidatorUtils.isNull(bool))
			return false;
		try {
			return Boolean.parseBoolean(bool.toString());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * The numeric getters below return zero for null or for text that does not parse. For example,
	 * a stored 1.5 reads as 0 here, and 3000000000 reads as 0 in getInt.
	 */
	public Long getLong(String key) {
		Object value = get(key);
		if (ValidatorUtils.isNull(value))
			return 0L;
		try {
			return Long.parseLong(value.toString());
		} catch (Exception e) {
			return 0L;
		}
	}

	public Float getFloat(String key) {
		Object value = get(key);
		if (ValidatorUtils.isNull(value))
			return 0.0f;
		try {
			return Float.parseFloat(value.toString());
		} catch (Exception e) {
			return 0.0f;
		}
	}

	public Integer getInt(String key) {
		Object value = get(key);
		if (ValidatorUtils.isNull(value))
			return 0;
		try {
			return Integer.parseInt(value.toString());
		} catch (Exception e) {
			return 0;
		}
	}

	public Double getDou(String key) {
		Object value = get(key);
		if (ValidatorUtils.isNull(value))
			return 0.0d;
		try {
			return Double.parseDouble(value.toString());
		} catch (Exception e) {
			return 0.0d;
		}
	}

	/**
	 * Unlike the getters above, null gives null rather than zero, and text that is not a decimal
	 * number makes the BigDecimal constructor throw NumberFormatException.
	 */
	public BigDecimal getBig(String key) {
		Object value = get(key);
		return value == null ? null : new BigDecimal(value.toString());
	}
	

	/**
	 * A Long or numeric String is read as epoch milliseconds. Other text and other types, such as
	 * Integer, give null.
	 */
	public Date getDate(String key) {
		Object obj = get(key);
		if (ValidatorUtils.isNull(obj))
			return null;
		try {
			if (obj instanceof Date) {
				return (Date) obj;
			}
			if (obj instanceof Long) {
				return new Date((Long) obj);
			}
			if (!(obj instanceof String)) {
				return null;
			}
			long time = NumberUtils.toLong(obj.toString(), Long.MIN_VALUE);
			return time == Long.MIN_VALUE ? null : new Date(time);
		} catch (Exception e) {
			return null;
		}
	}

}
