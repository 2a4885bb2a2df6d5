package br.com.miletix.pcf.basic.models;

/**
 * An error with a code and a message, such as ModelError.
 */
public interface MessageError {

	String getCode();

	String getMessage();

}
