/*
 * Runtime exception that carries a ModelError. Its exception message is the error's text, and the
 * optional details text is kept apart from that message.
 */
package br.com.miletix.pcf.basic.exception;

import br.com.miletix.pcf.basic.models.ModelError;

public class PCFException extends RuntimeException {

	private ModelError modelError;
	private String details;

	public PCFException(ModelError modelError) {
		super(modelError.getMessage());
		this.modelError = modelError;
	}

	public PCFException(ModelError modelError, String details) {
		this(modelError);
		this.details = details;
	}

	public ModelError getModelError() {
		return modelError;
	}
	
	public String getDetails() {
		return details;
	}
	
}
