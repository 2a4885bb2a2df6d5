/*
 * Model whose values, when added through add, are stored as an inner model holding the value and a
 * boolean flag. Plain add stores the flag as false, and inherited helpers that call add, such as
 * newModel, are wrapped the same way.
 */
package br.com.miletix.pcf.basic.models;

public class TripletModel extends Model {

	private static final long serialVersionUID = -5913832023231272563L;
	private String xmlFileName;
	
	public Model add(String key, Object value, Boolean bool) {
		Model model = new Model();
		model.add("value", value).add("bool", bool);
		this.put(key, model);
		return this;
	}

	@Override
	public Model add(String key, Object value) {
		add(key, value, false);
		return this;
	}
	
	public void setXmlFileName(String xmlFileName) {
		this.xmlFileName = xmlFileName;
	}
	
	public String getXmlFileName() {
		return xmlFileName;
	}
	
	/**
	 * The key must be present: for a missing key getModel returns null, and the call on that null
	 * result throws.
	 */
	public String getString(String key) {
		Model model = this.getModel(key);
		return model.getStr("value");
	}

	public Boolean getBoolean(String key) {
		Model model = this.getModel(key);
		return model.getBoo("bool");
	}

}
