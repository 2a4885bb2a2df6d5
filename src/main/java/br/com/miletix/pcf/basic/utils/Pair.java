/*
 * Immutable holder of one value and a Boolean flag, both set by the constructor.
 */
package br.com.miletix.pcf.basic.utils;

public class Pair {

	private final Object value;
	private final Boolean goesToXml;
	
	public Pair(Object value, Boolean goesToXml) {
		this.value = value;
		this.goesToXml = goesToXml;
	}
	
	public Object getValue() {
		return value;
	}
	
	public Boolean getGoesToXml() {
		return goesToXml;
	}
	
}
