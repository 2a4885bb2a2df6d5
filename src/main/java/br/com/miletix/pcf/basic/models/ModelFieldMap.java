/*
 * Maps source field names to destination names for ListModel.add. A name with no entry maps to
 * null, and its field is dropped.
 */
package br.com.miletix.pcf.basic.models;

import java.util.HashMap;

public class ModelFieldMap {

	private HashMap<String, String> fieldMap;
	
	/**
	 * Package-private, so code outside this package obtains one from Models.newModelFieldMap.
	 */
	ModelFieldMap(){
		fieldMap = new HashMap<String, String>();
	}
	
	public ModelFieldMap add(String sourceKey, String destinationKey) {
		fieldMap.put(sourceKey, destinationKey);
		return this;
	}
	
	public String getDestinationKey(String sourceKey) {
		return fieldMap.get(sourceKey);
	}
	
}
