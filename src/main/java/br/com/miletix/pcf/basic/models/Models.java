/*
 * Static factories for Model, ListModel and ModelFieldMap; outside this package they are the only
 * way to build a field map.
 */
package br.com.miletix.pcf.basic.models;

public class Models {

	Models(){
		//Empty Constructor
	}
	
	public static Model newModel(){
		return new Model();
	}
	
	public static ListModel newListModel(){
		return new ListModel();
	}
	
	public static ModelFieldMap newModelFieldMap() {
		return new ModelFieldMap();
	}
	
}
