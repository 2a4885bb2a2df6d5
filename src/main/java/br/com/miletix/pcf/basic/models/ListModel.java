/*
 * List of Model maps with helpers that create an entry in place, append entries from another list,
 * or append them with renamed fields.
 */
package br.com.miletix.pcf.basic.models;

import br.com.miletix.pcf.basic.utils.ValidatorUtils;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class ListModel extends ArrayList<Model> {

	public Model newModel() {
		Model result = Models.newModel();
		this.add(result);
		return result;
	}
	
	public ListModel copy(ListModel listModel) {
		this.addAll(listModel);
		return this;
	}
	
	public ListModel copy(ArrayList<?> list) {
		for (Object o : list) {
			Model model = Models.newModel();
			// Each element must be a Map with String keys, and its entries are copied into a new
			// Model.
			model.putAll((Map<? extends String, ? extends Object>)o);
			this.add(model);
		}
		return this;
	}
	
	/**
	 * Only keys that the map names are kept, under their new names, and a model left with no
	 * mapped keys is dropped. For example, a map of id to code turns {id=1, name=x} into {code=1}.
	 */
	public ListModel add(ListModel listModel, ModelFieldMap modelFieldMap) {
		for (Model model : listModel) {
			Set<String> keys = model.keySet();
			Model resultModel = Models.newModel();
			for(String key : keys) {
				String destinationKey = modelFieldMap.getDestinationKey(key);
				if(ValidatorUtils.notEmpty(destinationKey)) {
					resultModel.copy(model, key, destinationKey);
				}
			}
			if(ValidatorUtils.notEmpty(resultModel)){
				this.add(resultModel);
			}
		}
		return this;
	}
	
}
